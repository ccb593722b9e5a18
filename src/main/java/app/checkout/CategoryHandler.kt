package app.checkout

import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity

/**
 * Handler class for catalog items, redirects to catalog using id and name.
 * */
class CategoryHandler internal constructor(val activity: HomeActivity) {
    /**
     * Method to open catalog listing screen using given catalog's name and id.
     *
     * @param name
     * @param id
     * */
    fun openCatalog(name: String, id: String) {
        val intent = Intent(activity, CatalogActivity::class.java)
        // These extra keys and the "category" type value must match what CatalogActivity reads, or
        // the listing opens without them.
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        activity.startActivity(intent)
    }
}
