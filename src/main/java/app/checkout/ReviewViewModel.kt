package app.checkout

import android.widget.Toast
import app.checkout.payment.DeliveryBoyDetailsDialog
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.DeliveryboyMakeReviewData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The delivery boy review form's actions: the review is sent to the store, and the form closes once it is taken. */
class ReviewViewModel(@JvmField val fragment: DeliveryBoyDetailsDialog) {

    fun submitReview(reviewData: DeliveryboyMakeReviewData) {
        val context = fragment.requireContext()
        fragment.binding.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .addDeliveryBoyReview(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), reviewData.deliveryBoyId, reviewData.customerId,
                        reviewData.rating, reviewData.nickName, reviewData.summary, reviewData.comment)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(context, false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        fragment.binding.setLoading(false)
                        AlertDialogHelper.showToast(context, t.message, Toast.LENGTH_LONG)
                        if (t.success) fragment.dismiss()
                    }

                    override fun onError(e: Throwable) {
                        fragment.binding.setLoading(false)
                        AlertDialogHelper.showToast(context, ErrorMessages.getErrorMessage(context, e), Toast.LENGTH_LONG)
                    }
                })
    }
}
