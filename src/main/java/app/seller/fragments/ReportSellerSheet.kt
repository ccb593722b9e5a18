/*
 * Builds a bottom sheet of report reasons and sends the chosen one to the store. The report data
 * given to newInstance supplies the listed reasons, one radio button each, followed by an "other
 * reason" button. submit reads the choice from the bound report data, checks that there is one,
 * and sends it with the arguments' type and id. A successful answer closes the sheet, and a
 * refused one leaves it open for another try.
 */
package app.seller.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding2.FragmentReportSellerBottomSheetBinding
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.models.sellerinfo.ReportData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The sheet that reports a seller (type 1) or a product (type 2) to the store: the store's reasons, or another reason
 * the customer types.
 */
class ReportSellerSheet : BottomSheetDialogFragment() {
    lateinit var contentBinding: FragmentReportSellerBottomSheetBinding

    /** The "other reason" choice. */
    @JvmField
    var otherMethodRb: RadioButton? = null

    /** Whether and why the seller or product may be reported (from the profile or product page). */
    private var reportData: ReportData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_seller_bottom_sheet, container, false)
        // With no report data given, an empty ReportData is bound, so the later non-null reads of
        // the binding's report data hold.
        contentBinding.setReportData(reportData ?: ReportData())
        contentBinding.titleView.text = getString(R.string.report_x, requireArguments().getString("title"))
        for (reason in contentBinding.reportData!!.reasons) {
            // Each reason's own text is both its label and its tag.
            contentBinding.reasonGroup.addView(RadioButton(requireContext()).apply { text = reason; tag = reason })
        }
        // This button is added after the store's reasons, so it is always the last choice, and its
        // tag is "other".
        otherMethodRb = RadioButton(requireContext()).apply { text = getString(R.string.other_reason); tag = "other" }
        contentBinding.reasonGroup.addView(otherMethodRb)
        contentBinding.reasonGroup.setOnCheckedChangeListener(ReportReasonCheckListener(this))
        // The box for a typed reason starts hidden whatever the choice.
        contentBinding.otherReasonLayout.visibility = View.GONE
        contentBinding.submitButton.setOnClickListener { submit() }
        return contentBinding.root
    }

    private fun submit() {
        val reportData = contentBinding.reportData!!
        // With the other reason chosen, the typed text is trimmed, so input of only spaces counts
        // as empty. Otherwise the reason is the one recorded on the report data.
        val reason = if (reportData.selectedOtherReasonMethod) contentBinding.otherReasonInput.text.toString().trim() else reportData.selectedReasonMethod
        // With no reason, no request is sent: the customer is asked to choose one and the sheet
        // stays open.
        if (reason.isEmpty()) {
            AlertDialogHelper.showToast(requireContext(), getString(R.string.choose_a_reason), Toast.LENGTH_SHORT)
            return
        }
        val context = requireContext()
        // A missing "id" argument is sent as an empty string. The type is the one given to
        // newInstance, 1 for a seller or 2 for a product.
        ApiClient.getClient().create(MpApiDetails::class.java).sendReport(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context),
                requireArguments().getInt("type"), requireArguments().getString("id") ?: "", reason)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(context, false) {
                    override fun onNext(t: BaseModel) {
                        AlertDialogHelper.showToast(context, t.message, Toast.LENGTH_LONG)
                        // The store's message shows either way, but only a successful report
                        // closes the sheet.
                        if (t.success) dismiss()
                    }

                    override fun onError(e: Throwable) {
                        // A failed call leaves the sheet open and shows the error message.
                        AlertDialogHelper.showToast(context, ErrorMessages.getErrorMessage(context, e), Toast.LENGTH_LONG)
                    }
                })
    }

    companion object {
        const val defaultCode = 0

        fun newInstance(type: Int, reportData: ReportData?, id: String?, title: String?) = ReportSellerSheet().apply {
            // The report data is kept on the instance, not in the arguments. Type, id and title go
            // in the arguments, which onCreateView and submit read.
            this.reportData = reportData
            arguments = Bundle().apply {
                putInt("type", type)
                putString("id", id)
                putString("title", title)
            }
        }
    }
}
