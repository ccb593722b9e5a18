/*
 * Handles the reply to an add-to-compare request for the product details screen. Both paths call
 * the ApiSubscriber base handler first, then hide the activity's progress indicator. After that,
 * they cancel any toast held in mToast and show a long message through AlertDialogHelper. onNext
 * shows the server message, and onError shows the generic error string.
 */
package app.checkout

import android.widget.Toast
import app.util.AlertDialogHelper
import app.logging.ApiSubscriber
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.BaseModel

class ProductCompareSubscriber(val presenter: ProductDetailsFragment,
                               activity: ProductDetailsActivity?) : ApiSubscriber<BaseModel>(activity, true) {
    override fun onNext(addToCompareResponse: BaseModel) {
        super.onNext(addToCompareResponse)
        // Progress is hidden first, so it stops even when the message is empty.
        presenter.activity.mContentViewBinding.setShowProgress(false)
        val activity: ProductDetailsActivity = presenter.activity
        val message = addToCompareResponse.message
        // An empty server message shows nothing.
        if (message.length > 0) {
            if (activity.mToast != null) {
                activity.mToast!!.cancel()
            }
            // The earlier toast is cancelled before the helper shows the new one.
            AlertDialogHelper.showToast(activity, message, Toast.LENGTH_LONG)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.setShowProgress(false)
        val activity: ProductDetailsActivity = presenter.activity
        // The error text comes from resources, not from the throwable.
        val message: String = activity.resources.getString(R.string.something_went_wrong)
        if (message.length > 0) {
            if (activity.mToast != null) {
                activity.mToast!!.cancel()
            }
            AlertDialogHelper.showToast(activity, message, Toast.LENGTH_LONG)
        }
    }
}
