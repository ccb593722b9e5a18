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
        if (!activity.binding().loading!! && activity.binding().data!!.sellerTransactionList.size < activity.binding().data!!.totalCount && lastVisibleItemPosition > (activity.binding().data!!.sellerTransactionList.size - 4)) {
            activity.callApi()
        }
    }
}
