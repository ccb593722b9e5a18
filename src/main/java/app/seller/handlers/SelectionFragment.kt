/*
 * Submits a buyer's review of a seller in one store call, built from the review form data and the
 * review fragment's arguments. The binding's submitted flag is set true while the call runs and
 * reset in both callbacks. When an answer arrives, its message is shown as a long toast, and the
 * fragment closes only if the answer reports success. An error shows the activity's retry dialog,
 * whose buttons go to ConfirmSelectionListener and RetryDialogListener with this handler.
 */
package app.seller.handlers

import android.widget.Toast
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.fragments.SellerMakeReviewFragment
import app.seller.models.ReviewFormData
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The seller review form's handler: the store keeps the buyer's review of the seller, and the form closes; a failed call offers to send it again or close the form. */
class SelectionFragment(@JvmField val fragment: SellerMakeReviewFragment) {
    fun saveReview(reviewData: ReviewFormData) {
        fragment.contentViewBinding.setSubmitted(true)
        // The context is taken once at submit time, and both callbacks use it. requireContext
        // throws if the fragment is not attached then.
        val context = fragment.requireContext()
        // sellerId (0 if missing) and keyShopUrl (an empty string if missing) come from the
        // fragment's arguments. The ratings go in the order ratingOne, ratingTwo, overallRating.
        ApiClient.getClient().create(MpApiDetails::class.java).saveSellerReview(LocaleUtils.getStoreId(context), LocaleUtils.getCustomerToken(context),
                fragment.requireArguments().getInt("sellerId"), fragment.requireArguments().getString("keyShopUrl") ?: "", reviewData.nickname, reviewData.summary,
                reviewData.comment, reviewData.ratingOne, reviewData.ratingTwo, reviewData.overallRating)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(context, false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        fragment.contentViewBinding.setSubmitted(false)
                        AlertDialogHelper.showToast(context, t.message, Toast.LENGTH_LONG)
                        if (t.success) fragment.closeFragment()
                    }

                    // The context is cast to BaseActivity for its retry dialog, so a fragment in
                    // any other host throws ClassCastException here.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fragment.contentViewBinding.setSubmitted(false)
                        (context as BaseActivity).showRetryDialog(ErrorMessages.getErrorMessage(context, e), ConfirmSelectionListener(this@SelectionFragment), RetryDialogListener(this@SelectionFragment))
                    }
                })
    }
}
