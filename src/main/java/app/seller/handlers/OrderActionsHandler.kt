package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity

class OrderActionsHandler(mContext: SellerOrderDetailsActivity) {

    val activity: SellerOrderDetailsActivity = mContext

}
