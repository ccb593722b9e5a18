package app.logging

import android.content.Context
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer of the store server's answers: keeps the subscription with the screen, and saves an answer that carries
 * an eTag in the response cache under the screen's hash identifier.
 */
open class ApiSubscriber<T : Any>(private val context: Context?, val showActionDialog: Boolean) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        (context as? BaseActivity)?.mCompositeDisposable?.add(d)
    }

    override fun onNext(t: T) {
        val activity = context as? BaseActivity ?: return
        if (t is BaseModel && t.success && !t.eTag.isNullOrEmpty() && activity.mHashIdentifier.isNotEmpty()) {
            BaseActivity.mDataBaseHandler.saveResponse(activity.mHashIdentifier, t.eTag, BaseActivity.mObjectMapper.writeValueAsString(t))
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
