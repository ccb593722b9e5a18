/*
 * Handles the reply to an empty-cart request for CartDetailsHandler's fragment. On success it
 * updates the activity's cart count and reloads the cart. Otherwise it toasts the server message.
 * Errors reuse the handler's error dialog.
 */
package app.checkout

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class EmptyCartCallback(val cartHelper: CartDetailsHandler, context: Context) : ApiSubscriber<BaseModel>(context,true) {
    override fun onNext(emptyCartResponse: BaseModel) {
        super.onNext(emptyCartResponse)
        cartHelper.mFragmentContext.mContentViewBinding.loading = false
        if (emptyCartResponse.success) {
            (cartHelper.mFragmentContext.context as BaseActivity).updateCartCount(emptyCartResponse.cartCount)
            cartHelper.mFragmentContext.reload()
        } else {
            val context = cartHelper.mFragmentContext.requireContext()
            var responseMessage = emptyCartResponse.message
            // An empty message shows no toast.
            if (responseMessage.isNotEmpty()) {
                (context as BaseActivity).mToast?.cancel()
                context.mToast = Toast.makeText(context, responseMessage, Toast.LENGTH_LONG)
                context.mToast?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        cartHelper.mFragmentContext.mContentViewBinding.loading = false
        cartHelper.showErrorDialog(e)
    }
}
