/*
 * Shows one order's details from the arguments set by newInstance. The order model fills the
 * binding and three lists: the items, the totals and the delivery boys. The increment id goes to
 * ReorderController and to the delivery-boy adapter.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DeliveryBoysAdapter
import app.adapter.OrderItemsAdapter
import app.adapter.OrderTotalsAdapter
import app.checkout.ReorderController
import app.databinding.OrderDetailsBinding4
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/** The ordered items of an order, its totals, addresses and methods, its delivery boys, and reordering it. */
class DeliveryBoysScreen : Fragment() {
    lateinit var mContentViewBinding: OrderDetailsBinding4

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_ordered, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read in onViewCreated, after the binding exists. A missing
        // "orderDetails" throws at the !!.
        val orderDetails = requireArguments().getParcelable<OrderDetailsModel>("orderDetails")!!
        mContentViewBinding.setOrderDetails(orderDetails)
        // Here a missing increment id is passed on as null, while the adapter below requires it
        // with !!.
        mContentViewBinding.setHandler(ReorderController(this, requireArguments().getString("incrementId")))
        // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot serve two
        // lists.
        mContentViewBinding.itemsList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.itemsList.adapter = OrderItemsAdapter(requireContext(), orderDetails.orderData.items)
        mContentViewBinding.totalsList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.totalsList.adapter = OrderTotalsAdapter(orderDetails.orderData.totals)
        mContentViewBinding.historyList.layoutManager = LinearLayoutManager(context)
        // The list bound as historyList holds the delivery boys.
        mContentViewBinding.historyList.adapter = DeliveryBoysAdapter(this, orderDetails.deliveryBoys, requireArguments().getString("incrementId")!!)
    }

    /** The screen's binding, whose loading flag shows the progress of a reorder. */
    fun progress() = mContentViewBinding

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, orderDetails: OrderDetailsModel) = DeliveryBoysScreen().apply {
            arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putParcelable("orderDetails", orderDetails)
            }
        }
    }
}
