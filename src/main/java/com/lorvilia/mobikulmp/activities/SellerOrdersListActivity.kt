/*
 * Lists the seller's orders page by page. loadData sends the current page number and the filter
 * values, then moves pageNumber on by one, so after any request it names the next page to ask for.
 * The first page replaces the list and its adapter; each later page is appended to the shown list
 * and announced to the adapter as an inserted range. Scrolling to the last loaded order while
 * fewer than totalCount are shown and nothing is loading starts the next step. refreshOrders
 * starts again from page 1.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SellerOrderAdapter
import app.databinding2.SellerOrderListBinding
import app.listeners2.SellerOrdersListDecrementDialogListener
import app.listeners2.SellerOrdersListDecrementRefreshDialogListener
import app.listeners2.SellerOrdersListDismissListener
import app.listeners2.SellerOrdersListFinishDialogListener
import app.listeners2.SellerOrdersListRefreshRunnable
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.fragments.SellerProfileFragment
import app.seller.handlers.SellerOrdersListHolder
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerOrderListData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The seller's orders, a page at a time as the list scrolls, filtered by order number, dates and status. */
class SellerOrdersListActivity : BaseActivity() {
    lateinit var mContentViewBinding: SellerOrderListBinding
    @JvmField
    var pageNumber = 1
    /**
     * The filter values are sent unchanged with every page, so a changed filter needs
     * refreshOrders to begin again from page 1.
     */
    var nameFilter = ""
    var emailFilter = ""
    var phoneFilter = ""
    var statusFilter = ""
    var filterState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_orders_list)
        initSupportActionBar()
        supportActionBar?.title = getString(R.string.seller_orders)
        mContentViewBinding.setPresenter(SellerOrdersListHolder(this))
        mContentViewBinding.refreshLayout.setOnRefreshListener { refreshOrders() }
        mContentViewBinding.ordersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val shown = mContentViewBinding.orderListData ?: return
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Example: 20 of 45 orders shown with row 19 visible asks for more; with 45 of 45
                // shown, or a load already running, nothing happens.
                if (mContentViewBinding.isLoading != true && last == shown.orderList.size - 1 && shown.orderList.size < shown.totalCount) {
                    mContentViewBinding.setIsLoading(true)
                    // The next step runs from a posted runnable, after this scroll callback has
                    // returned.
                    recyclerView.post(SellerOrdersListRefreshRunnable(this@SellerOrdersListActivity))
                }
            }
        })
        mContentViewBinding.setIsLoading(true)
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_seller_orders, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            SellerProfileFragment().show(supportFragmentManager, SellerProfileFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The orders again from the first page, as the filter now asks. */
    fun refreshOrders() {
        pageNumber = 1
        mContentViewBinding.setIsLoading(true)
        loadData()
    }

    fun loadData() {
        // The post-increment sends the current value first: after refreshOrders this sends page 1
        // and leaves pageNumber at 2.
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerOrderList(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), pageNumber++,
                nameFilter, emailFilter, phoneFilter, statusFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerOrderListData>(this, false) {
                    override fun onNext(t: SellerOrderListData) {
                        super.onNext(t)
                        mContentViewBinding.setIsLoading(false)
                        mContentViewBinding.refreshLayout.isRefreshing = false
                        if (t.success) onSuccessfulResponse(t) else onFailureResponse(t)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setIsLoading(false)
                        mContentViewBinding.refreshLayout.isRefreshing = false
                        // pageNumber is 2 here only when the failed request was for the first
                        // page, which gets its own pair of dialog listeners; a later page that
                        // fails gets the other pair.
                        if (pageNumber == 2) {
                            showRetryDialog(ErrorMessages.getErrorMessage(this@SellerOrdersListActivity, e),
                                    SellerOrdersListDecrementDialogListener(this@SellerOrdersListActivity), SellerOrdersListFinishDialogListener(this@SellerOrdersListActivity))
                        } else {
                            showRetryDialog(ErrorMessages.getErrorMessage(this@SellerOrdersListActivity, e),
                                    SellerOrdersListDecrementRefreshDialogListener(this@SellerOrdersListActivity), SellerOrdersListDismissListener.INSTANCE)
                        }
                    }
                })
    }

    /** A page of orders: the first page starts the list, a later one joins it. */
    fun onSuccessfulResponse(orderListData: SellerOrderListData) {
        val shown = mContentViewBinding.orderListData
        // Example: after refreshOrders the page 1 request leaves pageNumber at 2, so its reply
        // replaces the shown list and the adapter even though a list is already bound.
        if (shown == null || pageNumber == 2) {
            mContentViewBinding.setIsEmpty(false)
            mContentViewBinding.setOrderListData(orderListData)
            mContentViewBinding.ordersList.adapter = SellerOrderAdapter(this, orderListData.orderList)
        } else {
            val from = shown.orderList.size
            shown.orderList.addAll(orderListData.orderList)
            // The range starts at the old size: 20 shown plus 15 new inserts 15 rows at position
            // 20. This depends on the adapter holding the same list that addAll grew, the one it
            // was built with.
            mContentViewBinding.ordersList.adapter?.notifyItemRangeInserted(from, orderListData.orderList.size)
        }
    }

    companion object {
        const val q = 0
    }
}
