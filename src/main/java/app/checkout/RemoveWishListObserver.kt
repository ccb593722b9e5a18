/*
 * Receives the result of a remove-from-wish-list call for a CartFragment2 and passes it to
 * WishListResultHandler. Every outcome clears the fragment's loading flag. On success it updates
 * the activity's cart count and shows a toast, and the fragment then reloads. A failure shows the
 * server message, and an error shows an error dialog.
 */
package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

internal class RemoveWishListObserver(private val handler: WishListResultHandler, context: Context) : ApiSubscriber<BaseModel>(context, true) {

    override fun onNext(removeFromWishListResponse: BaseModel) {
        super.onNext(removeFromWishListResponse)
        handler.fragment.mContentViewBinding.setLoading(false)
        if (removeFromWishListResponse.success) {
            (handler.fragment.context as BaseActivity).updateCartCount(removeFromWishListResponse.cartCount)
            handler.showResultToast(removeFromWishListResponse)
        } else {
            handler.showMessageDialog(removeFromWishListResponse)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        handler.fragment.mContentViewBinding.setLoading(false)
        handler.showErrorDialog(e)
    }
}
