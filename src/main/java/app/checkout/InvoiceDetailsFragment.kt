/*
 * Shows one invoice of an order in a bottom sheet. onCreateView inflates the binding, and
 * onViewCreated binds this fragment as handler and the invoice's display id, then asks the store
 * for the invoice. The anonymous subscriber fills the item and totals lists on the main thread, or
 * hands a refusal or error to the hosting BaseActivity. onTotalsClick, reached through the
 * binding's handler, only flips the totals list's visibility.
 */
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderInvoiceItemAdapter
import app.adapter.OrderTotalsAdapter
import app.databinding.InvoiceDetailsBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.InvoiceDetailsData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** An invoice of an order: its items and, behind its card, its totals. */
class InvoiceDetailsFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; everything later reads it, so nothing may touch it before the view
     * is created.
     */
    lateinit var mContentViewBinding: InvoiceDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_invoice_details_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setHandler(this)
        // The shown id comes from invoiceIncrementId, an argument the request below does not use.
        mContentViewBinding.setIncrementId(requireArguments().getString("invoiceIncrementId"))
        // showEmpty stays true from here until the store answers or the call fails.
        mContentViewBinding.setShowEmpty(true)
        // The request runs on an IO thread and its callbacks on the main thread, where the binding
        // may be touched; a missing incrementId or invoiceId is sent as an empty string.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getInvoiceDetails(LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()),
                        requireArguments().getString("incrementId") ?: "", requireArguments().getString("invoiceId") ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<InvoiceDetailsData>(requireContext(), false) {
                    override fun onNext(t: InvoiceDetailsData) {
                        super.onNext(t)
                        // The answer can arrive after the sheet is gone; without this check
                        // requireActivity and requireContext below would throw.
                        if (!isAdded) return
                        mContentViewBinding.setShowEmpty(false)
                        // A refused answer goes to onFailureResponse and returns before the
                        // invoice is bound, so both lists keep no adapter.
                        if (!t.success) return (requireActivity() as BaseActivity).onFailureResponse(t)
                        mContentViewBinding.setInvoice(t)
                        mContentViewBinding.itemsRv.layoutManager = LinearLayoutManager(context)
                        mContentViewBinding.itemsRv.adapter = OrderInvoiceItemAdapter(requireContext(), t.items)
                        mContentViewBinding.totalsRv.layoutManager = LinearLayoutManager(context)
                        mContentViewBinding.totalsRv.adapter = OrderTotalsAdapter(t.totals)
                    }

                    // An error becomes an InvoiceDetailsData carrying only a readable message, so
                    // onFailureResponse treats it like a refusal.
                    override fun onError(e: Throwable) {
                        if (!isAdded) return
                        mContentViewBinding.setShowEmpty(false)
                        (requireActivity() as BaseActivity).onFailureResponse(InvoiceDetailsData().apply { message = ErrorMessages.getErrorMessage(requireContext(), e) })
                    }
                })
    }

    /** Shows or hides the invoice's totals. */
    fun onTotalsClick() {
        // VISIBLE becomes GONE; GONE or INVISIBLE becomes VISIBLE.
        mContentViewBinding.totalsRv.visibility = if (mContentViewBinding.totalsRv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
