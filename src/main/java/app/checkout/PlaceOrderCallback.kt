package app.checkout

import android.content.Context
import android.content.Intent
import app.logging.ApiSubscriber
import androidx.appcompat.app.AlertDialog
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity
import com.lorvilia.mobikul.models.checkout.SaveOrderResponseModel

/** The store's answer to placing the order: Airpay or the gateway's web page takes the payment first; other methods go to the order-placed screen; a refused order leaves the checkout. */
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
            } else if (saveOrderResponseModel.startPaymentUrl.isNotEmpty()) {
                // paid on the gateway's page: its answer is request 1009 of PaymentInfoFragment.onActivityResult
                paymentHandler.mFragmentContext.startActivityForResult(Intent(activity, WebPaymentActivity::class.java)
                        .putExtra("startPaymentUrl", saveOrderResponseModel.startPaymentUrl)
                        .putStringArrayListExtra("paymentSuccessUrl", saveOrderResponseModel.paymentSuccessUrl)
                        .putStringArrayListExtra("paymentCancelUrl", saveOrderResponseModel.paymentCancelUrl)
                        .putStringArrayListExtra("paymentFailureUrl", saveOrderResponseModel.paymentFailureUrl), 1009)
            } else {
                paymentHandler.openOrderPlaced()
            }
        } else {
            // the store refuses the order (its cart is empty...): OK leaves the checkout
            activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.error)
                    .setMessage(saveOrderResponseModel.message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, CheckoutDismissClickListener(paymentHandler))
                    .create()
            activity.mCustomDialog?.show()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (paymentHandler.mFragmentContext.context as CheckoutActivity).mContentViewBinding.setLoading(false)
        CheckoutPaymentHandler.showErrorDialog(paymentHandler, e)
    }
}
