/*
 * Wraps the review details screen so it can open the reviewed product's page.
 */
package app.checkout

import com.lorvilia.mobikul.activities.ReviewDetailsActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

class ReviewActivityRef(val activity: ReviewDetailsActivity) {

    /** Opens the page of the reviewed product. */
    fun openProductScreen(productId: String, productName: String) {
        // The intent comes from the application's getProductDetailIntent, with the product's id
        // and name added as extras.
        activity.startActivity((activity.application as MobikulApplication).getProductDetailIntent(activity)
                .putExtra("productId", productId).putExtra("productName", productName))
    }
}
