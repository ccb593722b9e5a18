package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.SellerOrderAdapter
import app.databinding2.ToggleListBinding
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import com.lorvilia.mobikulmp.models.seller.SellerOrderData

/** The seller's recent orders (argument "sellerOrderData") over the dashboard; a row opens its order. */
class SellerOrdersFragment : Fragment() {
    @JvmField
    var activity: SellerDashboardActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ToggleListBinding>(inflater, R.layout.fragment_seller_recent_orders_list, container, false)
        val orders = requireArguments().getParcelableArrayList<SellerOrderData>("sellerOrderData") ?: ArrayList()
        binding.setChecked(orders.isNotEmpty())
        binding.itemList.adapter = SellerOrderAdapter(requireContext(), orders)
        return binding.root
    }
}
