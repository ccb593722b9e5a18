/*
 * Shows a seller's order: its items, its totals and the actions on it. newInstance puts the
 * increment id and the order into the arguments. onViewCreated reads them back to bind the order,
 * set an OrderIncrementHolder with the increment id, and fill the items and totals lists.
 * ItemsViewModel passes its loading flag to the binding and reads the order back from the binding.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderItemsAdapter
import app.adapter.OrderTotalsAdapter
import app.databinding2.OrderItemsBinding
import app.seller.handlers.OrderIncrementHolder
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel

/** The items of a seller's order, its totals, buyer, addresses and methods, and the seller's actions on it. */
class ItemsFragment : Fragment() {
    lateinit var mContentViewBinding: OrderItemsBinding
    /**
     * ItemsViewModel is an inner class so that it can reach mContentViewBinding. Setting isLoading
     * or reading orderDetails before onCreateView throws, because the lateinit binding is not set
     * yet.
     */
    val viewModel = ItemsViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_seller_ordered, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // !! throws if the fragment was not built through newInstance or otherwise lacks the
        // order.
        val orderDetails = requireArguments().getParcelable<SellerOrderDetailsModel>("orderDetails")!!
        mContentViewBinding.setOrderDetails(orderDetails)
        // A missing increment id becomes an empty string rather than null.
        mContentViewBinding.setHandler(OrderIncrementHolder(this, requireArguments().getString("incrementId") ?: ""))
        mContentViewBinding.itemsList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.itemsList.adapter = OrderItemsAdapter(requireContext(), orderDetails.orderData.items)
        mContentViewBinding.totalsList.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.totalsList.adapter = OrderTotalsAdapter(orderDetails.orderData.totals)
    }

    /** The order shown and whether an action on it is on its way (the progress shows meanwhile). */
    inner class ItemsViewModel {
        var isLoading = false
            set(value) {
                field = value
                // Every assignment, even of the same value, is passed on to the binding's loading
                // variable.
                mContentViewBinding.setLoading(value)
            }
        /**
         * Has no field of its own: it returns whatever order the binding holds, which is null
         * until setOrderDetails runs.
         */
        val orderDetails: SellerOrderDetailsModel?
            get() = mContentViewBinding.mOrderDetails
    }

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, orderDetails: SellerOrderDetailsModel) = ItemsFragment().apply {
            arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putParcelable("orderDetails", orderDetails)
            }
        }
    }
}
