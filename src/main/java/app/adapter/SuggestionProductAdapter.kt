/*
 * Shows search suggestion products in rows inflated from item_search_suggestion_products. Each row
 * is bound to its SuggestionProductData and to a ContextHolder2 made from the adapter's Context.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ContextHolder2
import app.databinding.SuggestionBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.extra.SuggestionProductData

/**
 * items is a var, so a caller can swap in a new list. getItemCount reads it each time, but
 * swapping the list does not notify the adapter by itself.
 */
class SuggestionProductAdapter(val context: Context, var items: ArrayList<SuggestionProductData>) : RecyclerView.Adapter<SuggestionProductAdapter.SuggestionProductViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SuggestionProductViewHolder, position: Int) {
        val data = items[position]
        holder.binding?.run {
            setProduct(data)
            setHandler(ContextHolder2(context))
            executePendingBindings()
        }
    }

    /**
     * The second parameter is the view type, not a position, and it is unused.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): SuggestionProductAdapter.SuggestionProductViewHolder {
        return SuggestionProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_suggestion_products, viewGroup, false))
    }

    class SuggestionProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<SuggestionBinding>(itemView)
    }
}
