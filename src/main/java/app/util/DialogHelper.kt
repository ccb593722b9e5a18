/*
 * Shows themed alert dialogs on a BaseActivity. showAlertDialog returns silently when the
 * activity, title or message is null. It also returns when the activity's custom dialog is
 * reported as already showing. Otherwise it builds the dialog with the AlertDialogTheme style,
 * passes the builder to AlertDialogHelper.createCustomDialog, and shows whatever that returns.
 */
package app.util

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity

class DialogHelper {
    companion object {
        /** Whether the screen can still show a dialog. */
        fun isValidActivity(activity: BaseActivity) = !activity.isFinishing && !activity.isDestroyed

        fun showAlertDialog(
                activity: BaseActivity?,
                title: String?, message: String?,
                isCancellable: Boolean = true,
                positiveBtnTitle: String? = null, positiveBtnClickListener: DialogInterface.OnClickListener? = null,
                negativeBtnTitle: String? = null, negativeBtnClickListener: DialogInterface.OnClickListener? = null
        ) {
            if (activity == null || title == null || message == null) {
                return
            }
            // Keeps a second dialog from opening over one that is still visible.
            if (activity.mCustomDialog != null && AlertDialogHelper.isCustomDialogShowing(activity)) {
                return
            }
            val alertDialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            alertDialogBuilder.setTitle(title)
            alertDialogBuilder.setMessage(message)
            alertDialogBuilder.setCancelable(isCancellable)
            // A positive button always exists: if either its title or listener is missing, an OK
            // button that only dismisses the dialog is used.
            if (positiveBtnTitle != null && positiveBtnClickListener != null) {
                alertDialogBuilder.setPositiveButton(positiveBtnTitle, positiveBtnClickListener)
            } else {
                alertDialogBuilder.setPositiveButton(activity.resources.getString(R.string.ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
            }
            // A negative button appears only when both its title and its listener are given.
            if (negativeBtnTitle != null && negativeBtnClickListener != null) {
                alertDialogBuilder.setNegativeButton(negativeBtnTitle, negativeBtnClickListener)
            }
            // createCustomDialog may return null, in which case nothing is shown.
            val dialog = AlertDialogHelper.createCustomDialog(alertDialogBuilder, activity)
            dialog?.show()
        }
    }
}
