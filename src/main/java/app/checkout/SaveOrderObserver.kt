/*
 * Handles the reply to saving the order at checkout. A successful reply either opens the
 * order-placed screen or finishes the checkout activity, depending on the handler's status. A
 * failed reply only turns off loading. An error offers a dialog with try-again and dismiss
 * buttons. The constructor casts context to CheckoutActivity, so any other context throws.
 */
package app.checkout

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.BaseModel

internal class SaveOrderObserver(
    private val paymentHandler: CheckoutPaymentHandler,
    context: Context?
) :
    ApiSubscriber<BaseModel>(context as CheckoutActivity, true) {
    /**
     * Loading is not turned off on success, because the screen is then replaced or closed.
     */
    override fun onNext(saveOrderResponseModel: BaseModel) {
        super.onNext(saveOrderResponseModel)
        if (saveOrderResponseModel.success) {
            val status = paymentHandler.status
            // The status picks the exit path. A status of 0 opens the order-placed screen. A null
            // status, or any other value such as 1, finishes the activity.
            if (status == null || status != 0) {
                (paymentHandler.mFragmentContext.context as CheckoutActivity).finish()
            } else {
                paymentHandler.openOrderPlaced()
            }
        } else {
            (paymentHandler.mFragmentContext.context as CheckoutActivity).mContentViewBinding.setLoading(false)
        }
    }

    /**
     * The error dialog's positive button leads to retrying through OwnerLoadListener.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        (paymentHandler.mFragmentContext.context as CheckoutActivity).mContentViewBinding.setLoading(false)
        val checkoutActivity: CheckoutActivity =
            paymentHandler.mFragmentContext.context as CheckoutActivity
        val title: String? = paymentHandler.mFragmentContext.getString(R.string.error)
        val message: String? = ErrorMessages.getErrorMessage(
            paymentHandler.mFragmentContext.context as CheckoutActivity, e
        )
        // The try_again label goes with OwnerLoadListener. The dismiss label goes with
        // DismissExitListener.
        val positiveButton: String? = paymentHandler.mFragmentContext.getString(R.string.try_again)
        val positiveListener: DialogInterface.OnClickListener =
            OwnerLoadListener(paymentHandler)
        var negativeButton: String? = paymentHandler.mFragmentContext.getString(R.string.dismiss)
        val negativeListener: DialogInterface.OnClickListener = DismissExitListener.INSTANCE
        // The dialog is skipped if the title or message is missing, or if a custom dialog is
        // already on screen.
        if (title != null && message != null && (checkoutActivity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(
                checkoutActivity
            ))
        ) {
            val builder = AlertDialog.Builder(checkoutActivity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            // Making the dialog non-cancelable forces a choice between the two buttons.
            builder.setCancelable(false)
            if (positiveButton != null) {
                builder.setPositiveButton(positiveButton, positiveListener)
            } else {
                builder.setPositiveButton(
                    checkoutActivity.getResources().getString(R.string.ok),
                    DismissDialogClickListener.INSTANCE
                )
            }
            if (negativeButton != null) {
                builder.setNegativeButton(negativeButton, negativeListener)
            }
            val dialog: Dialog? = AlertDialogHelper.createCustomDialog(builder, checkoutActivity)
            dialog?.show()
        }
    }
}
