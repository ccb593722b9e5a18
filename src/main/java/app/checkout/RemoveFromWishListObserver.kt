/*
 * Handles the reply to removing the wishlist item at itemPosition. On success it updates the
 * locally cached product tile so the product no longer shows as wishlisted, toasts the message,
 * and reloads the wishlist from page 1. A failed reply or a transport error shows a non-cancelable
 * error dialog, unless a custom dialog is already showing. itemPosition must still index the
 * current wishlist response when the reply arrives.
 */
package app.checkout

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import app.util.LocalCartStore
import com.fasterxml.jackson.databind.ObjectMapper
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import android.database.Cursor

internal class RemoveFromWishListObserver(
    private val presenter: WishListHandler2, private val itemPosition: Int,
    activity: MyWishListActivity
) : ApiSubscriber<BaseModel>(activity, true) {
    override fun onNext(removeFromWishList: BaseModel) {
        super.onNext(removeFromWishList)
        presenter.activity.getViewModel().setLoading(false)
        if (removeFromWishList.success) {
            val localCartStore: LocalCartStore = BaseActivity.mDataBaseHandler
            // Cached rows are keyed by product, store and currency. A missing storeId falls back
            // to "0" and a missing currency code falls back to an empty string.
            val storeId: String = presenter.activity.getSharedPreferences(
                "configurationPreference",
                Context.MODE_PRIVATE
            )
                .getString("storeId", "0") ?: "0"
            val currencyCode: String = presenter.activity.getSharedPreferences(
                "configurationPreference",
                Context.MODE_PRIVATE
            )
                .getString("currencyCode", "") ?: ""
            // The product id is read when the reply arrives, not when the request was made. The !!
            // throws if the wishlist response has been cleared by then.
            val productId: String =
                presenter.activity.getViewModel().getWishListResponse()!!.wishList.get(itemPosition).getProductId()
            var cursor: Cursor? = null
            try {
                // The three values are bound to the ? placeholders rather than joined into the SQL
                // text.
                cursor = localCartStore.getDatabase().rawQuery(
                    "SELECT " + localCartStore.dataColumn +
                            " FROM " + localCartStore.tableName +
                            " WHERE " + localCartStore.productIdColumn + " = ?" +
                            " AND " + localCartStore.storeIdColumn + " = ?" +
                            " AND " + localCartStore.currencyColumn + " = ?",
                    arrayOf(productId, storeId, currencyCode)
                )
                // Only the first matching row is used. If the product was never cached, nothing is
                // rewritten.
                if (cursor.moveToFirst()) {
                    var productTileDataString: String = cursor.getString(0)
                    // Decodes the stored JSON with Jackson, clears the wishlist flag and item id,
                    // then encodes the tile again.
                    val productTileData: ProductTileData =
                        ObjectMapper().readValue(
                            productTileDataString,
                            ProductTileData::class.java
                        ) as ProductTileData
                    productTileData.isInWishList = false
                    productTileData.wishListItemId = ""
                    productTileDataString = ObjectMapper().writeValueAsString(productTileData)
                    // Writes the tile back under the same product, store and currency key it was
                    // read from.
                    localCartStore.saveProductDetails(
                        storeId,
                        currencyCode,
                        productId,
                        productTileDataString
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing in finally releases the cursor even when the query or the JSON step
                // throws.
                if (cursor != null) {
                    cursor.close()
                }
            }
            val message = removeFromWishList.message
            if (message.length > 0) {
                presenter.activity.mToast?.cancel()
                presenter.activity.mToast = Toast.makeText(presenter.activity, message, Toast.LENGTH_SHORT)
                presenter.activity.mToast!!.show()
            }
            // Resetting page to 1 before loadWishList makes the reload start from the first page.
            presenter.activity.page = 1
            presenter.activity.loadWishList()
        } else {
            // A failed reply shows the server's message in an error dialog instead of a toast.
            val activity = presenter.activity
            val title: String? = activity.getString(R.string.error)
            val message: String? = removeFromWishList.message
            val positiveButton: String? = presenter.activity.getString(R.string.ok)
            val positiveListener =
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> }
            // The dialog appears only if the title and message are non-null and no custom dialog
            // is currently showing, so dialogs do not stack.
            if (title != null && message != null && (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(
                    activity
                ))
            ) {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveButton != null) {
                    builder.setPositiveButton(positiveButton, positiveListener)
                } else {
                    builder.setPositiveButton(
                        activity.getResources().getString(R.string.ok),
                        DismissDialogClickListener.INSTANCE
                    )
                }
                // createCustomDialog may return null, in which case nothing is shown.
                val dialog: Dialog? = AlertDialogHelper.createCustomDialog(builder, activity)
                dialog?.show()
            }
        }
    }

    /**
     * Transport failures get the same dialog, with the text produced by ErrorMessages from the
     * throwable.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.getViewModel().setLoading(false)
        val activity = presenter.activity
        val title: String? = activity.getString(R.string.error)
        val message: String? = ErrorMessages.getErrorMessage(presenter.activity, e)
        val positiveButton: String? = presenter.activity.getString(R.string.ok)
        val positiveListener =
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> }
        if (title != null && message != null && (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(
                activity
            ))
        ) {
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveButton != null) {
                builder.setPositiveButton(positiveButton, positiveListener)
            } else {
                builder.setPositiveButton(
                    activity.getResources().getString(R.string.ok),
                    DismissDialogClickListener.INSTANCE
                )
            }
            val dialog: Dialog? = AlertDialogHelper.createCustomDialog(builder, activity)
            dialog?.show()
        }
    }
}
