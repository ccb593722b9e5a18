/*
 * Handles the review list API result for a ReviewListFragment: it clears the loading state, caches
 * and delivers successful responses, and binds and animates the error layout on failure.
 */
package app.checkout.payment

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.ReviewListResponseModel

class ReviewListSubscriber(val fragment: ReviewListFragment, context: Context) : ApiSubscriber<ReviewListResponseModel>(context, false) {

    override fun onNext(reviewListResponseModel: ReviewListResponseModel) {
        super.onNext(reviewListResponseModel)
        fragment.binding.setLoading(false)
        if (reviewListResponseModel.success) {
            // Caching is skipped when cacheKey is empty, and the response is stored as JSON with
            // its eTag.
            if (fragment.cacheKey.isNotEmpty()) {
                // Keep the response so it can be shown again offline
                BaseActivity.mDataBaseHandler.saveResponse(fragment.cacheKey, reviewListResponseModel.eTag, BaseActivity.mObjectMapper.writeValueAsString(reviewListResponseModel))
            }
            fragment.onSuccessfulResponse(reviewListResponseModel)
        } else {
            // An unsuccessful response is bound as data rather than passed to
            // onSuccessfulResponse.
            fragment.binding.setData(reviewListResponseModel)
            fragment.binding.errorLayout.playAnimation()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.binding.setLoading(false)
        // On error, existing data is kept, and an empty model is bound only when nothing was bound
        // before.
        if (fragment.binding.data == null) {
            fragment.binding.setData(ReviewListResponseModel())
        }
        fragment.binding.errorLayout.playAnimation()
    }
}
