/*
 * Shows one order's credit memos: the order details come from the fragment's arguments, are bound
 * to the layout, and their credit memo list feeds the list's adapter.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.CreditMemoAdapter
import app.databinding2.OrderRefundsBinding
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel

/** The credit memos of a seller's order ("incrementId", "orderDetails"), each opening its details. */
class RefundsFragment : Fragment() {
    lateinit var binding: OrderRefundsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_refunds, container, false)
        // The "orderDetails" argument is required; without it the non-null assertion throws while
        // the view is being built.
        val orderDetails = requireArguments().getParcelable<SellerOrderDetailsModel>("orderDetails")!!
        binding.setOrderDetails(orderDetails)
        // The adapter gets this fragment along with the memos it lists.
        binding.refundsList.adapter = CreditMemoAdapter(this, orderDetails.creditMemoList)
        return binding.root
    }
}
