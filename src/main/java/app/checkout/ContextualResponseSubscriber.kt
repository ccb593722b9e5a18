package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel

/**
 * Subscriber to execute when a [com.lorvilia.mobikul.models.BaseModel]
 * is returned from the call; the response is not handled.
 * */
class ContextualResponseSubscriber(context: Context?) : ApiSubscriber<BaseModel>(context, true) {
    /**
     * Both callbacks are empty and skip super, so the response and any error are discarded.
     */
    override fun onNext(responseModel: BaseModel) {
    }

    override fun onError(e: Throwable) {
    }
}
