/*
 * Displays ProductReviewData entries in rows inflated from item_product_review with the given
 * Context. Each row is bound to its review only, with no handler attached.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductReviewBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.product.ProductReviewData

class ProductReviewAdapter(val context: Context, private val items: ArrayList<ProductReviewData?>): androidx.recyclerview.widget.RecyclerView.Adapter<ProductReviewAdapter.ProductReviewViewHolder>(){
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProductReviewViewHolder, position: Int) {
        val data = items[position]
        // Binding is nullable, so the run block does nothing for a row without one.
        // executePendingBindings pushes the review into the views before the row is drawn.
        holder.binding?.run {
            setProductReview(data)
            executePendingBindings()
        }
    }
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ProductReviewViewHolder {
        return ProductReviewViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_review,p0 , false))
    }

    class ProductReviewViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val binding = DataBindingUtil.bind<ProductReviewBinding>(itemView)
    }
}
