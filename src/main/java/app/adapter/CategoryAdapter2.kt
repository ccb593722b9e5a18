/*
 * Lists categories inside a MaterialSearchView. Rows are inflated with the search view's mContext
 * and bound to the Category at their position, plus a CategoryClickHandler wrapping the same
 * search view. categories is a var, so a caller can swap in a whole new list, but rows change only
 * after a notify call.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.CategoryClickHandler
import app.databinding.CategoryBinding2
import app.search.MaterialSearchView
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.Category

class CategoryAdapter2(private val searchView: MaterialSearchView, var categories: ArrayList<Category>) : RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.apply {
            binding?.setCategory(categories[position])
            binding?.setHandler(CategoryClickHandler(searchView))
            binding?.executePendingBindings()
        }
    }

    /**
     * RecyclerView passes the view type in the second parameter despite its name; it is ignored,
     * so every row uses the same layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(searchView.mContext).inflate(R.layout.item_search_view_category, viewGroup, false))
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CategoryBinding2? = DataBindingUtil.bind(view)
    }
}
