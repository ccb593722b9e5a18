/*
 * Shows related products as tiles inflated from item_related_product. Every tile gets its
 * position, its ProductTileData and a ProductTileHandler that holds the whole items list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ProductTileHandler
import app.databinding.ProductGridBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.product.ProductTileData

class RelatedProductAdapter(val context: Context, private val items: ArrayList<ProductTileData>) : RecyclerView.Adapter<RelatedProductAdapter.RelatedProductViewHolder>() {

    /**
     * The second parameter is the view type RecyclerView supplies, not an item position, and it is
     * not used.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RelatedProductAdapter.RelatedProductViewHolder =
        RelatedProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_related_product, viewGroup, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RelatedProductAdapter.RelatedProductViewHolder, position: Int) {
        val data = items[position]
        holder.binding?.run {
            // The index passed is the bind-time position, which the handler receives alongside the
            // full list.
            setIndex(position)
            setProduct(data)
            setListener(ProductTileHandler(context, items))
            executePendingBindings()
        }
    }

    class RelatedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ProductGridBinding>(itemView)
    }
}
