/*
 * Runs as a Runnable that shows a non-cancelable warning dialog whose message is formatted with
 * the stored website label. The OK button gets a SelectWebsiteClickListener carrying the listener,
 * context, view and target website, and Cancel uses a shared dismiss listener. The dialog is
 * stored in the activity's mCustomDialog, which is checked first so that no second dialog opens
 * while one is visible.
 */
package app.checkout

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.homepage.WebsiteData
import app.util.DismissDialogClickListener

class DelayedWebsiteSelect(
    val view: View,
    val websiteController: WebsiteListener,
    val website: WebsiteData
) : Runnable {
    override fun run() {
        val context = view.context
        val preferenceManager = view.context.getSharedPreferences(
            "configurationPreference",
            Context.MODE_PRIVATE
        )
        // A missing key or a null stored value both become an empty string, so the message format
        // always gets a non-null argument.
        val websiteLabel = preferenceManager.getString("websiteLabel", "") ?: ""

        // The view's context must be a BaseActivity; any other context makes this cast throw.
        val activity = context as BaseActivity
        val title = context.getString(R.string.warning)
        val message = context.getString(R.string.website_logout_warning, websiteLabel)
        val positiveButtonText = context.getString(R.string.ok)
        val positiveListener = SelectWebsiteClickListener(
            websiteController,
            context,
            view,
            website
        )
        val negativeButtonText = context.getString(R.string.cancel)
        val negativeListener = DismissSelectionListener.INSTANCE
        // Nothing is shown while the activity's mCustomDialog is showing, so repeated runs don't
        // stack dialogs.
        if (title != null && message != null && (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing)) {
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveListener)
            } else {
                builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
            }
            if (negativeButtonText != null) {
                builder.setNegativeButton(negativeButtonText, negativeListener)
            }
            // Keeping the dialog on the activity lets later runs and other callers that check
            // mCustomDialog see that it is showing.
            activity.mCustomDialog = builder.create()
            val dialog: Dialog? = activity.mCustomDialog
            dialog?.show()
        }
    }
}
