package app.seller.handlers

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.activities.SellerProfileActivity

/**
 * Opens seller screens from the given context, passing the seller id and shop title as extras.
 */
class SellerViewModel(private val context : Context)
{

    /** A seller's card opens the seller's profile. */
    fun openSellerProfile(sellerId: Int, shopTitle: String?) {
        val intent = Intent(context, SellerProfileActivity::class.java)
        intent.putExtra("sellerId", sellerId)
        intent.putExtra("sellerTitle", shopTitle)
        context.startActivity(intent)
    }

    /** A seller's "view all" opens the catalog of the seller's products. */
    fun openSellerCatalog(sellerId: Int, shopTitle: String?) {
        // Same extras as the profile, but the title goes under catalogTitle, not sellerTitle.
        val intent = (context.applicationContext as MobikulApplication).getCatalogIntent(context)
        intent.putExtra("sellerId", sellerId)
        intent.putExtra("catalogTitle", shopTitle)
        context.startActivity(intent)
    }
}
