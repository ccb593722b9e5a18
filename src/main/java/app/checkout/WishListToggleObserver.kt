/*
 * Handles the response to removing a product tile's wish-list entry, working on
 * ProductTileHandler's product list at a fixed position. Every outcome first clears
 * owner.isLoading. On success it marks the product as not wish-listed and clears its wish-list
 * item id. It then caches the product as JSON in the local database under the stored store id and
 * currency code, and tells a HomeActivity host to refresh its wish list. On failure or error, the
 * Lottie progress view is stopped at its last frame.
 */
package app.checkout

import android.content.Context
import android.view.View
import android.widget.Toast
import app.util.AlertDialogHelper
import app.logging.ApiSubscriber
import com.airbnb.lottie.LottieAnimationView
import com.fasterxml.jackson.databind.ObjectMapper
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.BaseModel

internal class WishListToggleObserver(
    private val owner: ProductTileHandler,
    private val position: Int,
    private val progressView: View,
    context: Context
) : ApiSubscriber<BaseModel>(context, false) {
    override fun onNext(removeFromWishList: BaseModel) {

        super.onNext(removeFromWishList)
        owner.isLoading = false
        if (removeFromWishList.success) {
            removeFromWishList.message.let {
                if (it.isNotEmpty()) {
                    (owner.context as BaseActivity).mToast?.cancel()
                    AlertDialogHelper.showToast(owner.context, it, Toast.LENGTH_LONG, owner.context)
                }
            }
            // position must still index the same product; a shorter list throws here.
            owner.productList[position].isInWishList = false
            owner.productList[position].wishListItemId = ""
            owner.productList[position].id?.let {
                // When the preference values are absent, the literal defaults are passed. Products
                // with a null id are not cached.
                BaseActivity.mDataBaseHandler.saveProductDetails(
                    owner.context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0") ?: "0",
                    owner.context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("currencyCode", "") ?: "",
                    it,
                    ObjectMapper().writeValueAsString(owner.productList[position])
                )
            }

            removeFromWishList.message.let {
                if (it.isNotEmpty()) {
                    (owner.context as BaseActivity).mToast?.cancel()
                    AlertDialogHelper.showToast(owner.context, it, Toast.LENGTH_LONG, owner.context)
                }
            }
            (owner.context as? HomeActivity)?.let {
                it.updateWishList()
            }
        } else {
            (progressView as LottieAnimationView).let {
                it.cancelAnimation()
                it.setProgress(1f)
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.isLoading = false
        (progressView as LottieAnimationView).let {
            it.cancelAnimation()
            it.setProgress(1f)
        }
    }

}
