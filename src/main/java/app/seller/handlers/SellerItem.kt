/*
 * Keeps a private reference to the products list activity, with no members.
 */
package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

class SellerItem(private val activity: SellerProductsListActivity)
