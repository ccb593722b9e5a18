/*
 * Wraps a SellerOrdersListActivity reference for handlers that need that screen.
 */
package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity

class SellerOrdersListHolder(val activity: SellerOrdersListActivity)
