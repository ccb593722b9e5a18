/*
 * Handles the result of a move-to-wishlist request on the main thread. The loading state is
 * cleared first, then a success response shows a toast, a failed response shows a message dialog,
 * and a request error shows an error dialog.
 */
package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel

class MoveToWishListObserver(val fragment: WishListResultHandler, context: Context) : ApiSubscriber<BaseModel>(context, true) {

    override fun onNext(moveToWishListResponse: BaseModel) {
        super.onNext(moveToWishListResponse)
        // The spinner is cleared before branching, so it is hidden for both outcomes.
        fragment.fragment.mContentViewBinding.setLoading(false)
        if (moveToWishListResponse.success) {
            fragment.showResultToast(moveToWishListResponse)
        } else {
            fragment.showMessageDialog(moveToWishListResponse)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.fragment.mContentViewBinding.setLoading(false)
        fragment.showErrorDialog(e)
    }
}
