/*
 * Shows a list of orders in a RecyclerView. onCreateViewHolder inflates item_my_orders and binds
 * the row view once per holder. onBindViewHolder then fills that binding with the order at the
 * position and with a ConfirmHost built from the context and that order's id.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ConfirmHost
import app.databinding.OrderListBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderList
import java.util.ArrayList

class OrderListAdapter(val mContext: Context, val mListData:ArrayList<OrderList>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mListData.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = mListData.get(position)
        (holder as OrderViewHolder).binding?.setOrderList(order)
        holder.binding?.setSummary(ConfirmHost(mContext,order.orderId))
        // Applies the new values at once, so a recycled row never draws the previous order's data
        // for a frame.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_orders, parent, false))

    }


    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once when the holder is created and reused on every rebind.
         */
        val binding = DataBindingUtil.bind<OrderListBinding>(itemView)
    }
}
