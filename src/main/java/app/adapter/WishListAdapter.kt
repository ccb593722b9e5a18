/*
 * Shows the wish list of a MyWishListActivity in rows inflated from item_my_wish_list. Each row is
 * bound to its position, its WishListItem and a WishListHandler2 created from that activity.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.WishListHandler2
import app.databinding.WishListItemBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.models.user.WishListItem

/**
 * items is public, so code holding the adapter can read or change the list it shows.
 */
class WishListAdapter(val activity: MyWishListActivity, val items: ArrayList<WishListItem?>) : RecyclerView.Adapter<WishListAdapter.WishListViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WishListViewHolder, position: Int) {
        val item = items[position]
        holder.binding?.run {
            // The wish-list count given to the row is its bind-time position.
            setWishListCount(position)
            setWishListItem(item)
            setViewModel(WishListHandler2(activity))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListViewHolder {
        return WishListViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_wish_list, parent, false))
    }

    class WishListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<WishListItemBinding>(itemView)
    }
}
