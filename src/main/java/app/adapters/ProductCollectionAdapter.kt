/*
 * Shows ProductCollectionData entries as rows inflated from item_seller_add_product. The holder
 * creates its binding once, and each bind passes the product at that position to it. The list is
 * held by reference, so edits to it show after the adapter is notified.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProductCollectionBinding
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.ProductCollectionData

class ProductCollectionAdapter (
        val mContext: Context,
        val mProductsList: ArrayList<ProductCollectionData>
) : RecyclerView.Adapter<ProductCollectionAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_seller_add_product, parent, false)
        return ProductViewHolder(view)
    }
    override fun getItemCount(): Int = mProductsList.size
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = mProductsList[position]
        holder.binding!!.apply {
            // Flushing at once keeps a reused row from briefly showing the previous product.
            setProduct(product)
            executePendingBindings()
        }
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable binding, asserted non-null with !! when bound.
         */
        val binding: ProductCollectionBinding? = DataBindingUtil.bind(itemView)
    }
}
