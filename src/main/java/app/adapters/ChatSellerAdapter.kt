/*
 * Shows sellers through a filtered view of the full list. shown starts as every seller and
 * getFilter replaces it with a query's matches. getItemCount and onBindViewHolder read only shown,
 * so the rows match the last published filter result.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ChatSellerBinding
import app.seller.handlers.ChatSellerHandler
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.chat.ChatSellerData

/** The admin's chat list: the sellers (chat_seller_details), filtered by name or e-mail. */
class ChatSellerAdapter(private val context: Context, private val sellers: List<ChatSellerData>) : RecyclerView.Adapter<ChatSellerAdapter.ChatSellerViewHolder>(), Filterable {
    private var shown: List<ChatSellerData> = sellers

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChatSellerViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_seller_details, parent, false))

    override fun onBindViewHolder(holder: ChatSellerViewHolder, position: Int) {
        holder.binding?.setChatSeller(shown[position])
        holder.binding?.setHandler(ChatSellerHandler(context))
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount() = shown.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the empty query, which every non-null name or e-mail
            // contains. A seller with both fields null fails even then, because null == true is
            // false.
            val query = constraint?.toString()?.trim() ?: ""
            return FilterResults().apply {
                // Filtering always starts from sellers, not from shown, so a new query replaces
                // the last one instead of narrowing it. Matching ignores case, so "ann" finds
                // "Joanna".
                values = sellers.filter { it.name?.contains(query, true) == true || it.sellerEmail?.contains(query, true) == true }
                count = (values as List<*>).size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Filter runs this on the UI thread after performFiltering ran on a worker thread. A
            // full refresh is needed because rows at any position may have come or gone.
            shown = results.values as List<ChatSellerData>
            notifyDataSetChanged()
        }
    }

    class ChatSellerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ChatSellerBinding? = DataBindingUtil.bind(itemView)
    }
}
