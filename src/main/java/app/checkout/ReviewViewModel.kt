/*
 * Sends a customer's review of a delivery boy from DeliveryBoyDetailsDialog. submitReview keeps
 * the data in makeReviewData, turns the dialog's loading on and posts the delivery boy ID,
 * customer ID, rating, nickname, summary and comment with the store ID and token. A review the
 * store takes shows its message and closes the dialog. A refusal or a failed call shows an error
 * dialog that offers to try again or to dismiss and go on editing.
 */
package app.checkout

import android.content.DialogInterface
import android.widget.Toast
import app.checkout.payment.DeliveryBoyDetailsDialog
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.DialogHelper
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.DeliveryboyMakeReviewData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The delivery boy review form's actions: the review is sent to the store, and the form closes once it is taken. */
class ReviewViewModel(@JvmField val fragment: DeliveryBoyDetailsDialog) {
    /**
     * Holds the review last sent, on the handler that the retry listeners are given.
     */
    @JvmField
    var makeReviewData: DeliveryboyMakeReviewData? = null

    fun submitReview(reviewData: DeliveryboyMakeReviewData) {
        val context = fragment.requireContext()
        // This is stored before the call, so the data is there even when the call fails.
        makeReviewData = reviewData
        fragment.binding.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .addDeliveryBoyReview(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), reviewData.deliveryBoyId, reviewData.customerId,
                        reviewData.rating, reviewData.nickName, reviewData.summary, reviewData.comment)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(context, false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        fragment.binding.setLoading(false)
                        // A refusal offers RefreshOnClickListener as its retry, and the form stays
                        // open.
                        if (!t.success) return failed(t.message, RefreshOnClickListener(this@ReviewViewModel))
                        AlertDialogHelper.showToast(context, t.message, Toast.LENGTH_LONG)
                        fragment.dismiss()
                    }

                    // A failed call turns loading off and offers ReviewSubmitListener as its retry
                    // instead, and the form stays open.
                    override fun onError(e: Throwable) {
                        fragment.binding.setLoading(false)
                        // The error text comes from ErrorMessages, not from the store, since no
                        // response arrived.
                        failed(ErrorMessages.getErrorMessage(context, e), ReviewSubmitListener(this@ReviewViewModel))
                    }
                })
    }

    /** The review was not taken: try again, or dismiss and go on editing. */
    private fun failed(message: String, retry: DialogInterface.OnClickListener) =
            DialogHelper.showAlertDialog(fragment.requireActivity() as BaseActivity, fragment.getString(R.string.error), message, false,
                    fragment.getString(R.string.try_again), retry, fragment.getString(R.string.dismiss), DismissDialogClickListener.INSTANCE)
}
