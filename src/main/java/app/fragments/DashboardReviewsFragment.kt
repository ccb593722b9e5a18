/*
 * Shows page 1 of the customer's product reviews in a dashboard tab. A ReviewsListAdapter is
 * attached over the fragment's reviews list when the view is created. The request for the store
 * and customer token then runs off the main thread, with the visible flag raised until either
 * outcome lowers it. A successful answer swaps the list's contents, binds the whole response and
 * redraws the rows. An unsuccessful one is passed to the host BaseActivity's onFailureResponse,
 * and the earlier rows stay in place.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReviewsListAdapter
import app.checkout.ReviewListHandler
import app.databinding.ReviewListBinding5
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.ReviewListResponseModel
import com.lorvilia.mobikul.models.user.ReviewsListItem
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The dashboard's tab of the customer's product reviews: the store's first page of them, with a link to all. */
class DashboardReviewsFragment : Fragment() {
    lateinit var mContentViewBinding: ReviewListBinding5
    /**
     * Items are nullable, matching the list the adapter is given; the adapter reads this same
     * instance, so updates must go through it.
     */
    private val reviews = ArrayList<ReviewsListItem?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_reviews, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.recyclerView.adapter = ReviewsListAdapter(requireContext(), reviews)
        mContentViewBinding.setHandler(ReviewListHandler())
        mContentViewBinding.setVisible(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .getReviewList(LocaleUtils.getStoreId(requireContext()), LocaleUtils.getCustomerToken(requireContext()), 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ReviewListResponseModel>(requireContext(), false) {
                    override fun onNext(t: ReviewListResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setVisible(false)
                        if (!t.success) return (activity as BaseActivity).onFailureResponse(t)
                        // Clearing before adding stops rows that a previous view loaded into this
                        // list from appearing twice.
                        reviews.clear()
                        reviews.addAll(t.reviewList)
                        mContentViewBinding.setReviewList(t)
                        // The adapter kept the same list object, so it must be told that its
                        // contents changed.
                        mContentViewBinding.recyclerView.adapter?.notifyDataSetChanged()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setVisible(false)
                    }
                })
    }
}
