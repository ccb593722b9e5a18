/*
 * Supplies the pages of a home-screen banner ViewPager, one page per BannerImage. instantiateItem
 * inflates item_home_banner_view_pager, binds the banner and a BannerClickHandler, adds the root
 * view to the container and returns that same view as the page key. isViewFromObject and
 * destroyItem rely on that key being the view itself. Each new page also reads the "storeCodes"
 * preference to decide whether to mirror it.
 */
package app.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout.BannerClickHandler
import app.databinding.BannerDetailBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.homepage.BannerImage

class HomeBannerPagerAdapter(mContext: BaseActivity, mListData: ArrayList<BannerImage>) :
    androidx.viewpager.widget.PagerAdapter() {


    private val activity = mContext
    private val banners = mListData

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // Works because the key returned by instantiateItem is the page's root view.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {

        return banners.size;
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(activity)
        val binding  = DataBindingUtil.bind<BannerDetailBinding>(
                inflater.inflate(R.layout.item_home_banner_view_pager, container, false)
            )!!
        binding.bannerImage = banners[position];

        binding.presenter = BannerClickHandler(activity)

        binding.executePendingBindings()



        container.addView(binding.root)

        // Mirror the banner for right-to-left (Arabic) store views
        var mSharedPreferences: SharedPreferences =
            activity.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
        // A missing key yields "en", so such pages are never mirrored.
        val configuredStoreCode =
            mSharedPreferences.getString("storeCodes", "en");
        if (configuredStoreCode == "ar") {
            // Flips the banner layout about its vertical axis; any value other than exactly "ar"
            // leaves it unflipped.
            binding.bannerLayout.rotationY = 180f
        }
        return binding.root;
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity test against the key, which is the root view from instantiateItem.
        return view == obj
    }


}
