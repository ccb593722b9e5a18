/*
 * Holds the add-product activity it was constructed with, and nothing else.
 */
package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class SampleActionPresenter(val activity: SellerAddProductActivity)
