/*
 * Backs the product page's buttons and works on the product held in the activity's binding. Most
 * actions do nothing while that data is still null. The wish-list heart has three paths: a guest
 * is asked to log in, a listed product asks to confirm its removal, and otherwise the product is
 * added. When adding, the heart animates at once and is reset if the store refuses or the call
 * fails. isProcessing blocks a second add while one is running.
 */
package app.checkout

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.arcore.activities.CameraWithImageActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The product page's buttons: add to cart, wish list, compare, share and the product over the camera. */
class ProductDetailsFragment(@JvmField val activity: ProductDetailsActivity) {
    /** A wish-list call is on its way; the heart takes no other tap until it answers. */
    @JvmField
    var isProcessing = false

    fun onClickAddToCart() = activity.addToCart()

    fun onClickWishList() {
        // Until the page's data is bound, a tap does nothing.
        val data = activity.mContentViewBinding.data ?: return
        if (isProcessing) return
        // A guest can't add to a wish list, so the dialog's Log in button is given
        // DialogRedirectListener with this handler.
        if (!LocaleUtils.isLoggedIn(activity)) {
            AlertDialogHelper.createCustomDialog(AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setMessage(R.string.login_to_add_to_wish_list)
                    .setPositiveButton(R.string.log_in, DialogRedirectListener(this))
                    .setNegativeButton(R.string.cancel, DismissDialogClickListener.INSTANCE), activity)?.show()
        } else if (data.inWishList) {
            // A product already in the wish list isn't removed at once. The removal is confirmed
            // first, with RemoveWishListListener on the Yes button.
            AlertDialogHelper.createCustomDialog(AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.remove_item)
                    .setMessage(R.string.remove_wish_list_item_msg)
                    .setPositiveButton(R.string.yes_remove_it, RemoveWishListListener(this))
                    .setNegativeButton(R.string.cancel, DismissDialogClickListener.INSTANCE), activity)?.show()
        } else {
            // The flag is set before the call goes out, so a second tap during the request is
            // stopped by the check above. Both answers clear it.
            isProcessing = true
            // The heart animates at normal speed from the tap, before the store has answered.
            activity.mContentViewBinding.progressButton.speed = 1f
            activity.mContentViewBinding.progressButton.playAnimation()
            ApiClient.getClient().create(ApiDetails::class.java)
                    .addToWishList(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity), data.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiSubscriber<AddToWishListResponseModel>(activity, false) {
                        override fun onNext(t: AddToWishListResponseModel) {
                            super.onNext(t)
                            isProcessing = false
                            if (t.success) {
                                // The page's data is marked so that the next tap takes the removal
                                // path. A null item ID is stored as an empty string.
                                data.inWishList = true
                                data.wishListItemId = t.itemId ?: ""
                            } else {
                                // The heart stops and goes back to its first frame (progress 0),
                                // since the product is still not in the wish list.
                                activity.mContentViewBinding.progressButton.cancelAnimation()
                                activity.mContentViewBinding.progressButton.progress = 0f
                            }
                            // The store's message shows whether the add succeeded or not.
                            AlertDialogHelper.showToast(activity, t.message, Toast.LENGTH_LONG)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            isProcessing = false
                            activity.mContentViewBinding.progressButton.cancelAnimation()
                            activity.mContentViewBinding.progressButton.progress = 0f
                            // A failed call resets the heart the same way a refusal does, then
                            // shows the error text.
                            AlertDialogHelper.showToast(activity, ErrorMessages.getErrorMessage(activity, e), Toast.LENGTH_LONG)
                        }
                    })
        }
    }

    fun onClickAddToCompare() {
        val data = activity.mContentViewBinding.data ?: return
        activity.mContentViewBinding.setShowProgress(true)
        // Progress shows until ProductCompareSubscriber handles the answer. A guest's request is
        // sent with an empty string in place of the customer token.
        ApiClient.getClient().create(ApiDetails::class.java)
                .addToCompare(LocaleUtils.getStoreId(activity), if (LocaleUtils.isLoggedIn(activity)) LocaleUtils.getCustomerToken(activity) else "", data.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProductCompareSubscriber(this, activity))
    }

    fun onClickShare() {
        val data = activity.mContentViewBinding.data ?: return
        // Only the product's URL is shared, as plain text through the system chooser.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, data.productUrl)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    /** The sheet of all the product's reviews. */
    fun onClickAllReviews() = ProductReviewListFragment().show(activity.supportFragmentManager, ProductReviewListFragment::class.java.simpleName)

    /** The create-review sheet for the product. */
    fun onClickWriteReview() = ProductCreateReviewBottomSheetFragment().show(activity.supportFragmentManager, ProductCreateReviewBottomSheetFragment::class.java.simpleName)

    /** The product's image over the live camera, to see it in the room. */
    fun onClickViewInYourRoom() {
        val data = activity.mContentViewBinding.data ?: return
        // The camera screen gets the product's thumbnail under the "productImage" key.
        activity.startActivity(Intent(activity, CameraWithImageActivity::class.java).putExtra("productImage", data.thumbNail))
    }
}
