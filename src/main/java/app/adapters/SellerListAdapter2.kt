/*
 * Shows a list of sellers, binding each SellerListData to an item_seller_list row. Every bind also
 * sets a new SellerListFragment, built from the adapter's context, as the row's handler. Each row
 * therefore gets its own handler instance, all built from the same context.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SellerListItemBinding
import app.seller.handlers.SellerListFragment
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.SellerListData

class SellerListAdapter2(mContext : Context, mSellerListDatas : List<SellerListData>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context = mContext
    private val sellerList = mSellerListDatas
    override fun getItemCount(): Int = sellerList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sellerListData = sellerList[position]
        (holder as SellerListViewHolder).binding!!.setSeller(sellerListData)
        // The cast on the line above smart-casts holder to SellerListViewHolder, so these lines
        // use its binding without casting again. Each binding!! throws if the row has no binding.
        holder.binding!!.setSellerListHandler(SellerListFragment(context))
        holder.binding!!.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_seller_list, parent, false)
        return SellerListViewHolder(itemView)
    }

    class SellerListViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val binding: SellerListItemBinding? = DataBindingUtil.bind(itemView)

    }
}
