/*
 * Shows each OrderReviewItemProduct of the checkout order review in a RecyclerView row inflated
 * from item_order_product_review. Each bind sets the product and a presenter built from the
 * adapter's Context, then flushes the binding. The Context given to the constructor serves both
 * for inflation and for the presenter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ActivityContextHolder
import app.databinding.OrderReviewBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.checkout.OrderReviewItemProduct

class OrderReviewAdapter(
    mContext: Context,
    mListData: ArrayList<OrderReviewItemProduct>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Creating Object Instances
    class OrderReviewViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Null when the view has no binding, in which case the ?. calls in onBindViewHolder leave
         * the row unset.
         */
        val binding = DataBindingUtil.bind<OrderReviewBinding>(v);
    }

    // Declaring and Initializing Variables(s)
    private val mContext = mContext

    // Declaring and Initializing ArrayList
    private val mOrderReviewItems = mListData

    override fun getItemCount(): Int {
        return mOrderReviewItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as OrderReviewViewHolder
        val item = mOrderReviewItems[position];

        vh.binding?.setItemProduct(item);
        // A fresh ActivityContextHolder is made on every bind, all around the same Context.
        vh.binding?.setPresenter(ActivityContextHolder(mContext))

        // Pushes the values at once, so a recycled row does not show the previous product for a
        // frame.
        vh.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(mContext).inflate(R.layout.item_order_product_review, parent, false);

        return OrderReviewViewHolder(v)
    }
}
