/*
 * Feeds a ViewPager with one page per banner image: each page is inflated, bound to its
 * BannerImage and added to the container. That root view is the key returned to the pager, so
 * isViewFromObject compares by identity and destroyItem removes the same view.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.BannerItemBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.homepage.BannerImage

class BannerPagerAdapter(
    private val activity: BaseActivity,
    private val bannerImages: ArrayList<BannerImage>
) :
    PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount() = bannerImages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding: BannerItemBinding? = DataBindingUtil.bind(
            LayoutInflater.from(activity).inflate(
                R.layout.item_category_banner_view_pager,
                container,
                false
            )
        )
        binding?.setBanner(bannerImages[position])
        binding?.executePendingBindings()
        container.addView(binding?.root)
        val sharedPreferences =
            activity.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
        // A missing or null store code counts as "en", and the value is re-read for each new page.
        // Only an exact "ar" turns the banner 180 degrees around its vertical axis, mirroring it.
        if ((sharedPreferences.getString("storeCodes", "en") ?: "en") == "ar") {
            binding?.bannerLayout?.rotationY = 180F
        }
        return binding!!.root
    }

}
