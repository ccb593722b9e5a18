/*
 * Lists the seller's orders. Each row binds its SellerOrderData and a new OrderHandler. It then
 * builds one child view per product name inside ordersContainer, each with its own binding and
 * ProductOrderViewModel.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SellerOrderBindingBase
import app.databinding2.SellerOrderProductBinding
import app.seller.handlers.OrderHandler
import app.seller.handlers.ProductOrderViewModel
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.SellerOrderData

/** The rows of the seller's order list, each with its products (name, quantity); a row opens its order. */
class SellerOrderAdapter(private val context: Context, private val orders: ArrayList<SellerOrderData>) : RecyclerView.Adapter<SellerOrderAdapter.OrderViewHolder>() {

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_seller_order, parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.binding?.setOrderData(orders[position])
        holder.binding?.setHandler(OrderHandler())
        // A recycled row still holds the previous order's product views, so they are cleared
        // first. Without this, earlier orders' products would stay under this one.
        holder.binding?.ordersContainer?.removeAllViews()
        for (product in orders[position].productNames) {
            // Inflated with attachToRoot false, so the container supplies layout params but
            // addView below does the attaching. An order with three product names ends with three
            // children.
            val productBinding: SellerOrderProductBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_seller_order_product, holder.binding?.ordersContainer, false)
            productBinding.setOrderProduct(product)
            productBinding.setProductViewModel(ProductOrderViewModel(context, product))
            holder.binding?.ordersContainer?.addView(productBinding.root)
        }
        holder.binding?.executePendingBindings()
    }

    class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SellerOrderBindingBase? = DataBindingUtil.bind(itemView)
    }
}
