package app.checkout

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity

/** Opens the catalog of a category from a category page ("Explore ...", "View all"). */
class CategoryClickListener(val context: Context) {
    fun onCategoryClick(name: String, id: String) {
        val intent = Intent(context, CatalogActivity::class.java)
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        context.startActivity(intent)
    }
}
