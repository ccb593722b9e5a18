package app.checkout.payment

import android.content.Context
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel

/** The payment methods for the cart: bound to the review-and-payment step, which then loads the addresses. */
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
            AlertDialogHelper.showToast(activity, reviewsAndPaymentsResponseModel.message, 1)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        val activity = fragment.context as CheckoutActivity
        activity.mContentViewBinding.setLoading(false)
        AlertDialogHelper.showToast(activity, ErrorMessages.getErrorMessage(activity, e), 1)
    }
}
