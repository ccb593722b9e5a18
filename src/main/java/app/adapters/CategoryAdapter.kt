/*
 * Lists categories held as two parallel lists, ids and names, read at the same index. Each row
 * binding gets its id, its name and a CategoryItemModel wrapping the product form, which handles
 * the row's remove button.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CategoryItemBinding
import app.seller.handlers.CategoryItemModel
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

/** The categories chosen for the product on the seller's product form; a row's remove button takes its category off. */
class CategoryAdapter(private val form: SellerAddProductActivity, @JvmField val categoryIds: ArrayList<String>, @JvmField val categoryNames: ArrayList<String>) :
        RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun getItemCount() = categoryIds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CategoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selected_categories, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.binding.setCategory(CategoryItemModel(form))
        holder.binding.setId(categoryIds[position])
        holder.binding.setName(categoryNames[position])
        holder.binding.executePendingBindings()
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CategoryItemBinding = DataBindingUtil.bind<CategoryItemBinding>(itemView)!!
    }
}
