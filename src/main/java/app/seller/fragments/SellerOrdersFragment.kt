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
import com.lorvilia.mobikulmp.models.seller.SellerOrderData

/** The seller's recent orders over the dashboard; a row opens its order, and the dashboard is told when the list goes. */
class SellerOrdersFragment : Fragment() {
    @JvmField
    var activity: OnDetachInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ToggleListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_recent_orders_list, container, false)
        val orders = requireArguments().getParcelableArrayList<SellerOrderData>("sellerOrderData")!!
        binding.setChecked(orders.isNotEmpty())
        binding.itemList.adapter = SellerOrderAdapter(requireContext(), orders)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        activity?.onFragmentDetached()
    }

    /** What shows the seller orders list over itself, told when the list is gone. */
    interface OnDetachInterface {
        fun onFragmentDetached()
    }
}
