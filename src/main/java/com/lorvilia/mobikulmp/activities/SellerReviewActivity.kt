/*
 * Lists a seller's reviews a page at a time. loadData asks for the current pageNumber and then
 * increments it. Each reply starts the list when nothing is bound yet, and is otherwise appended
 * to it. The processing flag is raised before each request and lowered when a reply or error
 * arrives, and the scroll listener asks for more only while the flag is false. The seller is the
 * sellerId extra, or the signed-in customer when the extra is missing.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SellerReviewAdapter
import app.databinding2.ReviewCardListBinding
import app.listeners2.SellerReviewCountDialogListener
import app.listeners2.SellerReviewDismissListener
import app.listeners2.SellerReviewFinishDialogListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.handlers.ReviewActionHandler
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerReviewListData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A seller's reviews, page by page as the list is scrolled (the seller's own from the seller's menu). */
class SellerReviewActivity : BaseActivity() {
    lateinit var mContentViewBinding: ReviewCardListBinding
    @JvmField
    var pageNumber = 1
    /**
     * Fixed in onCreate and sent with every page request.
     */
    private var sellerId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_review)
        supportActionBar?.title = getString(R.string.seller_reviews)
        // Without the extra, the customer id is parsed as a number: "42" gives 42, and a
        // non-numeric id gives 0.
        sellerId = intent.getIntExtra("sellerId", LocaleUtils.getCustomerId(this).toIntOrNull() ?: 0)
        mContentViewBinding.setSellerHandler(ReviewActionHandler(this, sellerId, intent.getStringExtra("shopUrl") ?: ""))
        mContentViewBinding.reviewRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val reviewData = mContentViewBinding.reviewData ?: return
                val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Example: 10 of 23 reviews shown with row 9 visible loads the next page; at 23 of
                // 23 nothing more is asked for. The flag is compared with false, so a null flag
                // also blocks loading.
                if (mContentViewBinding.processing == false && reviewData.reviewList.size < reviewData.totalCount && lastVisible == reviewData.reviewList.size - 1) {
                    mContentViewBinding.setProcessing(true)
                    loadData()
                }
            }
        })
        mContentViewBinding.setProcessing(true)
        loadData()
    }

    fun loadData() {
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerReviewList(LocaleUtils.getStoreId(this), sellerId, pageNumber++)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerReviewListData>(this, false) {
                    override fun onNext(t: SellerReviewListData) {
                        super.onNext(t)
                        mContentViewBinding.setProcessing(false)
                        if (!t.success) {
                            // A failed reply is passed on with the dismiss listener, and nothing
                            // is added to the list.
                            onFailureResponse(t, SellerReviewDismissListener.INSTANCE)
                            return
                        }
                        val shown = mContentViewBinding.reviewData
                        if (shown == null) {
                            mContentViewBinding.setReviewData(t)
                            // The adapter is built on the bound list itself, which is the list
                            // that later pages append to.
                            mContentViewBinding.reviewRecycler.adapter = SellerReviewAdapter(this@SellerReviewActivity, t.reviewList)
                        } else {
                            val from = shown.reviewList.size
                            shown.reviewList.addAll(t.reviewList)
                            // Rows are inserted from the old size: 10 shown plus 10 new inserts 10
                            // rows at position 10.
                            mContentViewBinding.reviewRecycler.adapter?.notifyItemRangeInserted(from, t.reviewList.size)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setProcessing(false)
                        showRetryDialog(ErrorMessages.getErrorMessage(this@SellerReviewActivity, e),
                                SellerReviewCountDialogListener(this@SellerReviewActivity), SellerReviewFinishDialogListener(this@SellerReviewActivity))
                    }
                })
    }

    companion object {
        const val q = 0
    }
}
