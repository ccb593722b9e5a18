/*
 * Shows one credit memo of a seller's order in a bottom sheet. onCreateView takes the order's
 * increment id and the memo id from the arguments, puts the memo id in the binding as its title,
 * and calls refresh. refresh asks the store for the memo with the saved store id and customer
 * token. It then either fills the items and totals lists or opens the activity's retry dialog with
 * two listeners built around this fragment. The binding carries the memo id between these steps,
 * so onCreateView must run before refresh.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderTotalsAdapter
import app.adapters.CreditMemoItemAdapter2
import app.databinding2.CreditMemoDetailsBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.handlers.CreditMemoViewModel
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A credit memo of a seller's order ("incrementId", "creditMemoId"), as a bottom sheet: its items and totals, and mailing it. */
class CreditMemoDetailsFragment : BottomSheetDialogFragment() {
    lateinit var binding: CreditMemoDetailsBinding
    @JvmField
    var incrementId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_credit_memo_details_bottom_sheet, container, false)
        // A missing argument becomes an empty string, so the request still goes out, with "" as
        // the order's id.
        incrementId = requireArguments().getString("incrementId") ?: ""
        // refresh reads the memo id back from binding.title, so this must be set before the
        // refresh call at the end of this method; a null id is later sent as "".
        binding.setTitle(requireArguments().getString("creditMemoId"))
        binding.setViewModel(CreditMemoViewModel(this))
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.totalsList.layoutManager = LinearLayoutManager(context)
        refresh()
        return binding.root
    }

    fun refresh() {
        binding.setLoading(true)
        // The request runs on an IO thread and its callbacks come back on the main thread, where
        // the binding's views may be touched.
        ApiClient.getClient().create(MpApiDetails::class.java).getCreditMemoDetails(LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()),
                incrementId, binding.title ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CreditMemoDetailsResponseData>(requireContext(), false) {
                    override fun onNext(t: CreditMemoDetailsResponseData) {
                        // The base onNext caches the answer when the host is a BaseActivity with a
                        // non-empty hash identifier and the answer succeeded with an eTag.
                        super.onNext(t)
                        // Once the sheet is detached, requireContext and requireActivity would
                        // throw, so a late answer is dropped here.
                        if (!isAdded) return
                        binding.setLoading(false)
                        if (t.success) {
                            binding.setCreditMemo(t)
                            binding.itemsList.adapter = CreditMemoItemAdapter2(requireContext(), t.items)
                            binding.totalsList.adapter = OrderTotalsAdapter(t.totals)
                        } else {
                            (requireActivity() as BaseActivity).showRetryDialog(t.message, CloseAndNotifyListener(this@CreditMemoDetailsFragment), CloseAndReloadListener(this@CreditMemoDetailsFragment))
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (!isAdded) return
                        binding.setLoading(false)
                        (requireActivity() as BaseActivity).showRetryDialog(ErrorMessages.getErrorMessage(requireContext(), e),
                                CloseAndNotifyListener(this@CreditMemoDetailsFragment), CloseAndReloadListener(this@CreditMemoDetailsFragment))
                    }
                })
    }

    /** The sheet's back button. */
    fun goBack() = dismiss()

    companion object {
        const val defaultCode = 0
    }
}
