/*
 * Handles the reply to a request for a downloadable product's file on the downloads screen. Each
 * outcome first clears the screen's loading state. A successful reply hands its URL, file name and
 * MIME type to FileDownloader. A failed reply shows a non-cancelable error dialog with the
 * server's message. On a stream error, when the device is offline or the server answered HTTP 304,
 * the cached response stored under the screen's mHashIdentifier is read and given to
 * DownloadProductsObserver together with the original error. Any other error shows an error dialog
 * with text from ErrorMessages.
 */
package app.checkout

import androidx.appcompat.app.AlertDialog
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.models.user.DownloadProductsResponseModel
import app.logging.ApiSubscriber
import app.util.DismissDialogClickListener
import app.listeners2.DialogDismissListener
import app.util.ErrorMessages
import app.util.FileDownloader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The base subscriber gets the activity directly, while the handlers reach it through the
 * DownloadActivityRef.
 */
class DownloadObserver(val dpPresenter: DownloadActivityRef, activity: MyDownloadableProductsActivity) : ApiSubscriber<DownloadProductsResponseModel>(activity, true) {
    override fun onNext(t: DownloadProductsResponseModel) {
        super.onNext(t)
        dpPresenter.activity.contentViewBinding.setLoading(false)
        if (t.success) {
            // No message is shown on success; the file transfer itself is left to FileDownloader.
            FileDownloader.download(dpPresenter.activity, t.url, t.fileName, t.mimeType)
        } else {
            val activity = dpPresenter.activity
            val title = activity.getString(R.string.error)
            val message = t.message
            val positiveButtonText = dpPresenter.activity.getString(R.string.ok)
            val positiveButtonListener = DismissDialogClickListener.INSTANCE
            if (title != null && message != null) {
                // Leave an already visible dialog on screen
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                    return
                }
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                // Back presses and taps outside do not close the dialog; it has only the OK
                // button.
                builder.setCancelable(false)
                if (positiveButtonText != null) {
                    builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                }
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        dpPresenter.activity.contentViewBinding.setLoading(false)
        // A 304 reply carries no fresh body, so the last stored copy is used, just as when the
        // device is offline.
        if (ErrorMessages.isNetworkAvailable(dpPresenter.activity).not() || (e is HttpException && e.code() == 304)) {
            // The database read runs on the io scheduler, and its result is delivered on the
            // Android main thread.
            BaseActivity.mDataBaseHandler.getCachedResponse(dpPresenter.activity.mHashIdentifier)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(DownloadProductsObserver(dpPresenter, e))
        } else {
            val activity = dpPresenter.activity
            val title = activity.getString(R.string.error)
            val message = ErrorMessages.getErrorMessage(dpPresenter.activity, e)
            val positiveButtonText = dpPresenter.activity.getString(R.string.ok)
            // This branch's OK button uses DialogDismissListener, unlike the other dialogs here,
            // which use DismissDialogClickListener.
            val positiveButtonListener = DialogDismissListener.INSTANCE
            if (title != null && message != null) {
                // Leave an already visible dialog on screen
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                    return
                }
                val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                if (positiveButtonText != null) {
                    builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                } else {
                    builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                }
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }
}
