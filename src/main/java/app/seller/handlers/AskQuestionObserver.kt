/*
 * Handles the store's answer to a question sent to the admin from AskQuestionsToAdminActivity. It
 * clears the form's loading state whether the answer is a success, a refusal or an error.
 */
package app.seller.handlers

import android.widget.Toast
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.AskQuestionsToAdminActivity

/** The store's answer to a question for the admin: the form closes with the store's message, or the error shows. */
class AskQuestionObserver(private val handler: FormHandler, private val activity: AskQuestionsToAdminActivity) : ApiSubscriber<BaseModel>(activity, true) {
    override fun onNext(t: BaseModel) {
        super.onNext(t)
        handler.activity.contentViewBinding.setLoading(false)
        // On success the store's message shows and the screen closes. Otherwise the activity
        // handles the refused answer and the form stays open.
        if (t.success) {
            AlertDialogHelper.showToast(activity, t.message, Toast.LENGTH_LONG)
            activity.finish()
        } else {
            activity.onFailureResponse(t)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        handler.activity.contentViewBinding.setLoading(false)
        AlertDialogHelper.showToast(activity, ErrorMessages.getErrorMessage(activity, e), Toast.LENGTH_LONG)
    }
}
