/*
 * Handles the server's reply to applying or removing a coupon on the checkout screen. Both
 * callbacks first turn off the checkout activity's loading state. A successful reply then shows
 * its message as a toast and reloads reviews and payments, while an error is passed to the payment
 * handler's shared error dialog. The hosting fragment must sit inside a CheckoutActivity, or the
 * casts throw ClassCastException.
 */
package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.BaseModel

internal class ApplyCouponObserver(
    private val paymentHandler: CheckoutPaymentHandler,
    context: Context
) :
    ApiSubscriber<BaseModel>(context, true) {
    override fun onNext(applyOrRemoveCouponResponse: BaseModel) {
        super.onNext(applyOrRemoveCouponResponse)
        (paymentHandler.mFragmentContext.context as CheckoutActivity).mContentViewBinding.setLoading(false)
        val fragmentContext = paymentHandler.mFragmentContext.requireContext()
        // Reads the response message for the toast
        val message: String = AlertDialogHelper.extractMessage(
            fragmentContext, "mFragmentContext.requireContext()", applyOrRemoveCouponResponse,
            fragmentContext, "context", "message"
        )
        // An empty message means the server had nothing to show, so no toast appears.
        if (message.length > 0) {
            val activity = fragmentContext as BaseActivity
            // Cancelling the activity's current toast first stops a new message from queuing
            // behind an older one.
            activity.mToast?.cancel()
            AlertDialogHelper.showToast(fragmentContext, message, 1, activity)
        }
        // A failed reply only shows its message and leaves the order summary unchanged.
        if (applyOrRemoveCouponResponse.success) {
            paymentHandler.mFragmentContext.loadReviewsAndPayments()
            // This flag records that the coupon state changed after the reload has started.
            paymentHandler.mFragmentContext.couponChanged = true
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (paymentHandler.mFragmentContext.context as CheckoutActivity).mContentViewBinding.setLoading(false)
        CheckoutPaymentHandler.showErrorDialog(paymentHandler, e)
    }
}
