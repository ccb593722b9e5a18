/*
 * Handles the server reply to removing the shown product from the wish list. On success it clears
 * the product's wish-list state, saves the product as JSON to the local database and toasts the
 * message. On failure or error it stops the progress button animation and sets it to full
 * progress. Both paths reset the presenter's isProcessing flag.
 */
package app.checkout

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import com.fasterxml.jackson.databind.ObjectMapper
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.BaseModel

class RemoveFromWishListCallback(val wishListPresenter: ProductDetailsFragment, activity: ProductDetailsActivity) : ApiSubscriber<BaseModel>(activity, false) {

    override fun onNext(removeFromWishList: BaseModel) {
        super.onNext(removeFromWishList)
        wishListPresenter.isProcessing = false
        if (removeFromWishList.success) {
            // Needs the binding data to be set, or the !! throws. The wish-list item id is cleared
            // along with the flag.
            wishListPresenter.activity.mContentViewBinding.data!!.inWishList = false
            wishListPresenter.activity.mContentViewBinding.data!!.wishListItemId = ""

            // update local cart store
            BaseActivity.mDataBaseHandler.saveProductDetails(wishListPresenter.activity.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0") ?: "0",
                    wishListPresenter.activity.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("currencyCode", "") ?: "",
                    wishListPresenter.activity.mContentViewBinding.data!!.id, ObjectMapper().writeValueAsString(wishListPresenter.activity.mContentViewBinding.data))

            val activity = wishListPresenter.activity
            val message = removeFromWishList.message
            if (message.isNotEmpty()) {
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast?.show()
            }
        } else {
            wishListPresenter.activity.mContentViewBinding.progressButton.cancelAnimation()
            wishListPresenter.activity.mContentViewBinding.progressButton.setProgress(1.0f)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        wishListPresenter.isProcessing = false
        wishListPresenter.activity.mContentViewBinding.progressButton.cancelAnimation()
        wishListPresenter.activity.mContentViewBinding.progressButton.setProgress(1.0f)
    }
}
