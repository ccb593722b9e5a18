/*
 * Shows products as comparison tiles. Each row is bound to its ProductTileData and to a
 * ProductTileHandler built from the context and the whole product list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ProductTileHandler
import app.databinding.ProductTileBinding8
import com.indiahandmade.R
import com.lorvilia.mobikul.models.product.ProductTileData

class CompareProductsAdapter(private val mContext: Context, private val mListData: ArrayList<ProductTileData>) : RecyclerView.Adapter<CompareProductsAdapter.CompareProductsHolder>() {
    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: CompareProductsHolder, position: Int) {
        val productData = mListData[position]
        holder.binding?.setProductTileData(productData)
        // A new handler is made on every bind. It is given the full list instead of only this
        // row's item, so every row's handler shares the same list object.
        holder.binding?.setViewModel(ProductTileHandler(mContext, mListData))
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): CompareProductsHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_compare_products_add_to_cart, p0, false)
        return CompareProductsHolder(view)
    }

    class CompareProductsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProductTileBinding8?

        init {
            binding = DataBindingUtil.bind(itemView)
        }
    }
}
