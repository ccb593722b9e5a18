/*
 * Lists an order's shipments. Each row binds its ShipmentItem and a new ShipmentHandler that holds
 * the ShipmentFragment, through which the row's buttons act.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ShipmentHandler
import app.checkout.payment.ShipmentFragment
import app.databinding.ShipmentItemBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.ShipmentItem

/** The shipments of an order, each opening its details or its tracking. */
class OrderShipmentAdapter(private val fragment: ShipmentFragment, private val shipments: ArrayList<ShipmentItem>) : RecyclerView.Adapter<OrderShipmentAdapter.ShipmentViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ShipmentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_shipments, parent, false))

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        // Every call goes through ?. because bind may return null. executePendingBindings then
        // applies the item and the handler at once, so a recycled row shows no stale shipment.
        holder.binding?.setShipmentItem(shipments[position])
        holder.binding?.setHandler(ShipmentHandler(fragment))
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount() = shipments.size

    class ShipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ShipmentItemBinding? = DataBindingUtil.bind(itemView)
    }
}
