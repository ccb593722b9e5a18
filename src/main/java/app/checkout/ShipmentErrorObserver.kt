/*
 * Receives a stored shipment-details response and keeps a throwable to report if nothing usable is
 * stored. A non-blank string is parsed into ShipmentDetailsData and shown through
 * ShipmentHandler's showTrackingInfo. A blank one shows a non-cancelable error dialog whose text
 * is derived from the kept throwable. The context and strings come from the handler's
 * mFragmentContext, whose context must be a BaseActivity; the dialog is stored in that activity's
 * mCustomDialog.
 */
package app.checkout

import androidx.appcompat.app.AlertDialog
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.ShipmentDetailsData
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ShipmentErrorObserver(val shPresenter: ShipmentHandler, val error: Throwable) : Observer<Any> {
    override fun onComplete() {
    }

    /**
     * The subscription is kept in the activity's composite disposable rather than held here.
     */
    override fun onSubscribe(d: Disposable) {
        (shPresenter.mFragmentContext.context as BaseActivity).mCompositeDisposable.add(d)
    }

    override fun onNext(t: Any) {
        val shipmentDetails = t as String
        if (shipmentDetails.isBlank().not()) {
            shPresenter.showTrackingInfo(BaseActivity.mObjectMapper.readValue(shipmentDetails, ShipmentDetailsData::class.java))
        } else {
            val context = shPresenter.mFragmentContext.context as BaseActivity
            val title = shPresenter.mFragmentContext.getString(R.string.error)
            // The message describes the throwable passed to the constructor, because a blank
            // string carries no reason of its own.
            val message = ErrorMessages.getErrorMessage(shPresenter.mFragmentContext.requireContext(), error)
            val positiveButtonText = shPresenter.mFragmentContext.getString(R.string.ok)
            val positiveButtonListener = DismissDialogClickListener.INSTANCE
            // The dialog is built only when no earlier dialog is still showing.
            if (title != null && message != null && (context.mCustomDialog == null || !context.mCustomDialog!!.isShowing)) {
                val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveButtonText != null) {
                    builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                } else {
                    builder.setPositiveButton(context.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                }
                context.mCustomDialog = builder.create()
                context.mCustomDialog?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
    }

}
