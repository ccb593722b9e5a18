/*
 * Lists the customer's downloadable products one server page at a time, appending each page to a
 * list that the adapter shares. loadData asks for the current pageNumber and advances it
 * immediately. The scroll listener calls loadData again only when nothing is loading, the last row
 * is fully visible and fewer rows are held than the server's totalCount. A failed response or a
 * network error shows a dialog that cannot be cancelled, and its retry and dismiss actions are
 * given to listener objects that hold this activity.
 */
package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DownloadableProductsAdapter
import app.databinding.DownloadableProductsBinding
import app.listeners.DownloadableProductsFinishListener
import app.listeners.DownloadableQtyDecrementListener
import app.listeners.DownloadableQtyDecrementReloadListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel
import com.lorvilia.mobikul.models.user.DownloadsList
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's downloadable products, a page at a time: a row opens its order or downloads its file. */
class MyDownloadableProductsActivity : BaseActivity() {
    lateinit var contentViewBinding: DownloadableProductsBinding
    @JvmField
    var pageNumber = 1
    val mDownloadsList = ArrayList<DownloadsList>()
    /**
     * The server's total across all pages. It stays 0 until the first success, which keeps the
     * scroll listener from loading more before then.
     */
    private var totalCount = 0
    /**
     * Set while a request is in flight, so scrolling cannot start a second request for the next
     * page.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloadable_products)
        contentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        contentViewBinding.recyclerView.adapter = DownloadableProductsAdapter(this, mDownloadsList)
        contentViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // For example, with 20 rows held and a totalCount of 45, fully showing row 19 asks
                // for the next page. Once all 45 rows are held, loading stops.
                if (!loading && last == mDownloadsList.size - 1 && mDownloadsList.size < totalCount) loadData()
            }
        })
        loadData()
    }

    fun loadData() {
        loading = true
        contentViewBinding.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getDownloadsList(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), pageNumber++)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<DownloadableProductsListResponseModel>(this, false) {
                    override fun onNext(t: DownloadableProductsListResponseModel) {
                        super.onNext(t)
                        loading = false
                        contentViewBinding.setLoading(false)
                        // A failed response returns early and leaves the list and totalCount as
                        // they were. Only the retry listener differs from the network-error case.
                        if (!t.success) return showError(t.message, DownloadableQtyDecrementListener(this@MyDownloadableProductsActivity))
                        totalCount = t.totalCount
                        mDownloadsList.addAll(t.downloadsList)
                        contentViewBinding.setProductsList(t)
                        contentViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    }

                    override fun onError(e: Throwable) {
                        loading = false
                        contentViewBinding.setLoading(false)
                        showError(ErrorMessages.getErrorMessage(this@MyDownloadableProductsActivity, e), DownloadableQtyDecrementReloadListener(this@MyDownloadableProductsActivity))
                    }
                })
    }

    private fun showError(message: String, retry: DialogInterface.OnClickListener) {
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.error)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, retry)
                .setNegativeButton(R.string.dismiss, DownloadableProductsFinishListener(this))
                .create()
        mCustomDialog?.show()
    }
}
