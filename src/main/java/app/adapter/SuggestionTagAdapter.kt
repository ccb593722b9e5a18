/*
 * Shows search suggestion tags in rows inflated from item_search_suggestion_tags. Each row is tied
 * back to the MaterialSearchView passed in, through a new SuggestionTagHandler.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.SuggestionTagHandler
import app.databinding.SuggestionTagBinding
import app.search.MaterialSearchView
import com.indiahandmade.R
import com.lorvilia.mobikul.models.extra.SuggestionTagData

/**
 * items can be replaced from outside. A new list shows up only after the adapter is notified of
 * the change.
 */
class SuggestionTagAdapter(val materialSearchView: MaterialSearchView, var items: ArrayList<SuggestionTagData>) : RecyclerView.Adapter<SuggestionTagAdapter.SuggestionTagViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SuggestionTagViewHolder, position: Int) {
        val data = items[position]
        holder.binding?.run {
            setSuggestionTag(data)
            setViewModel(SuggestionTagHandler(materialSearchView))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): SuggestionTagAdapter.SuggestionTagViewHolder {
        // Inflation uses the search view's mContext. The second parameter is the view type and is
        // unused.
        return SuggestionTagViewHolder(LayoutInflater.from(materialSearchView.mContext).inflate(R.layout.item_search_suggestion_tags, viewGroup, false))
    }

    class SuggestionTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<SuggestionTagBinding>(itemView)
    }
}
