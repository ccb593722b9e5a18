package app.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/** The screen's one toast and one custom dialog, kept on its BaseActivity so that a new one replaces the old. */
class AlertDialogHelper {
    companion object {
        /** A Volley request queue for the context (the UPI payment's transaction check). */
        @JvmStatic
        fun getRequestQueue(context: Context): RequestQueue = Volley.newRequestQueue(context)

        @JvmStatic
        @JvmOverloads
        fun showToast(context: Context, message: String, length: Int, activity: Context? = context) {
            val baseActivity = activity as? BaseActivity
            baseActivity?.mToast?.cancel()
            val toast = Toast.makeText(context, message, length)
            baseActivity?.mToast = toast
            toast.show()
        }

        @JvmStatic
        fun openActivity(context: Context, activityClass: Class<*>) = context.startActivity(Intent(context, activityClass))

        @JvmStatic
        fun isCustomDialogShowing(context: Context) = (context as BaseActivity).mCustomDialog?.isShowing == true

        @JvmStatic
        fun createCustomDialog(builder: AlertDialog.Builder, context: Context): Dialog? {
            (context as BaseActivity).mCustomDialog = builder.create()
            return context.mCustomDialog
        }

        /** A dialog that stays until one of its two buttons is pressed. */
        @JvmStatic
        fun showAlertDialogOkCancelButton(activity: BaseActivity, title: String, message: String, positiveText: String, positiveListener: DialogInterface.OnClickListener, negativeText: String, negativeListener: DialogInterface.OnClickListener) =
                DialogHelper.showAlertDialog(activity, title, message, false, positiveText, positiveListener, negativeText, negativeListener)

        /** The message of a store answer, to show. */
        @JvmStatic
        fun extractMessage(context: Context, expression: String, model: BaseModel, activity: Context, name: String, field: String): String = model.message
    }
}
