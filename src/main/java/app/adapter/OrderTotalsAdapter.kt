/*
 * Lists an order's totals with plain views rather than data binding. The holder looks up its label
 * and value TextViews once, and each bind only copies the two strings in.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.TotalsData

/** The totals of an order, one line each: its label and its amount. */
class OrderTotalsAdapter(private val totals: ArrayList<TotalsData>) : RecyclerView.Adapter<OrderTotalsAdapter.TotalViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TotalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_totals, parent, false))

    override fun onBindViewHolder(holder: TotalViewHolder, position: Int) {
        holder.label.text = totals[position].label
        // The amount is shown from formattedValue as it is; no formatting happens here.
        holder.value.text = totals[position].formattedValue
    }

    override fun getItemCount() = totals.size

    class TotalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.label)
        val value: TextView = itemView.findViewById(R.id.value)
    }
}
