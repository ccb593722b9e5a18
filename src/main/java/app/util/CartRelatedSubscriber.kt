package app.util

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel
import org.json.JSONArray
import org.json.JSONObject

/** The store took a product of the offline cart into the customer's cart: it leaves the offline cart and the cart count follows. */
class CartRelatedSubscriber(val productId: String, val superAttribute: JSONObject, val relatedProducts: JSONArray,
                            val owner: AppContextHolder, context: Context) : ApiSubscriber<BaseModel>(context, false) {
    override fun onNext(t: BaseModel) {
        super.onNext(t)
        if (t.success) {
            com.lorvilia.mobikul.activities.BaseActivity.mDataBaseHandler.removeOfflineCartItem(productId)
            owner.context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putInt("cartCount", t.cartCount).apply()
        }
    }
}
