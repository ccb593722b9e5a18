package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SellerOrderBindingBase
import app.seller.handlers.OrderHandler
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.SellerOrderData

/** The rows of the seller's order list; a row opens its order. */
class SellerOrderAdapter(private val context: Context, private val orders: ArrayList<SellerOrderData>) : RecyclerView.Adapter<SellerOrderAdapter.OrderViewHolder>() {

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_seller_order, parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.binding?.setOrderData(orders[position])
        holder.binding?.setHandler(OrderHandler())
        holder.binding?.executePendingBindings()
    }

    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SellerOrderBindingBase? = DataBindingUtil.bind(itemView)
    }
}
