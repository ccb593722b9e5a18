/*
 * Handles the result of a cart update request for the fragment held by a CartDetailsHandler. It
 * clears the loading flag and shows any server message as a toast. On success it also refreshes
 * the cart count and reloads the fragment, and errors go to the handler's error dialog.
 */
package app.checkout

import android.content.Context
import android.widget.Toast

import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

import app.logging.ApiSubscriber

/**
 * The update cart subscriber.
 * @property owner Holds the fragment that started the update.
 * @param context The context of the operation.
 */
class UpdateCartSubscriber(val owner: CartDetailsHandler, context: Context) : ApiSubscriber<BaseModel>(context, showActionDialog = true) {
    override fun onNext(updateCartResponse: BaseModel) {
        super.onNext(updateCartResponse)
        owner.mFragmentContext.mContentViewBinding.loading = false
        with(owner.mFragmentContext.requireContext()) {
            val infoMessage: String = updateCartResponse.message
            if (infoMessage.isNotEmpty()) {
                val baseActivity = this as BaseActivity
                // Cancels the previous toast held by the activity before replacing it, so messages
                // do not queue up.
                baseActivity.mToast?.cancel()
                baseActivity.mToast = Toast.makeText(this, infoMessage, Toast.LENGTH_LONG)
                baseActivity.mToast?.show()
            }
            // The toast shows for failed responses too, and only a success updates the cart badge
            // and reloads.
            if (updateCartResponse.success) {
                (owner.mFragmentContext.context as BaseActivity).updateCartCount(updateCartResponse.cartCount)
                owner.mFragmentContext.reload()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.mFragmentContext.mContentViewBinding.loading = false
        owner.showErrorDialog(e)
    }
}
