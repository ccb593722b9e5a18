/*
 * Handles the reply to moving a wishlist item into the cart. Success updates the cart count from
 * the reply, toasts the message, and reloads the wishlist from page 1. A failed reply shows the
 * server's message in a dialog titled with the move_to_cart string. A transport error shows a
 * generic error dialog. Each dialog is suppressed while another custom dialog is showing.
 */
package app.checkout

import android.app.Dialog
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.models.BaseModel

internal class WishListToCartObserver(
    private val presenter: WishListHandler2,
    activity: MyWishListActivity
) : ApiSubscriber<BaseModel>(activity, true) {
    /**
     * Loading is turned off before branching, so every outcome clears the spinner.
     */
    override fun onNext(wishListToCartResponse: BaseModel) {
        super.onNext(wishListToCartResponse)
        presenter.activity.getViewModel().setLoading(false)
        if (wishListToCartResponse.success) {
            // The cart count comes from the reply itself, so the badge updates without a separate
            // cart request.
            presenter.activity.updateCartCount(wishListToCartResponse.cartCount)
            presenter.activity.updateCartCount(wishListToCartResponse.cartCount)
            val message = wishListToCartResponse.message
            // An empty message skips the toast. Any visible toast is cancelled before a new one
            // replaces it.
            if (message.length > 0) {
                presenter.activity.mToast?.cancel()
                presenter.activity.mToast = Toast.makeText(presenter.activity, message, Toast.LENGTH_SHORT)
                presenter.activity.mToast!!.show()
            }
            // Resetting page to 1 makes loadWishList fetch from the first page, so the moved item
            // drops out of the list.
            presenter.activity.page = 1
            presenter.activity.loadWishList()
        } else {
            val activity = presenter.activity
            // The move_to_cart title tells the user which action failed. The body is the server's
            // message.
            val title: String? = activity.getString(R.string.move_to_cart)
            val message: String? = wishListToCartResponse.message
            val positiveButton: String? = presenter.activity.getString(R.string.ok)
            val positiveListener =
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int -> }
            // A dialog is built only when the title and message are non-null and no other custom
            // dialog is showing.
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
                // The dialog is shown only if createCustomDialog returns one.
                val dialog: Dialog? = AlertDialogHelper.createCustomDialog(builder, activity)
                dialog?.show()
            }
        }
    }

    /**
     * Network or parsing failures use the generic error title, with text that ErrorMessages
     * derives from the throwable.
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
        // The same guard as the failure branch keeps this dialog from opening on top of another
        // custom dialog.
        if (title != null && message != null && (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(
                activity
            ))
        ) {
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            // A non-cancelable dialog can only be closed with its OK button.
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
