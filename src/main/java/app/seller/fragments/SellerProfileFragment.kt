/*
 * Fills an order filter sheet from the hosting SellerOrdersListActivity, which it must be cast to.
 * Three filter values from the activity go to the binding, and a DateSelectionListener built with
 * this sheet becomes its profile handler. A spinner lists the statuses of the loaded order list.
 * refreshOrders writes the chosen status back to the activity and reloads its list.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.databinding2.SellerProfileFormBinding2
import app.seller.handlers.DateSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

/** The filter of the seller's orders: the order number, the dates it was placed between and its status. */
class SellerProfileFragment : BottomSheetDialogFragment() {
    lateinit var binding: SellerProfileFormBinding2
    var orderFilterCallback: FilterChangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_filter, container, false)
        val activity = requireActivity() as SellerOrdersListActivity
        binding.setIncrementId(activity.nameFilter)
        binding.setSellerName(activity.emailFilter)
        binding.setSellerEmail(activity.phoneFilter)
        binding.setProfileHandler(DateSelectionListener(this))
        // Before the order list has loaded there are no statuses, so the spinner is empty.
        val statuses = activity.mContentViewBinding.orderListData?.orderStatus ?: arrayListOf()
        binding.orderStatusSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, statuses.map { it.label })
        // indexOfFirst gives -1 when no status matches the current filter, so the spinner falls
        // back to the first entry.
        binding.orderStatusSpinner.setSelection(maxOf(0, statuses.indexOfFirst { it.status == activity.statusFilter }))
        return binding.root
    }

    /** Closes the filter and loads the orders again from the first page, with the status chosen. */
    fun refreshOrders() {
        val activity = requireActivity() as SellerOrdersListActivity
        // An empty spinner reports position -1, so getOrNull gives null and the status filter
        // becomes an empty string.
        activity.statusFilter = activity.mContentViewBinding.orderListData?.orderStatus?.getOrNull(binding.orderStatusSpinner.selectedItemPosition)?.status ?: ""
        dismiss()
        // The sheet is dismissed before the activity reloads its orders.
        activity.refreshOrders()
    }
}
