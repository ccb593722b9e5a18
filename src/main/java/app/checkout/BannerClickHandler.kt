package app.checkout

import android.content.Intent
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

class BannerClickHandler(val mContext: BaseActivity) {

    /**
     * Open catalog or product.
     *
     * @param type          the type
     * @param name          the category or product name
     * @param id            the category or product id
     * @param dominantColor the dominant color
     */
    fun openCatalogOrProduct(type: String, name: String, id: String, dominantColor: String) {
        // Only "category" and "product" open a screen; any other type does nothing.
        when (type) {
            "category" -> {
                val intent = Intent(
                        mContext, CatalogActivity::class.java)
                intent.putExtra("catalogType", "category")
                intent.putExtra("catalogTitle", name)
                intent.putExtra("catalogId", id)
                mContext.startActivity(intent)
            }
            "product" -> {
                // The product intent comes from the application object, so the application context
                // must be a MobikulApplication or this cast throws.
                val intent = (mContext.applicationContext as MobikulApplication).getProductDetailIntent(mContext)
                intent.putExtra("productDominantColor", dominantColor)
                intent.putExtra("productName", name)
                intent.putExtra("productId", id)
                mContext.startActivity(intent)
            }
        }
    }
}
