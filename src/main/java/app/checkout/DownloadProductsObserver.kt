/*
 * Observes a download request and reacts on the activity held by owner. A non-blank String
 * response is parsed with BaseActivity's shared Jackson mapper, and its url, file name and MIME
 * type go to FileDownloader. A blank response opens a non-cancelable error alert whose text comes
 * from the Throwable given at construction, not from the stream. Each subscription is added to the
 * activity's composite disposable.
 */
package app.checkout

import androidx.appcompat.app.AlertDialog
import app.util.DismissDialogClickListener
import app.util.ErrorMessages
import app.util.FileDownloader
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.DownloadProductsResponseModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal class DownloadProductsObserver(
    private val owner: DownloadActivityRef,
    private val error: Throwable
) : Observer<Any> {
    override fun onSubscribe(disposable: Disposable) {
        owner.activity.mCompositeDisposable.add(disposable)
    }

    override fun onNext(response: Any) {
        // Items must be Strings; anything else throws ClassCastException.
        val actualResponse = response as String
        if (!actualResponse.isBlank()) {
            val model = BaseActivity.mObjectMapper.readValue(actualResponse, DownloadProductsResponseModel::class.java)
            FileDownloader.download(owner.activity, model.url, model.fileName, model.mimeType)
        } else {
            var dialogTitle = owner.activity.getString(R.string.error)
            var dialogMsg = ErrorMessages.getErrorMessage(owner.activity, error)
            var dialogBtnStr = owner.activity.getString(R.string.ok)
            if (dialogTitle != null && dialogMsg != null) {
                // Skips building an alert while the activity's existing mCustomDialog is showing.
                // Otherwise the new alert replaces that field.
                if (owner.activity.mCustomDialog == null || !owner.activity.mCustomDialog!!.isShowing) {
                    val builder = AlertDialog.Builder(owner.activity, R.style.AlertDialogTheme).apply {
                        setTitle(dialogTitle)
                        setMessage(dialogMsg)
                        setCancelable(false)
                        if (dialogBtnStr != null) {
                            setPositiveButton(dialogBtnStr, DismissDialogClickListener.INSTANCE)
                        } else {
                            setPositiveButton(owner.activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                        }
                    }
                    owner.activity.mCustomDialog = builder.create()
                    owner.activity.mCustomDialog?.show()
                }
            }
        }
    }

    /**
     * Stream errors and completion are ignored.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

}
