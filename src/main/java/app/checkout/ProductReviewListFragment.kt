/*
 * Shows every review of the product on the page behind this bottom sheet. onCreateView inflates
 * the list, turns loading on and at once asks the store for the reviews of the activity's product.
 * The answer sets the review data on the binding and fills the list through a
 * ProductReviewAdapter. A failure turns loading off, shows a toast and leaves the list empty.
 */
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ProductReviewAdapter
import app.checkout.payment.BaseBottomSheetFragment
import app.databinding.ReviewListBinding3
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.product.ReviewListData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The sheet of all the reviews of the product page's product, as the store lists them. */
class ProductReviewListFragment : BaseBottomSheetFragment() {
    /**
     * This is assigned in onCreateView before the request goes out, so both callbacks can reach
     * it.
     */
    lateinit var mContentViewBinding: ReviewListBinding3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_review_list, container, false)
        mContentViewBinding.reviewList.layoutManager = LinearLayoutManager(requireContext())
        mContentViewBinding.setLoading(true)
        // The sheet must sit on a ProductDetailsActivity whose data is already bound. Otherwise
        // the cast or the !! below throws.
        val activity = requireActivity() as ProductDetailsActivity
        ApiClient.getClient().create(ApiDetails::class.java)
                .getProductReviewList(LocaleUtils.getStoreId(activity), activity.mContentViewBinding.data!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ReviewListData>(activity, false) {
                    override fun onNext(t: ReviewListData) {
                        super.onNext(t)
                        mContentViewBinding.setLoading(false)
                        // The review data set here and the list's rows both come from the same
                        // response.
                        mContentViewBinding.setReviewData(t)
                        mContentViewBinding.reviewList.adapter = ProductReviewAdapter(activity, t.reviewList)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        // No retry is offered, so the sheet stays empty until it is opened again.
                        AlertDialogHelper.showToast(activity, ErrorMessages.getErrorMessage(activity, e), Toast.LENGTH_LONG)
                    }
                })
        // The view is returned at once, and the list fills in when the answer arrives on the main
        // thread.
        return mContentViewBinding.root
    }
}
