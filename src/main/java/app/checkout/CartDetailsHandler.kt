/*
 * Applies or removes a cart coupon through the ApiDetails service and reports the result on
 * CartFragment2. applyCoupon either toasts a prompt for a blank code, or shows the loading state
 * and sends the request. ApplyCouponCallback then clears loading, toasts the server message and
 * reloads the fragment on success. Request errors go to showErrorDialog, which EmptyCartCallback
 * also uses. Each toast cancels the previous one stored on the host BaseActivity, so messages
 * replace each other instead of queuing.
 */
package app.checkout

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.checkout.payment.CartFragment2
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CartDetailsHandler(@JvmField val mFragmentContext: CartFragment2) {

    /**
     * Apply coupon.
     *
     * @param couponCode Coupan Code
     * @param remove     flag to remove coupon
     */
    fun applyCoupon(couponCode: String, remove: Boolean) {

        // A blank or whitespace-only code never reaches the server, and this check applies to
        // removal too.
        if (!couponCode.isBlank()) {
            UiUtils.UiHelper.hideKeyboardFromView(mFragmentContext.mContentViewBinding.discountCode)
            mFragmentContext.mContentViewBinding.loading = true
            val context = mFragmentContext.requireContext()
            // The remove flag is sent as 1 or 0, and the code is trimmed. Work runs on the IO
            // scheduler and results are observed on the main thread, because the callback updates
            // views and shows toasts.
            ApiClient.getClient().create(ApiDetails::class.java)
                    .applyOrRemoveCoupon(LocaleUtils.getCustomerId(context),
                            LocaleUtils.getQuoteId(context), LocaleUtils.getCustomerToken(context),
                            couponCode.trim().toString(), if (remove) 1 else 0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ApplyCouponCallback(mFragmentContext.requireContext()))
        } else {
            UiUtils.UiHelper.hideKeyboardFromView(mFragmentContext.mContentViewBinding.discountCode)
            val context = mFragmentContext.requireContext()
            val responseMessage = mFragmentContext.getString(R.string.please_enter_coupon_code)
            if (responseMessage.isNotEmpty()) {
                (context as BaseActivity).mToast?.cancel()
                context.mToast = Toast.makeText(context, responseMessage, Toast.LENGTH_LONG)
                context.mToast?.show()
            }
        }
    }

    /**
     * Inner class so it can reach mFragmentContext. Both onNext and onError clear the loading
     * flag, so the spinner stops whatever the outcome.
     */
    inner class ApplyCouponCallback(context: Context) : ApiSubscriber<BaseModel>(context, true) {
        override fun onNext(applyOrRemoveCouponResponse: BaseModel) {
            super.onNext(applyOrRemoveCouponResponse)
            mFragmentContext.mContentViewBinding.loading = false
            val context = mFragmentContext.requireContext()
            var responseMessage = applyOrRemoveCouponResponse.message
            if (responseMessage.isNotEmpty()) {
                (context as BaseActivity).mToast?.cancel()
                context.mToast = Toast.makeText(context, responseMessage, Toast.LENGTH_LONG)
                context.mToast?.show()
            }
            // Only a successful response reloads the cart; a failure leaves just the toasted
            // message.
            if (applyOrRemoveCouponResponse.success) {
                mFragmentContext.reload()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            mFragmentContext.mContentViewBinding.loading = false
            showErrorDialog(e)
        }
    }

    fun showErrorDialog(throwable: Throwable) {
        // The fragment's host must be a BaseActivity, or the cast throws.
        val activity = mFragmentContext.context as BaseActivity
        val title: String? = mFragmentContext.getString(R.string.error)
        val message: String? = ErrorMessages.getErrorMessage(mFragmentContext.requireContext(), throwable)
        val positiveButtonText: String? = mFragmentContext.getString(R.string.ok)
        val positiveButtonListener = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
        // only one custom dialog is shown at a time
        if (title != null && message != null && (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing)) {
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveButtonListener)
            } else {
                builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
            }
            // Storing the dialog on the activity lets the isShowing check above block a second
            // dialog until this one is dismissed.
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }
}
