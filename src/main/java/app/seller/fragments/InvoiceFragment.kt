/*
 * Shows one invoice of a seller's order in a bottom sheet. onCreateView takes the order's
 * increment id and the invoice id from the arguments, stores the invoice id in the binding, sets
 * up the handler and the two lists, then calls refresh. refresh fetches the invoice with the saved
 * store id and customer token. It either fills the items and totals lists or opens the activity's
 * retry dialog. The binding carries the invoice id between the two, so onCreateView must come
 * first.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderTotalsAdapter
import app.adapters.InvoiceItemAdapter
import app.databinding2.SellerInvoiceDetailsBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.handlers.InvoiceDetailsHandler
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerInvoiceDetailsData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The seller's invoice of an order ("incrementId", "invoiceId"), as a bottom sheet: its items and totals, mailing and printing it. */
class InvoiceFragment : BottomSheetDialogFragment() {
    lateinit var binding: SellerInvoiceDetailsBinding
    @JvmField
    var incrementId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_invoice_details_bottom_sheet, container, false)
        incrementId = requireArguments().getString("incrementId") ?: ""
        // refresh sends binding.mInvoiceId, the value set here, so this line must come before the
        // refresh call; a null id is sent as "".
        binding.setInvoiceId(requireArguments().getString("invoiceId"))
        binding.setHandler(InvoiceDetailsHandler(this))
        // Each list gets a vertical layout manager once; refresh only swaps in new adapters, one
        // per answer.
        binding.itemsRv.layoutManager = LinearLayoutManager(context)
        binding.totalsRv.layoutManager = LinearLayoutManager(context)
        refresh()
        return binding.root
    }

    fun refresh() {
        binding.setLoading(true)
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerInvoiceDetails(LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()),
                incrementId, binding.mInvoiceId ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerInvoiceDetailsData>(requireContext(), false) {
                    override fun onNext(t: SellerInvoiceDetailsData) {
                        super.onNext(t)
                        // A detached sheet would make requireContext throw, so a late answer is
                        // ignored after the base onNext has had its chance to cache it.
                        if (!isAdded) return
                        binding.setLoading(false)
                        if (t.success) {
                            binding.setInvoice(t)
                            binding.itemsRv.adapter = InvoiceItemAdapter(requireContext(), t.items)
                            binding.totalsRv.adapter = OrderTotalsAdapter(t.totals)
                        } else {
                            (requireActivity() as BaseActivity).showRetryDialog(t.message, ReloadDialogListener(this@InvoiceFragment), CloseAndRefreshListener(this@InvoiceFragment))
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (!isAdded) return
                        binding.setLoading(false)
                        (requireActivity() as BaseActivity).showRetryDialog(ErrorMessages.getErrorMessage(requireContext(), e),
                                RetryDialogListener(this@InvoiceFragment), CloseAndRefreshListener(this@InvoiceFragment))
                    }
                })
    }

    companion object {
        const val defaultCode = 0
    }
}
