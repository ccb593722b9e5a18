/*
 * Lists marketplace sellers. Each row holds the seller's data and a horizontal strip of that
 * seller's products. The strip is a nested RecyclerView, and every bind gives it a new layout
 * manager and a new ProductTileAdapter, along with a new SellerViewModel. Because of this, a
 * recycled row never keeps the previous seller's products.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ProductTileAdapter
import app.databinding2.SellersListBinding
import app.seller.handlers.SellerViewModel
import com.indiahandmade.R
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikulmp.models.landingpage.SellersData
import java.util.ArrayList

/**
 * <h2>SellerListAdapter</h2>
 * Binds seller list in RecyclerView
 * */
class SellerListAdapter(private val context: Context, private val sellers: List<SellersData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            SellerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_marketplace_landing_page_seller, parent, false))

    /**
     * {@inheritDoc}
     *
     * <p>overriding method bind seller data and its products in SellersListBinding
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SellerViewHolder
        val sellersList = sellers[position]
        viewHolder.binding!!.setSellers(sellersList)
        viewHolder.binding.setSellersHandler(SellerViewModel(context))
        // Horizontal and not reversed, so products run in list order.
        viewHolder.binding.sellersList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The seller's products must already be an ArrayList; any other List type throws
        // ClassCastException at this cast.
        viewHolder.binding.sellersList.adapter = ProductTileAdapter(context, sellersList.products as ArrayList<ProductTileData>)
        // Runs the pending bindings now so the seller fields show before the row is laid out.
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = sellers.size

    /**
     * <h2>SellerViewHolder</h2>
     * ViewHolder class represents each item in the RecyclerView
     * @param itemView view of the each item
     */
    class SellerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SellersListBinding? = DataBindingUtil.bind(itemView)
    }
}
