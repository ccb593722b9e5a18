package app.checkout

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import com.lorvilia.mobikul.models.BaseModel

/** The store's answer to a review submitted from the create-review sheet: its message; a saved review closes the sheet. */
class ReviewSubscriber(private val handler: CreateReviewHolder, private val context: Context) : ApiSubscriber<BaseModel>(context, false) {

    override fun onNext(t: BaseModel) {
        super.onNext(t)
        handler.mFragmentContext.mContentViewBinding.setLoading(false)
        AlertDialogHelper.showToast(context, t.message, Toast.LENGTH_LONG)
        if (t.success) handler.mFragmentContext.closeReviewForm()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        handler.mFragmentContext.mContentViewBinding.setLoading(false)
        AlertDialogHelper.showToast(context, ErrorMessages.getErrorMessage(context, e), Toast.LENGTH_LONG)
    }
}
