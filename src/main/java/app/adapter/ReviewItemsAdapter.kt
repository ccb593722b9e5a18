/*
 * Lists order items for review, binding each OrderItem with an OrderItemHandler that wraps the
 * owning OrderListFragment.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.OrderItemHandler
import app.checkout.payment.OrderListFragment
import app.databinding.OrderItemBinding3
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderItem
import java.util.ArrayList

class ReviewItemsAdapter(val mFragmentContext: OrderListFragment, val mListData: ArrayList<OrderItem>) :
    RecyclerView.Adapter<ReviewItemsAdapter.ReviewItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewItemViewHolder {
        // Inflates with the fragment's context, so the fragment must be attached whenever rows are
        // created.
        return ReviewItemViewHolder(LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_order_items_for_review, parent, false))
    }

    override fun onBindViewHolder(holder: ReviewItemViewHolder, position: Int) {
        holder.apply {
            val orderItem = mListData[position]
            binding?.orderItem = orderItem
            // A fresh handler is created on each bind, each one pointing to the same fragment.
            // executePendingBindings then applies both values at once.
            binding?.handler = OrderItemHandler(mFragmentContext)
            binding?.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class ReviewItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: OrderItemBinding3? = DataBindingUtil.bind(itemView)
    }

}
