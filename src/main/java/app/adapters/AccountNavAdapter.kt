/*
 * Shows the seller account menu as a RecyclerView list, one row per HomeMenuItem, every row using
 * the same layout. Each bind gives the row's ProfileBinding the item and a new AccountHandler
 * built on the owning fragment, then flushes the binding at once.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProfileBinding
import app.seller.fragments.SellerMenuFragment
import app.seller.handlers.AccountHandler
import app.seller.models.HomeMenuItem
import com.indiahandmade.R
import java.util.ArrayList

class AccountNavAdapter(private val fragment: SellerMenuFragment, private val listData: ArrayList<HomeMenuItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the fragment's context, so rows can only be created while the fragment is
        // attached.
        val inflater = LayoutInflater.from(fragment.context)
        return AccountViewHolder(inflater.inflate(R.layout.item_nav_drawer_account_mp, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AccountViewHolder
        val data = listData[position]
        viewHolder.binding?.setProfile(data)
        viewHolder.binding?.setProfileHandler(AccountHandler(fragment))
        viewHolder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int = listData.size

    class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProfileBinding? = DataBindingUtil.bind(itemView)
    }
}
