/*
 * Handles the result of an attribute save request for the create-attribute screen. Any response or
 * error clears the processing state and shows a long toast. Only a successful response tells the
 * activity the attribute was saved. Both callbacks reach the activity through the presenter, while
 * the constructor's activity goes only to the base subscriber.
 */
package app.seller.handlers

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.CreateAttributeActivity

class SaveResultCallback(private val parent: CreateAttributePresenter, activity: CreateAttributeActivity) : ApiSubscriber<BaseModel>(activity, true) {
    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        parent.activity.contentViewBinding.setProcessing(false)
        parent.activity.showMessage(baseModel.message)
        if(baseModel.success) {
            parent.activity.onAttributeSaved()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        parent.activity.contentViewBinding.setProcessing(false)
        parent.activity.showMessage(parent.activity.getString(R.string.something_went_wrong))
    }
}

// Replaces any toast currently shown by the activity with the given message
private fun Context.showMessage(message: String) {
    // An empty message shows nothing and leaves any current toast in place.
    if(message.isNotEmpty()) {
        // The receiver must be a BaseActivity, or this cast throws.
        val baseActivity = this as BaseActivity
        baseActivity.mToast?.cancel()
        baseActivity.mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        baseActivity.mToast!!.show()
    }
}
