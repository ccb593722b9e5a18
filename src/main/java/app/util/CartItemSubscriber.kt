package app.util

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/** The store took a wish-list item moved to the cart while offline: it leaves the offline table and the cart count follows. */
class CartItemSubscriber(val productId: String, val itemId: String, val qty: String,
                         val owner: AppContextHolder, context: Context) : ApiSubscriber<BaseModel>(context, false) {
    override fun onNext(t: BaseModel) {
        super.onNext(t)
        if (t.success) {
            BaseActivity.mDataBaseHandler.removeOfflineWishListItem(itemId)
            owner.context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putInt("cartCount", t.cartCount).apply()
        }
    }
}
