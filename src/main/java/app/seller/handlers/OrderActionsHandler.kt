/*
 * Holds the seller order details activity in a field that Java sees as mContext, with no logic.
 */
package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity

class OrderActionsHandler(mContext: SellerOrderDetailsActivity) {

    @JvmField val mContext: SellerOrderDetailsActivity = mContext

}
