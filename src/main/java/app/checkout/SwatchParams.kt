/*
 * Bundles the product screen, an attribute index and its swatches as Java-visible fields.
 */
package app.checkout

import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.product.SwatchData

class SwatchParams(@JvmField val host: ProductDetailsActivity, @JvmField val attributeIndex: Int, updateProductPreviewImage: Boolean, @JvmField val swatchList: ArrayList<SwatchData>)
