/*
 * Shows an order's credit memos in a list under the order's header. The order must come as the
 * parcelable argument "orderDetails". The binding is given the order as its model, and a vertical
 * list shows the order's creditMemoList through CreditMemoAdapter.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CreditMemoAdapter
import app.databinding.OrderDetailsBindingBase
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/** The refunds of an order, under its number, date and status. */
class OrderCreditMemoFragment : Fragment() {
    lateinit var mContentViewBinding: OrderDetailsBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is only inflated here. It is filled in onViewCreated, once the binding exists.
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_refunds, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // !! throws if the "orderDetails" argument is missing.
        val orderDetails = requireArguments().getParcelable<OrderDetailsModel>("orderDetails")!!
        mContentViewBinding.setModel(orderDetails)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.recyclerView.adapter = CreditMemoAdapter(this, orderDetails.creditMemoList)
    }
}
