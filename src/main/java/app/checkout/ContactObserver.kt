/*
 * Handles the result of a contact-form request on the contact screen, which it reaches through
 * ContactActivityRef. Both outcomes first clear the screen's loading state through its content
 * binding. A successful reply shows its message, if there is one, as a long toast and then closes
 * the screen. A failed reply or a stream error shows a non-cancelable error dialog instead, unless
 * the activity already shows one in mCustomDialog. The toast and the dialog are stored on the
 * activity, so a new toast replaces the earlier one and a later dialog can detect an earlier one.
 */
package app.checkout

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.ContactUsActivity
import com.lorvilia.mobikul.models.BaseModel
import app.logging.ApiSubscriber
import app.util.DismissDialogClickListener
import app.util.ErrorMessages

/**
 * The activity is passed twice: once to the base subscriber and once inside the reference that the
 * handlers use.
 */
class ContactObserver(val cuPresenter: ContactActivityRef, activity: ContactUsActivity) : ApiSubscriber<BaseModel>(activity, true) {
    override fun onNext(t: BaseModel) {
        super.onNext(t)
        // Loading is cleared before branching, so the spinner stops whether the reply succeeded or
        // failed.
        cuPresenter.activity.getContentViewBinding().setLoading(false)
        if (t.success) {
            val activity: BaseActivity = cuPresenter.activity
            val message = t.message
            if (message.isNotEmpty()) {
                // Cancelling the stored toast stops an older message from queuing behind this one.
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
            // The screen closes on success even when the reply message is empty.
            cuPresenter.activity.finish()
        } else {
            val activity = cuPresenter.activity
            val title = activity.getString(R.string.error)
            val message = t.message
            val positiveButtonText = cuPresenter.activity.getString(R.string.ok)
            val positiveButtonListener = DismissDialogClickListener.INSTANCE
            if (title != null && message != null) {
                // Leave an already visible dialog on screen
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                    return
                }
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                // Back presses and taps outside do not close the dialog; it has only the OK
                // button.
                builder.setCancelable(false)
                if (positiveButtonText != null) {
                    builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                }
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        cuPresenter.activity.getContentViewBinding().setLoading(false)
        val activity = cuPresenter.activity
        val title = activity.getString(R.string.error)
        // The error text comes from ErrorMessages mapping the throwable, not from a server reply.
        val message = ErrorMessages.getErrorMessage(cuPresenter.activity, e)
        val positiveButtonText = cuPresenter.activity.getString(R.string.ok)
        val positiveButtonListener = DismissDialogClickListener.INSTANCE
        if (title != null && message != null) {
            // Leave an already visible dialog on screen
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                return
            }
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveButtonListener)
            } else {
                builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
            }
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }
}
