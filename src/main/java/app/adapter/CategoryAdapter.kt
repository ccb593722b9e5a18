/*
 * Shows Category entries as rows inflated from item_nav_drawer_category. Each bound row gets its
 * category and a fresh CategoryItemHandler tied to the same ContentFragment.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.CategoryItemHandler
import app.checkout.payment.ContentFragment
import app.databinding.CategoryItemBinding6
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.Category

class CategoryAdapter(val fragment: ContentFragment, private val items: ArrayList<Category?>) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): CategoryViewHolder {
        // Inflates with the fragment's context rather than the parent's, so the fragment must be
        // attached when rows are created.
        return CategoryViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_category, p0, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryAdapter.CategoryViewHolder, position: Int) {
        val child = items[position]
        // Entries may be null and are passed to the binding as they are. A new handler is created
        // on every bind.
        holder.binding?.run {
            setCategory(child)
            setHandler(CategoryItemHandler(fragment))
            executePendingBindings()
        }
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<CategoryItemBinding6>(itemView)
    }
}
