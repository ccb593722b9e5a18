/*
 * Handles the store's reply to a guest's order lookup, working on the activity held by the view
 * model. In every case it turns the loading state off. It then either opens the order details
 * screen with the reply's increment ID or hands a failure to the activity.
 */
package app.checkout

import android.content.Context
import android.content.Intent
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.user.GuestOrderDetailsResponseModel

/** The store's answer to a guest's order lookup: the order opens, or the store's message shows. */
class GuestOrderResultObserver(val viewModel: GuestOrderLookupViewModel, context: Context) : ApiSubscriber<GuestOrderDetailsResponseModel>(context, true) {
    override fun onNext(t: GuestOrderDetailsResponseModel) {
        super.onNext(t)
        val activity = viewModel.mContext
        activity.mContentViewBinding.setLoading(false)
        if (!t.success) return activity.onFailureResponse(t)
        activity.startActivity(Intent(activity, OrderDetailsActivity::class.java).putExtra("incrementId", t.incrementId))
    }

    override fun onError(e: Throwable) {
        val activity = viewModel.mContext
        activity.mContentViewBinding.setLoading(false)
        // A thrown error is wrapped in a new response model that carries only the error text, so
        // the activity's failure handling treats both cases alike.
        activity.onFailureResponse(GuestOrderDetailsResponseModel().apply { message = ErrorMessages.getErrorMessage(activity, e) })
    }
}
