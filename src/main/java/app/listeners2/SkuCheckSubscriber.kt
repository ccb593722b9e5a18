/*
 * Handles the result of an SKU availability check on the add-product screen. A delivered response
 * clears loading and toasts any server message. When the SKU is taken, it also empties the SKU
 * field. A failure also clears loading and, while a network is available, shows a blocking error
 * dialog with retry and close buttons, unless a dialog is already showing.
 */
package app.listeners2

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.logging.ApiSubscriber
import app.seller.handlers.CloseDialogListener
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.CheckSkuResponseData
import retrofit2.HttpException

class SkuCheckSubscriber(private val activity: SellerAddProductActivity) :
    ApiSubscriber<CheckSkuResponseData>(activity, true) {

    override fun onNext(response: CheckSkuResponseData) {
        super.onNext(response)
        activity.binding.setLoading(false)
        if (response.success) {
            if (response.message.isNotEmpty()) {
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, response.message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
            // An unavailable SKU is wiped so the taken value does not stay in the field.
            if (!response.isAvailable) {
                activity.binding.skuEt.setText("")
            }
        } else if (response.message.isNotEmpty()) {
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(activity, response.message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        activity.binding.setLoading(false)
        // 304 (not modified) is not reported as an error
        if (ErrorMessages.isNetworkAvailable(activity) && (t !is HttpException || t.code() != 304)) {
            val title: String? = activity.getString(R.string.oops)
            val message: String? = ErrorMessages.getErrorMessage(activity, t)
            val positiveText: String? = activity.getString(R.string.try_again)
            val positiveListener = AddProductRetryListener(activity)
            val negativeText: String? = activity.getString(R.string.close)
            if (title != null && message != null) {
                // Returning here keeps a second error dialog from stacking over one that is
                // already visible.
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                    return
                }
                // Because the dialog is not cancelable, back press or an outside tap cannot
                // dismiss it, and the user must pick a button. Try again hands control to
                // AddProductRetryListener for this activity.
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                if (positiveText != null) {
                    builder.setPositiveButton(positiveText, positiveListener)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                }
                if (negativeText != null) {
                    builder.setNegativeButton(negativeText, CloseDialogListener.INSTANCE)
                }
                // The dialog is kept on the activity so that the isShowing check above can see it
                // on the next error.
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }
}
