/*
 * Launches CatalogActivity for a custom carousel from the given BaseActivity, passing the carousel
 * title and id as extras.
 */
package app.checkout

import android.content.Intent
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity

class CarouselHandler(val mContext: BaseActivity) {

    /**
     * open custom carousel
     *
     * @param name carousel Title
     * @param id   carousel ID
     */
    fun openCustomCarousel(name: String, id: String) {
        val intent = Intent(mContext, CatalogActivity::class.java)
        // The catalogType extra selects custom-carousel mode, unlike the category type used for
        // banners.
        intent.putExtra("catalogType", "customCarousel")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        mContext.startActivity(intent)
    }
}
