/*
 * Shows a seller's products in a RecyclerView, one data-bound row for each entry of mProductsList.
 * Each bind stores the row index on the product and gives the row's binding that product and a new
 * ProductDeleteTask. It then sets the row's activated state from selectedPositions and applies the
 * binding at once.
 */
package app.adapters

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SellerProductBinding
import app.seller.handlers.ProductDeleteTask
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.SellerProductData

class SellerProductAdapter(
    val mContext: Context,
    val mProductsList: ArrayList<SellerProductData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexes stored as true show as activated. An index that was never put, or was put as false,
     * reads as not activated.
     */
    val selectedPositions = SparseBooleanArray()


    override fun getItemCount(): Int {
        return mProductsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        return ProductViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_seller_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productViewHolder = holder as ProductViewHolder
        val productData = mProductsList[position]
        // This writes the index onto the shared model object, so the value follows the row's
        // current place after the list shifts and the row is rebound.
        productData.position = position
        productViewHolder.binding!!.setProduct(productData)
        productViewHolder.binding.setProductHandler(ProductDeleteTask(mContext))
        productViewHolder.itemView.isActivated = selectedPositions[position, false]
        productViewHolder.binding.executePendingBindings()
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null if the inflated layout is not a data-binding layout, and the !! in
         * onBindViewHolder then throws.
         */
        val binding: SellerProductBinding? = DataBindingUtil.bind(itemView)
    }
}
