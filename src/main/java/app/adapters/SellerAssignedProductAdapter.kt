package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProductThumbnailBinding
import app.seller.handlers.ProductThumbnailViewModel
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.ProductCollectionData
import java.util.ArrayList

/**
 * <h2>SellerAssignedProductAdapter</h2>
 * Responsible for rendering product List item in RecyclerView.
 */
class SellerAssignedProductAdapter(
        private val context: Context,
        private var productsList: ArrayList<ProductCollectionData>,
        private val type: String
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swaps in the caller's list reference without copying it and redraws every row. Later
     * removeItem calls change that same list.
     */
    fun updateProducts(productsList: ArrayList<ProductCollectionData>) {
        this.productsList = productsList
        notifyDataSetChanged()
    }

    /**
     * position must be within 0 until size, or removeAt throws IndexOutOfBoundsException. The
     * removal also changes the caller's list, since it is the same object.
     */
    fun removeItem(position: Int) {
        productsList.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    /**
     * {@inheritDoc}
     *
     * <p>overriding method returns product list size
     *
     * @return product List size
     */
    override fun getItemCount(): Int = productsList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = AssignedProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_seller_assigned_product, parent, false))

    /**
     * {@inheritDoc}
     *
     * <p>overriding method bind ProductThumbnailBinding in productList
     * at specified position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val assignedProductHolder = holder as AssignedProductViewHolder
        // Each item's position is set at bind time, so after a removal items get their new index
        // only when they are rebound.
        productsList[position].position = position
        assignedProductHolder.binding!!.item = productsList[position]
        // Every row's view model receives the same type string given to the adapter.
        assignedProductHolder.binding.viewModel = ProductThumbnailViewModel(context, type)
        assignedProductHolder.binding.executePendingBindings()
    }

    /**
     * <h2>AssignedProductViewHolder</h2>
     * ViewHolder class represents each item in the RecyclerView
     * @param itemView view of the each item
     */
    class AssignedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProductThumbnailBinding? = DataBindingUtil.bind(itemView)

    }
}
