/*
 * Checks the shop URL held in BecomeSellerViewModel and sends the become-seller request for the
 * signed-in customer. An invalid URL shows an error on the name layout and sends nothing.
 * Otherwise the error is cleared and the loading state is set. The answer then either marks the
 * customer as a pending seller and closes the screen, or is handed to the activity as a failure.
 */
package app.seller.handlers

import android.widget.Toast
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.market.seller.viewmodels.BecomeSellerViewModel
import app.seller.util.CustomerPreferences
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Sends the customer's request to become a seller with the shop's URL; the store answers, and the customer is a pending seller. */
class BecomeSellerSubmitter(val activity: BecomeSellerActivity) {

    fun submit(viewModel: BecomeSellerViewModel) {
        val layout = activity.mContentViewBinding.nameLayout
        // A blank URL shows the required message, made of two joined strings. A URL that is not
        // blank but is not a valid host name shows the invalid message.
        if (viewModel.shopUrl.isBlank() || !UiUtils.UiHelper.isValidHostName(viewModel.shopUrl)) {
            layout.error = if (viewModel.shopUrl.isBlank()) activity.getString(R.string.shop_url) + " " + activity.getString(R.string.is_required)
                    else activity.getString(R.string.invalid_shop_url)
            LocaleUtils.notifyInvalidInput(activity, layout)
            return
        }
        // This clears any error left from an earlier attempt.
        layout.error = null
        activity.mContentViewBinding.setIsLoading(true)
        ApiClient.getClient().create(MpApiDetails::class.java).becomeSeller(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity), viewModel.shopUrl)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, true) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        activity.mContentViewBinding.setIsLoading(false)
                        if (t.success) {
                            // Only a successful request marks the customer as a pending seller; a
                            // refused one leaves the role flags as they were.
                            CustomerPreferences.RoleFlags.setPendingSeller(activity, true)
                            AlertDialogHelper.showToast(activity, t.message, Toast.LENGTH_LONG)
                            activity.finish()
                        } else {
                            activity.onFailureResponse(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A failed call only clears the loading state and shows the error, so the
                        // screen stays open for another submit.
                        activity.mContentViewBinding.setIsLoading(false)
                        AlertDialogHelper.showToast(activity, ErrorMessages.getErrorMessage(activity, e), Toast.LENGTH_LONG)
                    }
                })
    }
}
