package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel

/**
 * Subscriber to execute when [com.lorvilia.mobikul.models.BaseModel]
 * returned from the call is the response to the logout call.
 * */
class LogoutSubscriber(context: Context?) : ApiSubscriber<BaseModel>(context, true) {
    /**
     * Neither callback calls super, so the logout response and any error are both discarded.
     */
    override fun onError(e: Throwable) {
    }

    override fun onNext(logoutResponse: BaseModel) {
    }
}
