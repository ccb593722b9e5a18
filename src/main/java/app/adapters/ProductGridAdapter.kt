package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ProductTileHandler
import app.databinding.ProductTileBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.product.ProductTileData
import java.util.ArrayList

/**
 * <h2>ProductGridAdapter</h2>
 * Displays product tiles in a grid using RecyclerView.
 */
class ProductGridAdapter(
        private val context: Context,
        private val listData: ArrayList<ProductTileData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * {@inheritDoc}
     *
     * <p>overriding method get listData size in int
     *
     * @return listData size
     */
    override fun getItemCount(): Int = listData.size

    /**
     * The grid layout must generate ProductTileBinding, because onBindViewHolder casts the generic
     * binding to that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ProductGridViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_catalog_product_grid, parent, false)
            )

    /**
     * {@inheritDoc}
     *
     * <p> overriding method bind ProductTileBinding in listData at given position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductGridViewHolder
        val data = listData[position]
        // The position is rewritten on every bind, so productPosition reflects the latest bind.
        // The handler receives the whole list, which is why the tile also gets its index.
        data.productPosition = position
        (viewHolder.binding as ProductTileBinding).index = position
        (viewHolder.binding as ProductTileBinding).product = data
        (viewHolder.binding as ProductTileBinding).listener = ProductTileHandler(context, listData)
        viewHolder.binding.executePendingBindings()
    }

    /**
     * <h2>ProductGridViewHolder</h2>
     * ViewHolder class represents each item in the RecyclerView
     * @param itemView view of the each item
     */
    class ProductGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }
}
