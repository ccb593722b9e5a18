package app.seller.fragments

import androidx.fragment.app.Fragment
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity

/** The seller's recent orders over the dashboard (empty: the seller orders issue fills it). */
class SellerOrdersFragment : Fragment() {
    @JvmField
    var activity: SellerDashboardActivity? = null
}
