/*
 * Shows a seller's transactions as rows inflated from item_seller_transaction and filled through
 * data binding. Each bind gives the row its transaction and a TransactionItemHandler built with
 * the owning activity. The constructor needs SellerTransactionsListActivity itself, not just any
 * Context, because that activity is passed on to the handler.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TransactionItemBaseBinding
import app.seller.handlers.TransactionItemHandler
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity
import com.lorvilia.mobikulmp.models.seller.SellerTransactionList

class SellerTransactionAdapter (
        val mContext: SellerTransactionsListActivity,
        val mListData: ArrayList<SellerTransactionList>
) : RecyclerView.Adapter<SellerTransactionAdapter.TransactionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        // The row is inflated against parent without attaching, which RecyclerView requires
        // because it adds the view itself.
        return TransactionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_seller_transaction, parent, false))
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = mListData[position]
        holder.binding!!.apply {
            setTransaction(transaction)
            // A new handler is created per bind, each holding a reference to the same activity.
            setHandler(TransactionItemHandler(mContext))
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = mListData.size

    class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable binding; onBindViewHolder's !! throws if it is null.
         */
        val binding: TransactionItemBaseBinding? = DataBindingUtil.bind(itemView)
    }
}
