/*
 * Lists TopSellingProduct entries as rows inflated from item_top_selling_product. Each holder
 * binds its view once, and every bind sets the product plus a new TopSellingViewModel on that
 * binding before applying it at once. The data list is read directly by position and size.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TopSellingProductBinding
import app.seller.handlers.TopSellingViewModel
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.TopSellingProduct

class TopSellingProductAdapter (
        val mContext: Context,
        val mTopSellingProductsData: ArrayList<TopSellingProduct>
) : RecyclerView.Adapter<TopSellingProductAdapter.TopSellingProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSellingProductViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_top_selling_product, parent, false)
        return TopSellingProductViewHolder(view)
    }

    override fun getItemCount(): Int = mTopSellingProductsData.size

    override fun onBindViewHolder(holder: TopSellingProductViewHolder, position: Int) {
        val product = mTopSellingProductsData[position]
        holder.binding!!.apply {
            setProduct(product)
            // Each bind creates its own TopSellingViewModel, so rows share no view model state.
            setViewModel(TopSellingViewModel())
            executePendingBindings()
        }
    }

    class TopSellingProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable binding, dereferenced with !! in onBindViewHolder.
         */
        val binding: TopSellingProductBinding? = DataBindingUtil.bind(itemView)

    }
}
