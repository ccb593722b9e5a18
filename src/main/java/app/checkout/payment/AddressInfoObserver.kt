package app.checkout.payment

import android.content.Context
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/** The customer's addresses for the review-and-payment step's billing address. */
class AddressInfoObserver(private val fragment: PaymentInfoFragment, context: Context?) :
    ApiSubscriber<CheckoutAddressInfoResponseModel>(context as CheckoutActivity, true) {
    override fun onNext(checkoutAddressInfoResponseModel: CheckoutAddressInfoResponseModel) {
        super.onNext(checkoutAddressInfoResponseModel)
        val activity = fragment.context as CheckoutActivity
        activity.mContentViewBinding.setLoading(false)
        if (checkoutAddressInfoResponseModel.success) {
            fragment.bindAddressInfo(checkoutAddressInfoResponseModel)
        } else {
            AlertDialogHelper.showToast(activity, checkoutAddressInfoResponseModel.message, 1)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        val activity = fragment.context as CheckoutActivity
        activity.mContentViewBinding.setLoading(false)
        AlertDialogHelper.showToast(activity, ErrorMessages.getErrorMessage(activity, e), 1)
    }
}
