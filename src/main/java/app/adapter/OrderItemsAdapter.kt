/*
 * Shows a list of order items, binding each OrderItem and a ContextHolder built from the adapter's
 * context into the row's data binding.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ContextHolder
import app.databinding.OrderItemBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderItem
import java.util.ArrayList

class OrderItemsAdapter(val mContext: Context, val mListData: ArrayList<OrderItem>) :
    RecyclerView.Adapter<OrderItemsAdapter.OrderItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        // Inflates with the context given to the adapter rather than the parent's. It does not
        // attach the row, because RecyclerView adds the row itself.
        return OrderItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_items, parent, false))
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.apply {
            val orderItem = mListData[position]
            binding?.orderItem = orderItem
            binding?.viewModel = ContextHolder(mContext)
            // Forces the bound values into the views before this call returns, so the row is
            // correct before it is measured.
            binding?.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class OrderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: OrderItemBinding? = DataBindingUtil.bind(itemView)
    }

}
