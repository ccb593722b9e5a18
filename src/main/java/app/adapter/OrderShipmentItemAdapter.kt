/*
 * Lists the items of one shipment, each row a data-bound item_order_shipment_items view given its
 * OrderShipmentItem. No handler is set, so the rows only display.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderShipmentBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderShipmentItem

/** The items of a shipment. */
class OrderShipmentItemAdapter(private val items: ArrayList<OrderShipmentItem>) : RecyclerView.Adapter<OrderShipmentItemAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_shipment_items, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding?.setOrderItem(items[position])
        // Forces the binding to apply at once, so the row's views hold this item before
        // RecyclerView measures and draws it, not the item a recycled holder showed before.
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount() = items.size

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: OrderShipmentBinding? = DataBindingUtil.bind(itemView)
    }
}
