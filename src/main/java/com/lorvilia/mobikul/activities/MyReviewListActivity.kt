/*
 * Shows the customer's reviews, requesting one server page for each refresh call and appending it
 * to a list that the adapter shares. count holds the last page asked for: refresh increments it
 * before the request, and a response while count is 1 clears the earlier rows, so page 1 replaces
 * the list. The scroll listener asks for more only after a response has been bound, when the
 * binding's flag is not true, fewer rows are held than that response's totalCount, and the list
 * cannot scroll further down.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReviewsListAdapter
import app.databinding.ReviewListBinding2
import app.listeners.MyReviewListCountRefreshListener
import app.listeners.MyReviewListDecrementListener
import app.listeners.MyReviewListFinishListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.ReviewListResponseModel
import com.lorvilia.mobikul.models.user.ReviewsListItem
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's product reviews, a page at a time as the list scrolls; a review opens its details, its product the product page. */
class MyReviewListActivity : BaseActivity() {
    private lateinit var mContentViewBinding: ReviewListBinding2
    /** The last page asked for. */
    @JvmField
    var count = 0
    private val reviews = ArrayList<ReviewsListItem?>()

    fun getContentViewBinding() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_review_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.my_reviews)
        initSupportActionBar()
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.adapter = ReviewsListAdapter(this, reviews)
        mContentViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // No further page is requested until the first response is bound, because
                // totalCount comes from that response.
                val loaded = mContentViewBinding.reviews ?: return
                // canScrollVertically(1) returning false means the bottom has been reached. For
                // example, holding 10 of 30 reviews at the bottom calls refresh for page 2.
                if (mContentViewBinding.flag != true && reviews.size < loaded.totalCount && !recyclerView.canScrollVertically(1)) refresh()
            }
        })
        refresh()
    }

    /** Loads the next page of reviews. */
    fun refresh() {
        count++
        mContentViewBinding.setEmpty(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getReviewList(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ReviewListResponseModel>(this, false) {
                    override fun onNext(t: ReviewListResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setEmpty(false)
                        if (!t.success) return showRetryDialog(t.message, MyReviewListDecrementListener(this@MyReviewListActivity), MyReviewListFinishListener(this@MyReviewListActivity))
                        // Only page 1 clears the list, so a reload that starts count from 0
                        // replaces the old rows while later pages append.
                        if (count == 1) reviews.clear()
                        reviews.addAll(t.reviewList)
                        mContentViewBinding.setReviews(t)
                        mContentViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    }

                    override fun onError(e: Throwable) {
                        // Unlike the failure path in onNext, a network error runs the base class's
                        // onError before the dialog shows.
                        super.onError(e)
                        mContentViewBinding.setEmpty(false)
                        showRetryDialog(ErrorMessages.getErrorMessage(this@MyReviewListActivity, e), MyReviewListCountRefreshListener(this@MyReviewListActivity), MyReviewListFinishListener(this@MyReviewListActivity))
                    }
                })
    }
}
