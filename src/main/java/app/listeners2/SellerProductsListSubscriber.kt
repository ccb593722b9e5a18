/*
 * Receives a product collection from the API and shows it in the cross-sell list on the
 * add-product screen. The first usable response creates the list adapter with the given type.
 * Later responses pass their products to that existing adapter instead of replacing it.
 */
package app.listeners2

import app.adapters.SellerAssignedProductAdapter
import app.logging.ApiSubscriber
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.AddProductFieldProductCollectionData

class SellerProductsListSubscriber(
    private val activity: SellerAddProductActivity,
    private val type: String,
) : ApiSubscriber<AddProductFieldProductCollectionData>(activity, true) {

    override fun onNext(response: AddProductFieldProductCollectionData) {
        super.onNext(response)
        // Loading is cleared for every delivered response, even one marked unsuccessful.
        activity.binding.setLoading(false)
        if (response.success) {
            val productCollectionData = response.productCollectionData
            if (productCollectionData != null) {
                val size: Int
                activity.binding.crossSellList.apply {
                    // The cast on the else branch assumes any adapter already on this list was set
                    // here.
                    if (adapter == null) {
                        adapter = SellerAssignedProductAdapter(activity, productCollectionData, type)
                    } else {
                        (adapter as SellerAssignedProductAdapter).updateProducts(productCollectionData)
                    }
                    size = productCollectionData.size
                }
            }
        }
    }
}
