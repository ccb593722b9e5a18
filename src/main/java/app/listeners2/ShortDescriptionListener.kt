/*
 * Receives the HTML produced by the rich editor and stores it as the product's short description.
 * Nothing is stored while the bound product data is null.
 */
package app.listeners2

import app.seller.util.RichEditorSetup
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class ShortDescriptionListener internal constructor(private val activity: SellerAddProductActivity) :
    RichEditorSetup.HtmlCallback {

    override fun onHtml(html: String) {
        val data = activity.binding.mProductResponse?.productData
        data?.shortDescription = html
    }
}
