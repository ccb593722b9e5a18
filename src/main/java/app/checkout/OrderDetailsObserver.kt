/*
 * Receives a stored order-details response as a JSON string and renders it through ConfirmHost. A
 * non-blank string is parsed with the shared object mapper into an OrderDetailsModel and passed to
 * showDetails. A blank one shows a long toast saying something went wrong. The subscription is
 * added to the activity's mCompositeDisposable.
 */
package app.checkout

import android.widget.Toast
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class OrderDetailsObserver(val odPresenter: ConfirmHost) : Observer<Any> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        (odPresenter.context as BaseActivity).mCompositeDisposable.add(d)
    }

    override fun onNext(t: Any) {
        // Items must be strings; any other type throws a ClassCastException here.
        val response = t as String
        if (response.isBlank().not()) {
            odPresenter.showDetails(BaseActivity.mObjectMapper.readValue(response, OrderDetailsModel::class.java))
        } else {
            val context = odPresenter.context
            val message = context.getString(R.string.something_went_wrong)
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }

    }

    override fun onError(e: Throwable) {
    }
}
