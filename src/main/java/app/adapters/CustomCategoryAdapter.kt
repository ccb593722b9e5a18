/*
 * Shows custom categories as a two-level expandable list built on the bignerdranch
 * ExpandableRecyclerAdapter. Top-level CustomCategoryData entries become CategoryItemViewHolder
 * rows, and their children become CategoryHeaderViewHolder rows, each with its own layout and
 * binding. The library derives rows and positions from the list given to the constructor; the bind
 * methods only push the given entry into the row's binding. Tapping a parent row lets the library
 * toggle it, then swaps the label's arrow drawable to match.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.CategoryBinding
import app.databinding2.CustomCategoryBinding
import com.bignerdranch.expandablerecyclerview.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.CustomCategoryData

class CustomCategoryAdapter(categoriesData: ArrayList<CustomCategoryData>) : ExpandableRecyclerAdapter<CustomCategoryData, CustomCategoryData, CustomCategoryAdapter.CategoryItemViewHolder, CustomCategoryAdapter.CategoryHeaderViewHolder>(categoriesData) {

    private val categories: List<CustomCategoryData> = categoriesData

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int) =
        CategoryItemViewHolder(LayoutInflater.from(parentViewGroup.context).inflate(R.layout.item_product_category, parentViewGroup, false))

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int) =
        CategoryHeaderViewHolder(LayoutInflater.from(childViewGroup.context).inflate(R.layout.item_product_category_child, childViewGroup, false))

    override fun onBindParentViewHolder(parentViewHolder: CategoryItemViewHolder, parentPosition: Int, parent: CustomCategoryData) {
        // The !! throws if the parent layout has no data binding; executePendingBindings applies
        // the new category right away, before the row is shown.
        parentViewHolder.binding!!.setCategory(parent)
        parentViewHolder.binding.executePendingBindings()
    }

    override fun onBindChildViewHolder(childViewHolder: CategoryHeaderViewHolder, parentPosition: Int, childPosition: Int, child: CustomCategoryData) {
        childViewHolder.binding!!.setCategoryData(child)
        childViewHolder.binding.executePendingBindings()
    }

    class CategoryItemViewHolder(itemView: View) : ParentViewHolder<CustomCategoryData, CustomCategoryData>(itemView) {

        val binding = DataBindingUtil.bind<CategoryBinding>(itemView)

        /**
         * super.onClick runs first so the library toggles the row, and isExpanded below already
         * reads the new state.
         */
        override fun onClick(v: View?) {
            super.onClick(v)
            // Rows with no category, or with a null or empty child list, keep their current arrow
            // because they have nothing to expand.
            if (binding!!.mCategory != null && binding.mCategory!!.childList != null && binding.mCategory!!.childList!!.isNotEmpty()) {
                // arrow direction follows the expanded state and the store's text direction
                if (isExpanded) {
                    // A storeCodes value of "ar" puts the arrow in the left slot, and any other
                    // value puts it in the right slot; a missing key counts as "en". Expanded rows
                    // show a down arrow.
                    if (v!!.context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeCodes", "en") == "ar") {
                        binding.label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_grey_wrapper, 0, 0, 0)
                    } else {
                        binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_grey_wrapper, 0)
                    }
                } else {
                    // Collapsed rows show a left arrow for "ar" and a right arrow for every other
                    // store code.
                    if (v!!.context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeCodes", "en") == "ar") {
                        binding.label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_arrow_grey_wrapper, 0, 0, 0)
                    } else {
                        binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow_grey_wrapper, 0)
                    }
                }
            }
        }
    }

    class CategoryHeaderViewHolder(itemView: View) : ChildViewHolder<CustomCategoryData>(itemView) {

        val binding = DataBindingUtil.bind<CustomCategoryBinding>(itemView)
    }

}
