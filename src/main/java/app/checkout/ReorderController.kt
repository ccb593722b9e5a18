/*
 * Sends a reorder request for one order and reports the outcome in a modal dialog on the hosting
 * activity. reorder2 turns on the fragment's progress indicator, picks the logged-in or guest API
 * call, and subscribes a ReorderSubscriber that gets the result on the main thread. The subscriber
 * turns the progress off. On success it updates the cart badge, stores a new quote id and offers a
 * go-to-cart dialog. A failed response or a request error instead gets an error dialog with a
 * try-again button, and all three dialogs share the activity's mCustomDialog slot.
 */
package app.checkout

import android.content.Context
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder

import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.ReOrderModel
import com.lorvilia.mobikul.network.ApiDetails

import app.checkout.payment.DeliveryBoysScreen
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.LocaleUtils
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * orderId may be null and is passed to the API unchanged.
 */
class ReorderController(val mFragmentContext: DeliveryBoysScreen, val orderId: String?) {


    /**
     * The loading state switched on here is switched off only in ReorderSubscriber, once the
     * fragment is found still attached.
     */
    fun reorder2() {
        mFragmentContext.progress().setLoading(true)
        with(mFragmentContext.requireContext()) {
            // Logged-in users reorder with their customer token, while guests send only the store
            // id and order id.
            val observable = if (LocaleUtils.isLoggedIn(this)) {
                ApiClient.getClient().create(ApiDetails::class.java).reorder(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), orderId)
            } else {
                ApiClient.getClient().create(ApiDetails::class.java).reorderGuest(LocaleUtils.getStoreId(this), orderId)
            }
            // The request runs on the io scheduler and the callbacks arrive on the main thread,
            // which the dialog and preference code below rely on.
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ReorderSubscriber(this@ReorderController, mFragmentContext.requireContext()))
        }
    }


    /**
     * showActionDialog is passed as true to the base subscriber, and each callback calls super
     * before its own handling.
     */
    class ReorderSubscriber(val controller: ReorderController, context: Context) : ApiSubscriber<ReOrderModel>(context, showActionDialog = true) {
        override fun onNext(reorderResponseModel: ReOrderModel) {
            super.onNext(reorderResponseModel)
            // Skips all UI work when the fragment has lost its activity or context, since the
            // casts and getString calls below need both.
            if (controller.mFragmentContext.activity == null || controller.mFragmentContext.context == null) return
            controller.mFragmentContext.progress().setLoading(false)
            if (reorderResponseModel.success) {
                (controller.mFragmentContext.activity as BaseActivity).updateCartCount(reorderResponseModel.cartCount)
                // A quoteId of 0 leaves the stored value alone. Any other value, for example 57,
                // replaces the quoteId entry in customerPreference, and apply writes it
                // asynchronously.
                if (reorderResponseModel.quoteId != 0) {
                    controller.mFragmentContext.context?.let {
                        it.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                                .edit()
                                .putInt("quoteId", reorderResponseModel.quoteId)
                                .apply()
                    }
                }

                // The context is cast to BaseActivity so the dialog can be kept in that activity's
                // mCustomDialog; a host of any other type throws ClassCastException.
                with(controller.mFragmentContext.context as BaseActivity) {
                    val title = controller.mFragmentContext.getString(R.string.reorder)
                    val message = reorderResponseModel.message
                    val positiveButtonText = controller.mFragmentContext.getString(R.string.go_to_cart)
                    // Go to cart is wired to a ShowDatePickerDialogListener built around this
                    // controller, and Dismiss to the shared DismissProgressListener instance.
                    val positiveButtonListener = ShowDatePickerDialogListener(controller)
                    val negativeButtonText = controller.mFragmentContext.getString(R.string.dismiss)
                    val negativeButtonListener = DismissProgressListener.INSTANCE
                    // Only one custom dialog is shown at a time.
                    if (title != null && message != null && (mCustomDialog == null || !mCustomDialog!!.isShowing)) {
                        val builder = AlertDialogBuilder(this, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        // The dialog is not cancelable, so back or an outside tap cannot close it
                        // and the user must press a button.
                        builder.setCancelable(false)
                        // A missing positive label falls back to an OK button using
                        // DismissDialogClickListener, and a missing negative label leaves that
                        // button off.
                        if (positiveButtonText != null) {
                            builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                        } else {
                            builder.setPositiveButton(resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                        }
                        if (negativeButtonText != null) {
                            builder.setNegativeButton(negativeButtonText, negativeButtonListener)
                        }
                        // Keeping the dialog in mCustomDialog is what lets the isShowing check
                        // above block a second dialog while this one is open.
                        mCustomDialog = builder.create()
                        mCustomDialog?.show()
                    }
                }
            } else {
                // A response with success false reuses the same dialog layout, titled as an error
                // and showing the server's message.
                with(controller.mFragmentContext.context as BaseActivity) {
                    val title = controller.mFragmentContext.getString(R.string.error)
                    val message = reorderResponseModel.message
                    val positiveButtonText = controller.mFragmentContext.getString(R.string.try_again)
                    // Try again goes to a DialogActionClickListener for this controller, and
                    // Dismiss goes to DismissConfirmListener.
                    val positiveButtonListener = DialogActionClickListener(controller)
                    val negativeButtonText = controller.mFragmentContext.getString(R.string.dismiss)
                    val negativeButtonListener = DismissConfirmListener.INSTANCE
                    if (title != null && message != null && (mCustomDialog == null || !mCustomDialog!!.isShowing)) {
                        val builder = AlertDialogBuilder(this, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        if (positiveButtonText != null) {
                            builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                        } else {
                            builder.setPositiveButton(resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                        }
                        if (negativeButtonText != null) {
                            builder.setNegativeButton(negativeButtonText, negativeButtonListener)
                        }
                        mCustomDialog = builder.create()
                        mCustomDialog?.show()
                    }
                }
            }
        }

        /**
         * Handles a failed request rather than a failed response, so the message comes from
         * ErrorMessages for the throwable instead of from the server.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            if (controller.mFragmentContext.activity == null || controller.mFragmentContext.context == null) return
            controller.mFragmentContext.progress().setLoading(false)
            with(controller.mFragmentContext.context as BaseActivity) {
                val title = controller.mFragmentContext.getString(R.string.error)
                val message = ErrorMessages.getErrorMessage(controller.mFragmentContext.requireContext(), e)
                val positiveButtonText = controller.mFragmentContext.getString(R.string.try_again)
                // Here try again is wired to a ReloadListener and Dismiss to
                // DismissPromptListener2. The attached check, the loading reset and the
                // single-dialog rule work as in onNext.
                val positiveButtonListener = ReloadListener(controller)
                val negativeButtonText = controller.mFragmentContext.getString(R.string.dismiss)
                val negativeButtonListener = DismissPromptListener2.INSTANCE
                if (title != null && message != null && (mCustomDialog == null || !mCustomDialog!!.isShowing)) {
                    val builder = AlertDialogBuilder(this, R.style.AlertDialogTheme)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    builder.setCancelable(false)
                    if (positiveButtonText != null) {
                        builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                    } else {
                        builder.setPositiveButton(resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                    }
                    if (negativeButtonText != null) {
                        builder.setNegativeButton(negativeButtonText, negativeButtonListener)
                    }
                    mCustomDialog = builder.create()
                    mCustomDialog?.show()
                }
            }
        }
    }
}
