/*
 * Supplies the image pages of a product gallery ViewPager in ProductDetailsActivity. Each page is
 * inflated from item_product_page_view_pager and bound with its own image, the product name, its
 * position and an ImageGalleryViewModel built over the whole image list. The root view is added to
 * the container and returned as the page key, which isViewFromObject and destroyItem match by
 * identity.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout.ImageGalleryViewModel
import app.databinding.ImageGalleryItemBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.product.ImageGalleryData

class ProductImagePagerAdapter(
    mContext: ProductDetailsActivity,
    mProductName: String,
    mListData: ArrayList<ImageGalleryData>
) : androidx.viewpager.widget.PagerAdapter() {

    private val activity = mContext
    private val productName = mProductName
    private val images = mListData

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.bind<ImageGalleryItemBinding>(
                        inflater.inflate(R.layout.item_product_page_view_pager, container, false)
                )!!
        binding.setImageGallery(images[position])
        // Each page gets a new view model over the full list; together with setPosition, the page
        // knows both the whole gallery and its own index, e.g. 2 for the third image.
        binding.setViewModel(ImageGalleryViewModel(images))
        binding.setProductName(productName)
        binding.setPosition(position)

        binding.executePendingBindings()

        container.addView(binding.root)

        return binding.root;
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }


}
