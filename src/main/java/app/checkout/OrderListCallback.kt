/*
 * Receives the order-details API result and routes it. Success goes to the ConfirmHost's
 * showDetails. A failure shows a long toast with the server's message, or a generic error string
 * if that message is blank. Both callbacks first stop the swipe-refresh spinner when the host's
 * context is a MyOrdersActivity. On error, an offline device or a 304 reply loads the response
 * cached under the host's requestKey into an OrderDetailsObserver; otherwise a generic error toast
 * is shown.
 */
package app.checkout

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection
import app.logging.ApiSubscriber

class OrderListCallback(val presenter: ConfirmHost, context: Context) : ApiSubscriber<OrderDetailsModel>(context, true) {
    override fun onNext(orderDetailsModel: OrderDetailsModel) {
        super.onNext(orderDetailsModel)
        if (presenter.context is MyOrdersActivity) {
            // Ends the pull-to-refresh indicator whether the request returned success or failure.
            presenter.context.contentViewBinding.swipeRefresh.isRefreshing = false
        }
        if (orderDetailsModel.success) {
            presenter.showDetails(orderDetailsModel)
        } else if (orderDetailsModel.message.isBlank()) {
            val context = presenter.context
            val message = context.getString(R.string.something_went_wrong)
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                // Cancelling the toast held in mToast first makes the new one replace it instead
                // of queueing behind it.
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast?.show()
            }
        } else {
            val context = presenter.context
            val message = orderDetailsModel.message
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (presenter.context is MyOrdersActivity) {
            presenter.context.contentViewBinding.swipeRefresh.isRefreshing = false
        }
        // The device counts as offline when there is no active network or when that network is not
        // connected.
        val cm = presenter.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected: Boolean
        if (cm.activeNetworkInfo != null) {
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            isConnected = activeNetwork != null && activeNetwork.isConnected
        } else {
            isConnected = false
        }
        // Offline or HTTP 304: read the locally stored response instead
        if (!isConnected || (e is HttpException && e.code() == HttpURLConnection.HTTP_NOT_MODIFIED)) {
            // subscribeOn(io) runs the database read off the main thread, and observeOn(main)
            // hands the cached model to OrderDetailsObserver on the UI thread.
            BaseActivity.mDataBaseHandler.getCachedResponse(presenter.requestKey).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(OrderDetailsObserver(presenter))
        } else {
            // Any other failure, such as a server error while online, shows only the generic toast
            // and never reads the cache.
            val context = presenter.context
            val message = context.getString(R.string.something_went_wrong)
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast?.show()
            }
        }
    }
}
