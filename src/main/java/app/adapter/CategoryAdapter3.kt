/*
 * Feeds a grid RecyclerView with a mixed category screen, picking each row's layout and binding
 * from the viewType stored in its CategoriesData entry: 10 is a banner slider, 11 and 14 are
 * product strips, 12 a category title, 13 an expandable product row and 15 a divider. The adapter
 * must be attached to a RecyclerView whose layout manager is a GridLayoutManager, because
 * attaching installs a span lookup on it. Banner rows start a repeating Timer per holder, and
 * detaching cancels all of them. Expandable rows use the attached RecyclerView to scroll into
 * view.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.checkout.CategoryViewModel
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.CategoriesData
import com.lorvilia.mobikul.models.homepage.BannerImage
import java.util.ArrayList
import java.util.Timer

/**
 * Adapter for binding category list which contains banner, sub-category product items and category names
 *
 */
class CategoryAdapter3(var mListData: List<CategoriesData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on attach and cleared on detach. The type 13 bind reads it to scroll an expanded row
     * into view, and it skips the scroll while this is null.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Holds one auto-advance timer per banner holder, so rebinding the same holder does not start
     * a second timer. All of them are cancelled and forgotten when the adapter is detached.
     */
    private val sliderTimers = mutableMapOf<RecyclerView.ViewHolder, Timer>()

    /**
     * Swaps the contents in place and redraws every row. mListData must really be an ArrayList, or
     * the casts throw ClassCastException.
     */
    fun replaceItems(list: List<CategoriesData>) {
        (mListData as ArrayList<CategoriesData>).clear()
        (mListData as ArrayList<CategoriesData>).addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    /**
     * The stored viewType drives both onCreateViewHolder and onBindViewHolder, so each value must
     * map to the same holder class in both.
     */
    override fun getItemViewType(position: Int): Int {
        return mListData[position].viewType
    }

    /**
     * Span sizes per row are decided by CategorySpanSizeLookup, which is given this adapter. The
     * cast throws unless the layout manager is a GridLayoutManager.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            CategorySpanSizeLookup(this)
        (recyclerView.layoutManager as GridLayoutManager).isUsingSpansToEstimateScrollbarDimensions = true
    }

    /**
     * Cancelling stops each Timer's background thread once the list is gone. Clearing the map lets
     * a later attach and bind start fresh timers.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
        sliderTimers.values.forEach { it.cancel() }
        sliderTimers.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (mListData[i].viewType) {

            // Banner slider: only rows that carry a banner image list are bound, and a null list
            // leaves the holder as it was.
            10 -> {
                mListData[i].bannerImage?.let { bannerImage ->
                    if ((holder as SliderViewHolder).binding?.viewPager?.adapter == null) {
                        holder.binding?.tabLayout?.setupWithViewPager(
                            holder.binding?.viewPager,
                            true
                        )
                    }
                    if (!sliderTimers.containsKey(holder)) {
                        val timer = Timer()
                        sliderTimers[holder] = timer
                        // The task gets the pager and the banner count. It first runs 1000 ms
                        // after scheduling and then every 5000 ms.
                        timer.scheduleAtFixedRate(
                            holder.binding?.viewPager?.let { holder.SliderTask(it, bannerImage.size) },
                            1000L,
                            5000L
                        )
                    }

                    holder.binding?.setPosition(bannerImage.size)
                    // Finally set the adapter for ViewPager
                    holder.binding?.viewPager?.apply {
                        adapter = BannerPagerAdapter(
                            holder.view.context as BaseActivity,
                            bannerImage as ArrayList<BannerImage>
                        )
                    }

                    val viewPager: ViewPager? = holder.binding?.viewPager

                    // Keeps up to five pages on each side of the current one alive, so banners are
                    // not recreated as the slider advances.
                    viewPager?.offscreenPageLimit = 5

                    // Applies the new variables to the views now instead of on the next frame,
                    // then marks every binding expression for re-evaluation.
                    holder.binding?.executePendingBindings()
                    holder.binding?.invalidateAll()
                }
            }

            11 -> {
                (holder as SubCategoryProductsViewHolder).bindProducts(mListData[i], 11)
            }

            12 -> {

                val binding = (holder as CategoryTitleViewHolder).binding

                val category = mListData[i]

                binding?.setPosition(i)
                binding?.setCategory(category.category)
                binding?.setTitle(category.parentCategoryId)

                binding?.setHandler(CategoryViewModel(holder.view.context))
                // Resets any rotation left on the image by an earlier use of this recycled view.
                binding?.categoryImage?.rotation = 0.0f
                // The listener gets the holder, the whole list and this row's category. It calls
                // back with a position, which is then redrawn through notifyItemChanged.
                binding?.categoryLayout?.setOnClickListener(
                    CategoryExpandClickListener(
                        holder,
                        mListData,
                        category
                    ) { position -> notifyItemChanged(position as Int) }
                )


                binding?.executePendingBindings()
                binding?.invalidateAll()
            }

            13 -> {

                // Rows without a category are left unbound.
                val category = mListData[i].category
                if (category != null) {
                    val categoryName = mListData[i].parentCategoryId

                    val productViewHolder = holder as ProductItemViewHolder

                    val recyclerView = this.recyclerView

                    // A collapsed category gives the row zero width and height, so it takes no
                    // space in the grid while still existing as an item.
                    if (!category.isExpanded) {
                        productViewHolder.binding?.container?.layoutParams =
                            RecyclerView.LayoutParams(
                                0,
                                0
                            )
                    } else if (productViewHolder.view.visibility == View.GONE) {
                        // Show the hidden expanded row and scroll to it
                        productViewHolder.binding?.container?.layoutParams =
                            RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT
                            )
                        if (recyclerView != null) {

                            val adapterPosition = productViewHolder.adapterPosition

                            recyclerView.smoothScrollToPosition(adapterPosition)

                        }

                    }

                    productViewHolder.binding?.setPosition(i)
                    productViewHolder.binding?.setCategory(category)
                    productViewHolder.binding?.setCategoryName(categoryName)
                    productViewHolder.binding?.setViewModel(
                        CategoryViewModel(productViewHolder.view.context))

                    productViewHolder.binding?.executePendingBindings()
                    productViewHolder.binding?.invalidateAll()
                }
            }

            14 -> {
                (holder as SubCategoryProductsViewHolder).bindProducts(mListData[i], 14)
            }
        }
    }

    /**
     * Types 11 and 14 share one holder class and differ only in how they are bound. Any type other
     * than 10, 11, 13, 14 and 15, including 12, gets a title holder. Type 15 dividers have no bind
     * branch and keep the layout as inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            10 -> SliderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_sub_category_banner,
                    parent,
                    false
                )
            )

            13 -> {
                ProductItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_sub_category,
                        parent,
                        false
                    )
                )
            }

            11, 14 -> {
                SubCategoryProductsViewHolder.create(parent)

            }

            15 -> {
                DividerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_category_divider,
                        parent,
                        false
                    )
                )
            }

            else -> CategoryTitleViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_category_title,
                    parent,
                    false
                )
            )
        }
    }

}
