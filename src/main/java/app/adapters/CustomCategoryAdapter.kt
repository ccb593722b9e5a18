package app.adapters

import android.view.View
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

    class CategoryItemViewHolder(itemView: View) : ParentViewHolder<CustomCategoryData, CustomCategoryData>(itemView) {

        val binding = DataBindingUtil.bind<CategoryBinding>(itemView)

        override fun onClick(v: View?) {
            super.onClick(v)
            if (binding!!.category != null && binding.category!!.childList != null && binding.category!!.childList!!.isNotEmpty()) {
                // arrow direction follows the expanded state and the store's text direction
                if (isExpanded) {
                    if (v!!.context.getSharedPreferences("configurationPreference", 0).getString("storeCodes", "en") == "ar") {
                        binding.label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_grey_wrapper, 0, 0, 0)
                    } else {
                        binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_grey_wrapper, 0)
                    }
                } else {
                    if (v!!.context.getSharedPreferences("configurationPreference", 0).getString("storeCodes", "en") == "ar") {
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
