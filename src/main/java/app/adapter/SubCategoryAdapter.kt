/*
 * Lists subcategories. Each row is inflated with the adapter's Context and bound to one Category.
 * It is also given a CategoryViewModel created on that same Context, and its bindings are applied
 * at once.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.CategoryViewModel
import app.databinding.CategoryBinding3
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.Category

class SubCategoryAdapter(
        private val context: Context,
        private val listData: ArrayList<Category>
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubCategoryViewHolder).binding?.run {
            setCategory(listData[position])
            // A new view model is built on every bind, so rows never share one instance.
            setCategoryViewModel(CategoryViewModel(context))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubCategoryViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.item_sub_categories,
                        parent,
                        false
                )
        )
    }

    private class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the row view has no binding, in which case the whole bind block is skipped.
         */
        val binding: CategoryBinding3? = DataBindingUtil.bind(itemView)
    }

}
