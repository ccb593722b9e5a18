/*
 * Lists the customer's orders one server page at a time, appending each page to mOrderList, which
 * the adapter shares. Three paths call loadData: onCreate for the first page, the scroll listener
 * at the end of the list, and pull-to-refresh, which first empties the list and resets the page.
 * The swipe spinner also serves as the loading indicator. A failure opens a retry dialog that
 * cannot be cancelled, and its buttons act through listener objects that hold this activity.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OrderListAdapter
import app.databinding.OrdersBinding
import app.listeners.MyOrdersDecrementListener
import app.listeners.MyOrdersDecrementReloadListener
import app.listeners.MyOrdersFinishIfTwoListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.OrderList
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's orders, a page at a time: the next page loads when the list is scrolled to its end. */
class MyOrdersActivity : BaseActivity() {
    lateinit var contentViewBinding: OrdersBinding
    @JvmField
    var pageNumber = 1
    val mOrderList = ArrayList<OrderList>()
    private var totalCount = 0
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders)
        contentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        contentViewBinding.recyclerView.adapter = OrderListAdapter(this, mOrderList)
        contentViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // Loads more only when no request is running, the last row is fully shown and
                // fewer orders are held than totalCount. For example, holding 10 of 25 orders with
                // row 9 fully shown asks for page 2.
                if (!loading && last == mOrderList.size - 1 && mOrderList.size < totalCount) loadData()
            }
        })
        contentViewBinding.swipeRefresh.setOnRefreshListener {
            // Clearing the list and resetting the page to 1 first makes the refreshed first page
            // replace the old rows instead of extending them.
            mOrderList.clear()
            pageNumber = 1
            loadData()
        }
        loadData()
    }

    fun loadData() {
        loading = true
        // Turned on here as well, so a load started by scrolling shows the same spinner as a pull.
        contentViewBinding.swipeRefresh.isRefreshing = true
        ApiClient.getClient().create(ApiDetails::class.java)
                .getOrderList(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), pageNumber++)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<OrderListResponseModel>(this, false) {
                    override fun onNext(t: OrderListResponseModel) {
                        super.onNext(t)
                        loading = false
                        contentViewBinding.swipeRefresh.isRefreshing = false
                        // On failure, the early return leaves the list and totalCount unchanged.
                        if (!t.success) return showError(t.message, MyOrdersDecrementListener(this@MyOrdersActivity))
                        totalCount = t.totalCount
                        mOrderList.addAll(t.orderList)
                        contentViewBinding.setOrderList(t)
                        contentViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    }

                    // A network error gets its own retry listener. In both failure cases, the
                    // flags are reset before the dialog shows.
                    override fun onError(e: Throwable) {
                        loading = false
                        contentViewBinding.swipeRefresh.isRefreshing = false
                        showError(ErrorMessages.getErrorMessage(this@MyOrdersActivity, e), MyOrdersDecrementReloadListener(this@MyOrdersActivity))
                    }
                })
    }

    private fun showError(message: String, retry: android.content.DialogInterface.OnClickListener) {
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.error)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, retry)
                .setNegativeButton(R.string.dismiss, MyOrdersFinishIfTwoListener(this))
                .create()
        mCustomDialog?.show()
    }
}
