/*
 * Lists the orders of one seller transaction in a RecyclerView. Each TransactionOrderList entry
 * gets one item_seller_transaction_order row and is handed to that row's TransactionOrderBinding
 * as its order. The adapter uses the list by reference, so later changes to mListData show only
 * once the owner notifies the adapter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TransactionOrderBinding
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity
import com.lorvilia.mobikulmp.models.seller.TransactionOrderList

class TransactionOrderAdapter(
    val mContext: SellerTransactionDetailsActivity,
    val mListData: ArrayList<TransactionOrderList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_seller_transaction_order, parent, false)
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TransactionViewHolder
        val data = mListData[position]
        viewHolder.binding!!.setOrder(data)
        // Applies the new order now rather than on the next frame, so a recycled row does not
        // briefly show the order it held before.
        viewHolder.binding.executePendingBindings()
    }

    class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is null if the layout has no data-binding root, in which case the !! in
         * onBindViewHolder throws.
         */
        val binding: TransactionOrderBinding? = DataBindingUtil.bind(itemView)
    }

}
