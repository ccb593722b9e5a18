/*
 * Lists TermList entries in rows inflated from item_search_term. Every bound row gets its term and
 * a new SearchListener built with no arguments.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.SearchListener
import app.databinding.TermListBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.extra.TermList

class TermAdapter(val context: Context, private val items: ArrayList<TermList?>) : RecyclerView.Adapter<TermAdapter.TermViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        val list = items[position]
        // Nothing is bound if the holder has no binding. A possibly null entry is passed straight
        // to the layout and then applied at once.
        holder.binding?.run {
            setTermList(list)
            setTermItem(SearchListener())
            executePendingBindings()
        }
    }

    /**
     * Uses the adapter's Context, not the parent's, for inflation.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): TermViewHolder = TermViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_term, p0, false))

    class TermViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<TermListBinding>(itemView)
    }
}
