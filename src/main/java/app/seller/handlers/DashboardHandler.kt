package app.seller.handlers

import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import com.lorvilia.mobikulmp.models.seller.SellerDashboardData

/** The dashboard's click handler: its sections open and close, "more" shows the seller's recent orders. */
class DashboardHandler(@JvmField val mContext: SellerDashboardActivity, @JvmField val sellerDashboardData: SellerDashboardData)
