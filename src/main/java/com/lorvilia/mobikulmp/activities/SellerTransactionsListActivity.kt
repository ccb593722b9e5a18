/*
 * Shows the seller's payouts page by page. loadData requests the page in pageNumber with keyword,
 * startDate and endDate, then advances pageNumber. onSuccessfulResponse either binds a fresh list
 * or appends to the shown one. A failed request falls back to a cached reply stored under a hash
 * of the same request. The handler and scroll listener are given this activity, and its public
 * fields let them read and set the page and the filter.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.adapters.SellerTransactionAdapter
import app.databinding2.TransactionListBindingBase
import app.listeners2.SellerTransactionsObserver
import app.listeners2.TransactionsListFinishListener
import app.listeners2.TransactionsScrollListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.fragments.SellerTransactionsFilterFragment
import app.seller.handlers.TransactionsHandler
import app.util.LocaleUtils
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The seller's payouts, page by page (those of the transaction id and dates the filter asks for), with the payment summary and the withdrawal request. */
class SellerTransactionsListActivity : BaseActivity() {
    lateinit var binding: TransactionListBindingBase
    @JvmField
    var pageNumber = 1
    var searchType = 0
    /**
     * Sent with every page request and part of the cache key; all three are empty by default.
     */
    var keyword = ""
    var startDate = ""
    var endDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_transactions_list)
        supportActionBar?.title = getString(R.string.transactions)
        binding.setHandler(TransactionsHandler(this))
        binding.transactionsList.addOnScrollListener(TransactionsScrollListener(this))
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_seller_transactions, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            SellerTransactionsFilterFragment().show(supportFragmentManager, SellerTransactionsFilterFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun loadData() {
        // The binding's flag is set while the request runs, and cleared when a page arrives or the
        // request fails.
        binding.setPayoutFlag(true)
        // Hashed before pageNumber is raised, so the key names the page actually requested: page 1
        // with no filter hashes the method name, store id, token and "1".
        mHashIdentifier = UiUtils.UiHelper.sha256Hex("getSellerTransactionList" + LocaleUtils.getStoreId(this) + LocaleUtils.getCustomerToken(this) + pageNumber + keyword + startDate + endDate)
        // pageNumber++ sends the current page and then advances it, so once page 1 is sent,
        // pageNumber is 2.
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerTransactionList(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), pageNumber++, keyword, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerTransactionListResponseData>(this, false) {
                    override fun onNext(t: SellerTransactionListResponseData) {
                        super.onNext(t)
                        if (t.success) onSuccessfulResponse(t) else onFailureResponse(t, TransactionsListFinishListener(this@SellerTransactionsListActivity))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setPayoutFlag(false)
                        // The cached reply for mHashIdentifier is read off the main thread and
                        // given, with the error, to SellerTransactionsObserver.
                        mDataBaseHandler.getCachedResponse(mHashIdentifier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SellerTransactionsObserver(this@SellerTransactionsListActivity, e))
                    }
                })
    }

    /** A page of payouts: the first page shows the summary and the list, a later one joins the list. */
    fun onSuccessfulResponse(transactionListResponseData: SellerTransactionListResponseData) {
        binding.setPayoutFlag(false)
        val shown = binding.transactionData
        // When pageNumber is 2, the state right after page 1 was requested, or when nothing is
        // bound yet, the reply replaces the data and the adapter.
        if (shown == null || pageNumber == 2) {
            binding.setTransactionData(transactionListResponseData)
            binding.transactionsList.adapter = SellerTransactionAdapter(this, transactionListResponseData.sellerTransactionList)
        } else {
            // Later pages are appended to the bound data's list, and the adapter is told the new
            // range: with 10 rows shown and 10 new ones, rows are inserted at positions 10 to 19.
            val from = shown.sellerTransactionList.size
            shown.sellerTransactionList.addAll(transactionListResponseData.sellerTransactionList)
            binding.transactionsList.adapter?.notifyItemRangeInserted(from, transactionListResponseData.sellerTransactionList.size)
        }
    }

    companion object {
        const val q = 0
    }
}
