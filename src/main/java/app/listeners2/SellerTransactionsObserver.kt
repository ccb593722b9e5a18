/*
 * Receives one response for the seller transactions screen and either hands the parsed data to the
 * activity or shows an error dialog. Its subscription is added to the activity's composite
 * disposable. A non-blank string is parsed into SellerTransactionListResponseData. A blank one
 * shows a retry dialog only when an error was passed to the constructor. onError and onComplete do
 * nothing, so errors reach the screen only through that constructor argument.
 */
package app.listeners2

import androidx.appcompat.app.AlertDialog
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity
import com.lorvilia.mobikulmp.models.seller.SellerTransactionListResponseData
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SellerTransactionsObserver(val activity: SellerTransactionsListActivity, val error: Throwable?) : Observer<Any> {

    override fun onSubscribe(disposable: Disposable) {
        // Registering the disposable with the activity ties this subscription to the activity's
        // own disposal.
        activity.mCompositeDisposable.add(disposable)
    }

    override fun onNext(response: Any) {
        // The cast assumes the stream emits strings; any other type throws ClassCastException
        // here.
        val responseStr = response as String
        if (!responseStr.isBlank()) {
            activity.onSuccessfulResponse(BaseActivity.mObjectMapper.readValue(
                    responseStr,
                    SellerTransactionListResponseData::class.java
            ))
        } else {
            // With a blank response and no error given, nothing happens and the screen gets
            // neither data nor a dialog.
            if (error != null) {
                val title: String? = activity.getString(R.string.oops)
                val message: String? = ErrorMessages.getErrorMessage(activity, error)
                val positiveButtonText: String? = activity.getString(R.string.try_again)
                val positiveButtonListener = SellerTransactionsListCountDialogListener(activity)
                val negativeButtonText: String? = activity.getString(R.string.close)
                // The try again button uses a listener built on the activity, while close uses a
                // shared dismiss listener instance.
                val negativeButtonListener = SellerTransactionsListDismissListener.INSTANCE
                // The dialog is built only when both title and message resolved to non-null text.
                if (title != null && message != null) {
                    // A dialog that is already on screen is left as it is
                    if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                        return
                    }
                    val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    builder.setTitle(title)
                    builder.setMessage(message)
                    // The dialog cannot be dismissed with back or an outside tap, so the user must
                    // pick one of its buttons.
                    builder.setCancelable(false)
                    if (positiveButtonText != null) {
                        builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                    } else {
                        builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                    }
                    if (negativeButtonText != null) {
                        builder.setNegativeButton(negativeButtonText, negativeButtonListener)
                    }
                    // The dialog is stored on the activity, which lets the isShowing check above
                    // skip a second dialog while this one is still open.
                    activity.mCustomDialog = builder.create()
                    activity.mCustomDialog?.show()
                }
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
