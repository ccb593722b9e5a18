/*
 * Asks the activity for more seller transactions as the list nears its end.
 */
package app.listeners2

import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class TransactionsScrollListener(private val activity: SellerTransactionsListActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(@NonNull recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // A load starts only when payoutFlag is false, fewer items are held than totalCount, and
        // the last visible index is past size minus 4. For example, with 20 items loaded, index 17
        // or later triggers a load.
        if (!activity.binding.payoutFlag!! && activity.binding.transactionData!!.sellerTransactionList.size < activity.binding.transactionData!!.totalCount && lastVisibleItemPosition > (activity.binding.transactionData!!.sellerTransactionList.size - 4)) {
            activity.loadData()
        }
    }
}
