/*
 * Handles taps on product tiles, using the given context to start screens and send calls. Opening
 * a product fills the application's product-detail intent with the product's ID, name, image and
 * dominant color. The AR button, and a product with required options, take that same route. Other
 * products are added to the cart one at a time, and a success updates the cart count. The
 * wish-list heart either confirms a removal or adds the product, and isLoading is shared by every
 * tile of this handler.
 */
package app.checkout

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.Toast
import app.logging.AccountService
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.airbnb.lottie.LottieAnimationView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

/** The actions of a product tile (catalog, home carousels): open the product, and the wish-list heart. */
class ProductTileHandler(@JvmField val context: Context, val productList: ArrayList<ProductTileData>) {
    /** A wish-list call of a tile is on its way; the heart takes no other tap until it answers. */
    @JvmField
    var isLoading = false

    /**
     * Any of these values may be null and is passed on as it is, under the keys below.
     */
    fun onProductClick(productId: String?, productName: String?, productImage: String?, dominantColor: String?) {
        val intent = (context.applicationContext as MobikulApplication).getProductDetailIntent(context)
        intent.putExtra("productId", productId)
        intent.putExtra("productName", productName)
        intent.putExtra("productImage", productImage)
        intent.putExtra("productDominantColor", dominantColor)
        context.startActivity(intent)
    }

    /** The AR button of a tile: the product page, which holds the AR tools. */
    fun onClickViewInAr(position: Int) {
        // position must be a valid index of productList, or the lookup throws.
        productList[position].let { onProductClick(it.id, it.name, it.thumbNail, it.dominantColor) }
    }

    /** A tile's add-to-cart button: a product with required options opens its page to choose them; another goes in the store's cart, one of it. */
    fun addToCart(requiredOptions: Boolean, productId: String?, productName: String?, productImage: String?, dominantColor: String?) {
        // Required options can't be chosen from a tile, so the product page opens and nothing is
        // sent.
        if (requiredOptions) return onProductClick(productId, productName, productImage, dominantColor)
        // The quantity is the string "1", with an empty JSON object and an empty JSON array for
        // the options. A null product ID is sent as an empty string.
        AccountService.addToCart(context, productId ?: "", "1", JSONObject(), null, JSONArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(context, false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        // The context is cast to BaseActivity only on success, so a tile must live
                        // in one for the cart count to update.
                        if (t.success) (context as BaseActivity).updateCartCount(t.cartCount)
                        AlertDialogHelper.showToast(context, t.message, Toast.LENGTH_LONG)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        AlertDialogHelper.showToast(context, ErrorMessages.getErrorMessage(context, e), Toast.LENGTH_LONG)
                    }
                })
    }

    fun onWishListClick(view: View, position: Int, productId: String, isInWishList: Boolean, wishListItemId: String?) {
        // While one add is running, a tap on any tile of this handler is ignored.
        if (isLoading) return
        if (isInWishList) {
            // If a confirmation is already on screen, a quick second tap doesn't open another.
            if (AlertDialogHelper.isCustomDialogShowing(context)) return
            AlertDialogHelper.createCustomDialog(AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setTitle(R.string.remove_item)
                    .setMessage(R.string.remove_wish_list_item_msg)
                    .setPositiveButton(R.string.yes_remove_it, RemoveWishListItemListener(this, view, wishListItemId ?: "", position))
                    .setNegativeButton(R.string.cancel, DismissDialogClickListener.INSTANCE), context)?.show()
        } else {
            // The flag is set before the call goes out. WishListSubscriber is given this handler,
            // the tile's position and the view.
            isLoading = true
            (view as LottieAnimationView).speed = 1f
            // The heart's view must be a LottieAnimationView, or the cast above throws. It
            // animates at once, before the store answers.
            view.playAnimation()
            ApiClient.getClient().create(ApiDetails::class.java)
                    .addToWishList(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context), productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WishListSubscriber(this, position, view, context))
        }
    }
}
