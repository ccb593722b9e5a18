/*
 * Shows one refund (credit memo) of an order in a bottom sheet, built like the invoice sheet:
 * onViewCreated binds an InvoicePermissionRequester as handler and the invoice id, then asks the
 * store for the refund by idFromOrderDetail. The subscriber fills the refunded items and the
 * totals on the main thread, or passes a refusal or error to the hosting BaseActivity.
 * openItemDetails toggles only the items list.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderRefundItemAdapter
import app.adapter.OrderTotalsAdapter
import app.checkout.InvoicePermissionRequester
import app.databinding.RefundDetailsBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.RefundDetailsData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A refund (credit memo) of an order: its refunded items and its totals. */
class InvoiceDetailFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, before onViewCreated and the subscriber read it.
     */
    lateinit var mContentViewBinding: RefundDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_details_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setHandler(InvoicePermissionRequester(this))
        // The displayed id comes from invoiceId, while the request uses only idFromOrderDetail; if
        // that argument is missing, an empty id is sent.
        mContentViewBinding.setInvoiceId(requireArguments().getString("invoiceId"))
        // Cleared only in the callbacks, so it stays true while the request is running.
        mContentViewBinding.setShowEmpty(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getRefundDetails(LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()), requireArguments().getString("idFromOrderDetail") ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<RefundDetailsData>(requireContext(), false) {
                    override fun onNext(t: RefundDetailsData) {
                        super.onNext(t)
                        // Skips a late answer once the sheet is detached, as requireActivity and
                        // requireContext would throw then.
                        if (!isAdded) return
                        mContentViewBinding.setShowEmpty(false)
                        // On refusal the method returns before the refund is bound, so both lists
                        // keep no adapter.
                        if (!t.success) return (requireActivity() as BaseActivity).onFailureResponse(t)
                        mContentViewBinding.setRefundDetails(t)
                        mContentViewBinding.itemsRv.layoutManager = LinearLayoutManager(context)
                        mContentViewBinding.itemsRv.adapter = OrderRefundItemAdapter(requireContext(), t.items)
                        mContentViewBinding.totalsRv.layoutManager = LinearLayoutManager(context)
                        mContentViewBinding.totalsRv.adapter = OrderTotalsAdapter(t.totals)
                    }

                    // An error becomes a RefundDetailsData carrying only a readable message, so
                    // onFailureResponse handles it like a refusal.
                    override fun onError(e: Throwable) {
                        if (!isAdded) return
                        mContentViewBinding.setShowEmpty(false)
                        (requireActivity() as BaseActivity).onFailureResponse(RefundDetailsData().apply { message = ErrorMessages.getErrorMessage(requireContext(), e) })
                    }
                })
    }

    /** Shows or hides the refunded items. */
    fun openItemDetails() {
        // VISIBLE becomes GONE, and any other state becomes VISIBLE.
        mContentViewBinding.itemsRv.visibility = if (mContentViewBinding.itemsRv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
