package app.checkout

import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.product.SwatchData

class SwatchParams(val activity: ProductDetailsActivity, val recyclerViewTag: Int, updateProductPreviewImage: Boolean, val swatchValues: ArrayList<SwatchData>)
