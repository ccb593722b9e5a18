/*
 * Turns wish-list removal outcomes into user feedback on the CartFragment2's host activity, driven
 * by RemoveWishListObserver. Errors and unsuccessful responses each open a non-cancelable alert
 * with one OK button that dismisses it. A successful response shows a short toast and reloads the
 * fragment. Both alert paths skip building a new alert while the activity reports a custom dialog
 * already showing.
 */
package app.checkout

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.payment.CartFragment2
import app.util.AlertDialogHelper
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class WishListResultHandler(@JvmField val fragment: CartFragment2) {

    /**
     * The message text comes from ErrorMessages for the given exception. The fragment must be
     * attached, since requireContext throws otherwise and the context is cast to BaseActivity.
     */
    internal fun showErrorDialog(exception: Throwable) {
        val activity = fragment.context as BaseActivity
        val dialogTitle = fragment.getString(R.string.error)
        val dialogMsg = ErrorMessages.getErrorMessage(fragment.requireContext(), exception)
        val dialogBtnStr = fragment.getString(R.string.ok)
        if (dialogTitle != null && dialogMsg != null) {
            // A new alert is built only when mCustomDialog is null or AlertDialogHelper reports it
            // not showing; otherwise the call does nothing.
            if (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity)) {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                    setTitle(dialogTitle)
                    setMessage(dialogMsg)
                    setCancelable(false)
                    if (dialogBtnStr != null) {
                        setPositiveButton(dialogBtnStr, DismissDialogClickListener.INSTANCE)
                    } else {
                        setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                    }
                }
                AlertDialogHelper.createCustomDialog(builder, activity)?.show()
            }
        }
    }

    @Suppress("SameParameterValue")
    internal fun showResultToast(model: BaseModel) {
        val context = fragment.requireContext()
        // An empty extracted message shows no toast, but the fragment still reloads either way.
        AlertDialogHelper.extractMessage(context, "mFragmentContext.requireContext()", model, context, "context", "message")
            .let {
                if (it.isNotEmpty()) {
                    (context as BaseActivity).mToast?.cancel()
                    AlertDialogHelper.showToast(context, it, Toast.LENGTH_SHORT, context)
                }
            }

        fragment.reload()
    }

    @Suppress("SameParameterValue")
    internal fun showMessageDialog(model: BaseModel) {
        val activity = fragment.context as BaseActivity
        val dialogTitle = fragment.getString(R.string.error)
        // Uses the server's message as the alert body. A null message means no alert is shown at
        // all.
        val dialogMsg = model.message
        val dialogBtnStr = fragment.getString(R.string.ok)
        if (dialogTitle != null && dialogMsg != null) {
            if (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity)) {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme).apply {
                    setTitle(dialogTitle)
                    setMessage(dialogMsg)
                    setCancelable(false)
                    if (dialogBtnStr != null) {
                        setPositiveButton(dialogBtnStr, DismissDialogClickListener.INSTANCE)
                    } else {
                        setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                    }
                }
                AlertDialogHelper.createCustomDialog(builder, activity)?.show()
            }
        }
    }
}
