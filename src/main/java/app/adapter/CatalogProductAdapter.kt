/*
 * Shows catalog products as either list or grid tiles, choosing the tile from the activity's
 * product RecyclerView layout manager on each call. getItemViewType returns 2 for a
 * GridLayoutManager and 1 otherwise. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the generic binding to the matching binding class. Each bind records the
 * item's position in its data and gives the tile a handler over the whole list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ProductTileHandler
import app.databinding.ProductTileBinding
import app.databinding.ProductTileBinding10
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.models.product.ProductTileData

class CatalogProductAdapter(
    private val activity: CatalogActivity,
    private val listData: ArrayList<ProductTileData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = listData.size

    // 2 = grid tile, 1 = list tile
    override fun getItemViewType(position: Int): Int =
        if (activity.contentViewBinding.productsRv.layoutManager is GridLayoutManager)
            2
        else
            1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CatalogProductViewHolder
        val productTileData = listData[position]
        // The tile data keeps its current adapter index, overwritten on every bind.
        productTileData.productPosition = position
        // The view type is derived again here from the current layout manager. It must match the
        // one used when the holder was inflated, since the binding cast depends on the layout.
        if (getItemViewType(position) == 1) {
            (holder.binding as ProductTileBinding).run {
                setPosition(position)
                setProduct(productTileData)
                setHandler(ProductTileHandler(activity, listData))
            }
        } else {
            (holder.binding as ProductTileBinding10).run {
                setIndex(position)
                setProduct(productTileData)
                setListener(ProductTileHandler(activity, listData))
            }
        }
        holder.binding!!.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Type 1 gets the list layout; any other value, including 2, gets the grid layout.
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.item_catalog_product_list,
                    parent,
                    false
                )
                viewHolder = CatalogProductViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.item_catalog_product_grid,
                    parent,
                    false
                )
                viewHolder = CatalogProductViewHolder(view)
            }
        }
        return viewHolder
    }

    private class CatalogProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

    }

}
