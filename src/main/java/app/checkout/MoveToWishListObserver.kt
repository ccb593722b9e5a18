package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.models.BaseModel

class MoveToWishListObserver(val fragment: WishListResultHandler, context: Context) : ApiSubscriber<BaseModel>(context, true) {

    override fun onNext(moveToWishListResponse: BaseModel) {
        super.onNext(moveToWishListResponse)
        fragment.fragment.getContentViewBinding().setLoading(false)
        if (moveToWishListResponse.success) {
            showResultToast(fragment, moveToWishListResponse)
        } else {
            showMessageDialog(fragment, moveToWishListResponse)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.fragment.getContentViewBinding().setLoading(false)
        showErrorDialog(fragment, e)
    }
}
