/*
 * Shows ProductTileData items in a horizontally scrolling RecyclerView, each row inflated from
 * item_horizontal_scroller_product_view. Each bind sets three variables on the row's binding: the
 * row index (through setQuantity), the product, and a ProductTileHandler holding the Context and
 * the whole tile list. The adapter only reads the list it was given.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ProductTileHandler
import app.databinding.ProductTileBindingBase
import com.indiahandmade.R
import com.lorvilia.mobikul.models.product.ProductTileData

class ProductTileAdapter(mContext: Context, mListData: ArrayList<ProductTileData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
   private val context = mContext
   private val tiles = mListData

    override fun getItemCount(): Int {
        return tiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductTileViewHolder;
        val item = tiles[position];
        val binding = viewHolder.binding;
        // The quantity variable receives the row position, e.g. 0 for the first tile, not a value
        // taken from the item.
        binding?.setQuantity(position);
        binding?.setProduct(item)
        // A new handler is made per bind, each holding the full list rather than just this tile.
        binding?.setTileHandler(ProductTileHandler(context, tiles));
        binding?.executePendingBindings()

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductTileViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_horizontal_scroller_product_view, viewGroup, false)
        )
    }

    class ProductTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the row view has no binding; the ?. calls above then skip.
         */
        val binding = DataBindingUtil.bind<ProductTileBindingBase>(itemView)
    }

}
