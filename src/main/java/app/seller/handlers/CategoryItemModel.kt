package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

/** The handler of a chosen category's row on the seller's product form, which the row's binding calls its fragment. */
class CategoryItemModel(@JvmField val fragment: SellerAddProductActivity)
