/*
 * Binds one product strip: a CategoriesData row whose product tiles are shown in a nested list.
 * The owning adapter creates the holder with create and calls bindProducts with the row's
 * viewType. A viewType of 14 hides the retry button, and any other value shows it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.CategoryClickListener
import app.databinding.CategoriesBinding
import app.util.SpacingItemDecoration
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.CategoriesData
import com.lorvilia.mobikul.models.product.ProductTileData

class SubCategoryProductsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    val binding: CategoriesBinding? = DataBindingUtil.bind(itemView)

    fun bindProducts(categoriesData: CategoriesData, viewType: Int) {


        if (viewType == 14) {
            binding?.retryButton?.visibility = View.GONE
        } else {
            binding?.retryButton?.visibility = View.VISIBLE
        }

        // The nested list has no adapter only on the first bind of this holder, so the spacing
        // decoration is added once and does not pile up on rebinds. The dimension is truncated to
        // whole pixels.
        if (binding?.categoriesList?.adapter == null) {
            binding?.categoriesList?.addItemDecoration(
                SpacingItemDecoration(
                    view.context.resources.getDimension(
                        R.dimen.spacing_tiny
                    )
                        .toInt(),
                    true
                )
            )
        }

        binding?.setCategoriesData(categoriesData)
        binding?.setViewModel(CategoryClickListener(view.context))
        binding?.categoriesList?.apply {
            // A new ProductTileAdapter is set on every bind. productList must be an ArrayList, or
            // the cast throws.
            adapter = ProductTileAdapter(
                view.context as BaseActivity,
                categoriesData.productList as ArrayList<ProductTileData>
            )
        }

        // Lets the outer list handle scrolling gestures instead of the nested one.
        binding?.categoriesList?.isNestedScrollingEnabled = false
        binding?.executePendingBindings()
        binding?.invalidateAll()
    }

    companion object {
        fun create(parent: ViewGroup): SubCategoryProductsViewHolder {
            return SubCategoryProductsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_sub_category_products,
                    parent,
                    false
                )
            )
        }
    }
}
