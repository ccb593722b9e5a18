/*
 * Lists recent search strings inside a MaterialSearchView. Each row is inflated from
 * item_recent_searches and bound once to a StringDetailBinding. On bind, the row gets its text and
 * a SearchViewRef wrapping the same search view, so rows can act on it. Item count reads mListData
 * live.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.SearchViewRef
import app.databinding.StringDetailBinding
import app.search.MaterialSearchView
import com.indiahandmade.R
import java.util.ArrayList

class RecentSearchAdapter(val mMaterialSearchView: MaterialSearchView, var mListData: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val searchText = mListData.get(position)
        val searchBinding = (holder as RecentSearchViewHolder).binding
        searchBinding?.setTitle(searchText)
        // A fresh SearchViewRef is made on every bind, but all of them wrap the single search view
        // given to this adapter.
        searchBinding?.setHandler(SearchViewRef(mMaterialSearchView))
        searchBinding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the search view's mContext rather than the parent's context.
        return RecentSearchViewHolder(LayoutInflater.from(mMaterialSearchView.mContext).inflate(R.layout.item_recent_searches, viewGroup, false))
    }

    class RecentSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<StringDetailBinding>(itemView)
    }
}
