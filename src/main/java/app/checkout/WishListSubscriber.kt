/*
 * Handles the reply to an add-to-wish-list request for one product tile. On success it shows the
 * server message, marks the product at position as wished with its new item id, saves the product
 * as JSON to the local database, and asks a HomeActivity to refresh its wish list. On failure or
 * error it stops the tile's Lottie animation and rewinds it to the start.
 */
package app.checkout

import android.content.Context
import android.view.View
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.fasterxml.jackson.databind.ObjectMapper
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel

import app.logging.ApiSubscriber
import org.json.JSONObject

/**
 * position indexes holder.productList, and view must be a LottieAnimationView or the failure paths
 * throw.
 */
class WishListSubscriber(val holder: ProductTileHandler, val position: Int, val view: View, context1: Context) : ApiSubscriber<AddToWishListResponseModel>(context1, showActionDialog = false) {
    override fun onNext(addItemToWishList: AddToWishListResponseModel) {
        super.onNext(addItemToWishList)
        // isLoading is cleared in both onNext and onError, so the flag is reset however the
        // request ends.
        holder.isLoading = false
        if (addItemToWishList.success) {
            // Throws if the product at position has no id.
            val id = holder.productList[position].id!!
            val name = holder.productList[position].name!!
            val productParams = JSONObject()
            with(holder.context) {
                val infoMessage: String = addItemToWishList.message
                if (infoMessage.isNotEmpty()) {
                    val baseActivity = this as BaseActivity
                    baseActivity.mToast?.cancel()
                    baseActivity.mToast = Toast.makeText(this, infoMessage, Toast.LENGTH_LONG)
                    baseActivity.mToast?.show()
                }
                holder.productList[position].isInWishList = true
                holder.productList[position].wishListItemId = addItemToWishList.itemId

                // Stores the updated product for the current store and currency.
                holder.productList[position].id?.let {
                    // The product is keyed by the stored store id and currency code, each with a
                    // default when absent, plus the product id.
                    BaseActivity.mDataBaseHandler.saveProductDetails(
                            this.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0") ?: "0",
                            this.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("currencyCode", "") ?: "",
                            it,
                            ObjectMapper().writeValueAsString(holder.productList[position])
                    )
                }

                // Only a HomeActivity host is told to refresh its wish list.
                if (this is HomeActivity) {
                    this.updateWishList()
                }
            }
        } else {
            (view as LottieAnimationView).cancelAnimation()
            view.progress = 0F
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        holder.isLoading = false
        (view as LottieAnimationView).cancelAnimation()
        view.progress = 0F
    }

}
