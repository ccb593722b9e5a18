/*
 * Shows a product's images full screen in a pager, with a strip of thumbnails that moves the pager
 * to the matching page. The large and small images arrive as string-list extras and are matched by
 * index, so the nth thumbnail opens the nth large image. The position extra picks the starting
 * page.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.FullScreenImageBinding
import app.util.BindingAdapters
import com.indiahandmade.R

/** A product's images full screen (extras largeImageGalleryData, smallImageGalleryData, position, as the product page's pager opens it): a small image's tap shows its large one. */
class FullScreenImageScrollActivity : BaseActivity() {
    lateinit var mContentViewBinding: FullScreenImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image_scroll)
        val largeImages = intent.getStringArrayListExtra("largeImageGalleryData") ?: ArrayList()
        mContentViewBinding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = largeImages.size
            // Each page's key object is its own ImageView, so the view and the key match by
            // identity.
            override fun isViewFromObject(view: View, obj: Any) = view == obj
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(this@FullScreenImageScrollActivity)
                BindingAdapters.loadImage(imageView, largeImages[position], null)
                container.addView(imageView)
                return imageView
            }
        }
        // Each thumbnail captures its own index for its click handler. Every thumbnail is a fixed
        // square, small_image_size on each side.
        intent.getStringArrayListExtra("smallImageGalleryData")?.forEachIndexed { index, smallImage ->
            val imageView = ImageView(this)
            BindingAdapters.loadImage(imageView, smallImage, null)
            imageView.setOnClickListener { mContentViewBinding.viewPager.currentItem = index }
            mContentViewBinding.tabContainer.addView(imageView, ViewGroup.LayoutParams(resources.getDimensionPixelSize(R.dimen.small_image_size), resources.getDimensionPixelSize(R.dimen.small_image_size)))
        }
        // This is set after the adapter, so the pager knows its page count. Without a position
        // extra, it opens on the first image.
        mContentViewBinding.viewPager.currentItem = intent.getIntExtra("position", 0)
    }
}
