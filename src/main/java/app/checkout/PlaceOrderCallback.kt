package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel

/** The store's answer to placing the order: Airpay takes the payment first; other methods go to the order-placed screen. */
class PlaceOrderCallback(private val paymentHandler: CheckoutPaymentHandler, context: Context?) :
    ApiSubscriber<SaveOrderResponseModel>(context as CheckoutActivity, true) {
    override fun onNext(saveOrderResponseModel: SaveOrderResponseModel) {
        super.onNext(saveOrderResponseModel)
        val activity = paymentHandler.mFragmentContext.context as CheckoutActivity
        activity.mContentViewBinding.setLoading(false)
        if (saveOrderResponseModel.success) {
            activity.updateCartCount(saveOrderResponseModel.cartCount)
            paymentHandler.saveOrderResponse = saveOrderResponseModel
            if (paymentHandler.mFragmentContext.mContentViewBinding.reviewsAndPayments!!.selectedPaymentMethod == "airpay") {
                paymentHandler.startAirpayPayment()
            } else {
                paymentHandler.openOrderPlaced()
            }
        } else {
            AlertDialogHelper.showToast(activity, saveOrderResponseModel.message, 1)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (paymentHandler.mFragmentContext.context as CheckoutActivity).mContentViewBinding.setLoading(false)
        CheckoutPaymentHandler.showErrorDialog(paymentHandler, e)
    }
}
