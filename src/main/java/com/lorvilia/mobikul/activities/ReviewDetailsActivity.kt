/*
 * Shows one of the customer's reviews, fetched from the store with the reviewId extra. onCreate
 * sets up the layout, toolbar, click handler and list, then calls refresh, which can also be
 * called again later. refresh fetches on an IO thread and handles the answer on the main thread. A
 * successful answer fills the binding and the ratings list. A response marked unsuccessful, or a
 * failed request, opens a retry dialog instead, and each case uses its own pair of listeners.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReviewRatingAdapter
import app.checkout.ReviewActivityRef
import app.databinding.ReviewListBinding
import app.listeners.ReviewDetailsFinishListener
import app.listeners.ReviewDetailsFinishListener2
import app.listeners.ReviewDetailsRefreshListener
import app.listeners.ReviewDetailsReloadListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** One of the customer's reviews (extra reviewId): the product with its average rating, the ratings given, the title and text. */
class ReviewDetailsActivity : BaseActivity() {
    private lateinit var mContentViewBinding: ReviewListBinding

    /**
     * Calling this before onCreate has set the binding throws, because the field is lateinit.
     */
    fun getContentViewBinding() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the lines below use it.
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_review_details)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.review_details)
        initSupportActionBar()
        mContentViewBinding.setHandler(ReviewActivityRef(this))
        mContentViewBinding.reviewsList.layoutManager = LinearLayoutManager(this)
        refresh()
    }

    fun refresh() {
        // The empty state stays on while the request runs, and both onNext and onError turn it
        // off.
        mContentViewBinding.setShowEmpty(true)
        // A missing reviewId extra is sent as an empty string, not null.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getReviewDetails(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), intent.getStringExtra("reviewId") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ReviewDetailsResponseModel>(this, false) {
                    override fun onNext(t: ReviewDetailsResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setShowEmpty(false)
                        // A response with success false still arrives in onNext. The return skips
                        // binding, so any details shown earlier stay on screen behind the dialog.
                        if (!t.success) return showRetryDialog(t.message, ReviewDetailsReloadListener(this@ReviewDetailsActivity), ReviewDetailsFinishListener2(this@ReviewDetailsActivity))
                        mContentViewBinding.setReviewDetails(t)
                        // Each successful refresh builds a new adapter, which replaces the
                        // previous list.
                        mContentViewBinding.reviewsList.adapter = ReviewRatingAdapter(this@ReviewDetailsActivity, t.ratingData)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setShowEmpty(false)
                        showRetryDialog(ErrorMessages.getErrorMessage(this@ReviewDetailsActivity, e), ReviewDetailsRefreshListener(this@ReviewDetailsActivity), ReviewDetailsFinishListener(this@ReviewDetailsActivity))
                    }
                })
    }
}
