/*
 * Handles the reply to the checkout's address request for the payment step. Both paths first clear
 * the activity's loading flag. A successful reply is then bound into the fragment, and any other
 * outcome opens the activity's retry dialog, whose second button leaves the step through
 * CheckoutBackListener. The given context must be a CheckoutActivity, or the constructor's cast
 * throws.
 */
package app.checkout.payment

import android.content.Context
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/** The customer's addresses for the review-and-payment step's billing address; a failure asks again or leaves the step. */
class AddressInfoObserver(private val fragment: PaymentInfoFragment, context: Context?) :
    ApiSubscriber<CheckoutAddressInfoResponseModel>(context as CheckoutActivity, true) {
    override fun onNext(checkoutAddressInfoResponseModel: CheckoutAddressInfoResponseModel) {
        super.onNext(checkoutAddressInfoResponseModel)
        val activity = fragment.context as CheckoutActivity
        activity.mContentViewBinding.setLoading(false)
        if (checkoutAddressInfoResponseModel.success) {
            fragment.bindAddressInfo(checkoutAddressInfoResponseModel)
        } else {
            // A refused reply gets CancelDialogListener as its first button, not the
            // RetryDialogListener used for a network error below.
            activity.showRetryDialog(checkoutAddressInfoResponseModel.message, CancelDialogListener(fragment), CheckoutBackListener(fragment))
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        val activity = fragment.context as CheckoutActivity
        activity.mContentViewBinding.setLoading(false)
        activity.showRetryDialog(ErrorMessages.getErrorMessage(activity, e), RetryDialogListener(fragment), CheckoutBackListener(fragment))
    }
}
