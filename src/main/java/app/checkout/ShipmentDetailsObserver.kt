/*
 * Handles the shipment-details API result for a ShipmentHandler, whose ShipmentFragment supplies
 * the context, loading flag and strings. Both callbacks first clear the fragment's loading state.
 * A successful result goes to showTrackingInfo, and an unsuccessful one shows a non-cancelable
 * error dialog with the server message. On error, an unavailable network or a 304 reply reads the
 * cached response keyed by the activity's mHashIdentifier on an IO thread and passes it, with the
 * exception, to a ShipmentErrorObserver on the main thread. Other errors show a dialog whose text
 * comes from the exception.
 */
package app.checkout

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.ShipmentDetailsData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection
import app.logging.ApiSubscriber
import app.util.DismissDialogClickListener
import app.util.ErrorMessages

class ShipmentDetailsObserver(val presenter: ShipmentHandler, context: Context) : ApiSubscriber<ShipmentDetailsData>(context, true) {

    override fun onNext(shipmentDetailsData: ShipmentDetailsData) {
        super.onNext(shipmentDetailsData)
        // The loading indicator is turned off before branching, so it is cleared on both success
        // and failure.
        presenter.mFragmentContext.contentViewBinding.setLoading(false)
        if (shipmentDetailsData.success) {
            presenter.showTrackingInfo(shipmentDetailsData)
        } else {
            // The fragment must be attached to a BaseActivity; a detached fragment has a null
            // context, and this cast then throws.
            val activity = presenter.mFragmentContext.context as BaseActivity
            val title = presenter.mFragmentContext.getString(R.string.error)
            val message = shipmentDetailsData.message
            val positiveButtonText = presenter.mFragmentContext.getString(R.string.ok)
            val positiveListener = DismissDialogClickListener.INSTANCE
            // The dialog is built only when no dialog held in mCustomDialog is visible, so a
            // second error while one is open is dropped; a null message also skips it.
            if (title != null && message != null && (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing)) {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveButtonText != null) {
                    builder.setPositiveButton(positiveButtonText, positiveListener)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                }
                // Saving the dialog in mCustomDialog is what the visibility check above, and the
                // same check in other callers, reads.
                activity.mCustomDialog = builder.create()
                val dialog: Dialog? = activity.mCustomDialog
                dialog?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mFragmentContext.contentViewBinding.setLoading(false)
        // Offline or HTTP 304: read the locally stored response instead
        if (!ErrorMessages.isNetworkAvailable(presenter.mFragmentContext.requireContext()) || (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED)) {
            // The cache key here is the activity's mHashIdentifier, not a presenter field, and the
            // original exception is handed to ShipmentErrorObserver together with the presenter.
            BaseActivity.mDataBaseHandler.getCachedResponse((presenter.mFragmentContext.context as BaseActivity).mHashIdentifier).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(ShipmentErrorObserver(presenter, e))
        } else {
            // Online failures other than 304 never touch the cache and go straight to the error
            // dialog.
            val activity = presenter.mFragmentContext.context as BaseActivity
            val title = presenter.mFragmentContext.getString(R.string.error)
            // ErrorMessages turns the exception into display text; if that yields null, the check
            // below skips the dialog.
            val message = ErrorMessages.getErrorMessage(presenter.mFragmentContext.requireContext(), e)
            val positiveButtonText = presenter.mFragmentContext.getString(R.string.ok)
            val positiveListener = DismissDialogClickListener.INSTANCE
            if (title != null && message != null && (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing)) {
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveButtonText != null) {
                    builder.setPositiveButton(positiveButtonText, positiveListener)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                }
                activity.mCustomDialog = builder.create()
                val dialog: Dialog? = activity.mCustomDialog
                dialog?.show()
            }
        }
    }
}
