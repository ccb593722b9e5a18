package app.checkout.payment

import android.content.Context
import app.logging.ApiSubscriber
import androidx.appcompat.app.AlertDialog
import app.util.ErrorMessages
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel

/** The payment methods for the cart: bound to the review-and-payment step, which then loads the addresses; a failure asks again or leaves the step. */
class ReviewsAndPaymentsObserver(private val fragment: PaymentInfoFragment, context: Context?) :
    ApiSubscriber<ReviewsAndPaymentsResponseModel>(context as CheckoutActivity, true) {
    override fun onNext(reviewsAndPaymentsResponseModel: ReviewsAndPaymentsResponseModel) {
        super.onNext(reviewsAndPaymentsResponseModel)
        val activity = fragment.context as CheckoutActivity
        activity.mContentViewBinding.setLoading(false)
        if (reviewsAndPaymentsResponseModel.success) {
            fragment.mContentViewBinding.setReviewsAndPayments(reviewsAndPaymentsResponseModel)
            fragment.loadAddressInfo()
        } else {
            // OK logs out a customer whose session has expired and asks again otherwise; dismiss leaves the step
            activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.error)
                    .setMessage(reviewsAndPaymentsResponseModel.message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, CustomerErrorDialogListener(reviewsAndPaymentsResponseModel, fragment))
                    .setNegativeButton(R.string.dismiss, CheckoutBackListener(fragment))
                    .create()
            activity.mCustomDialog?.show()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        val activity = fragment.context as CheckoutActivity
        activity.mContentViewBinding.setLoading(false)
        activity.showRetryDialog(ErrorMessages.getErrorMessage(activity, e), ExitDialogListener(fragment), CheckoutBackListener(fragment))
    }
}
