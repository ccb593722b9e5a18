/*
 * Handles a cart-add API reply: on success it clears the stored offline cart, then passes any
 * positive cart count to the owning activity.
 */
package app.util

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class CartUpdateSubscriber(val owner: AppContextHolder, context: Context) : ApiSubscriber<BaseModel>(context, true) {

    override fun onNext(addAllToCartResponseModel: BaseModel) {

        super.onNext(addAllToCartResponseModel)

        if (addAllToCartResponseModel.success) {

            BaseActivity.mDataBaseHandler.clearOfflineCartData()

            if (addAllToCartResponseModel.cartCount > 0)
                (owner.context as BaseActivity).updateCartCount(addAllToCartResponseModel.cartCount)
        }
    }
}
