/*
 * Reacts to a remove-from-compare response on the compare products screen. It clears the loading
 * indicator and shows any server message as a long toast. On success it calls the screen's callApi
 * to reload the list. On an error it clears the indicator and shows a generic failure toast.
 */
package app.checkout

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.models.BaseModel

class RemoveFromCompareObserver(val fragment: ProductTileHandler, context: Context) : ApiSubscriber<BaseModel>(context, false) {

    override fun onNext(removeFromCompareList: BaseModel) {
        super.onNext(removeFromCompareList)
        (fragment.context as CompareProductsActivity)
                .mContentViewBinding
                .setLoading(false)
        val context = (fragment.context)
        val message = removeFromCompareList.message
        // An empty server message produces no toast, but a successful removal still triggers the
        // reload below.
        if (message.isNotEmpty()) {
            AlertDialogHelper.showToast(context, message, Toast.LENGTH_LONG)
        }
        // The reload runs only on success, so a failed removal leaves the shown list as it was.
        if (removeFromCompareList.success) {
            fragment.context.callApi()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (fragment.context as CompareProductsActivity).mContentViewBinding.setLoading(false)
        val context = fragment.context
        // This reads a fixed string resource, so the toast does not depend on the error's own
        // message.
        val message = context.getString(R.string.something_went_wrong)
        if(message.isNotEmpty()){
            AlertDialogHelper.showToast(context, message,
                    Toast.LENGTH_LONG
            )
        }
    }
}
