/*
 * Runs the wish list screen's two store actions, saving the edited list and moving all of it to
 * the cart, around a loading flag on the activity's binding. Each action sets the flag and sends
 * the binding's wishList model through AccountService on the IO scheduler, and its reply is
 * handled on the main thread. A successful save reloads the list from its first page. A refused
 * save goes to the activity's failure handler, and an error opens its retry dialog.
 */
package app.checkout;

import com.lorvilia.mobikul.activities.MyWishListActivity;
import com.lorvilia.mobikul.models.user.WishListResponseModel;

import android.widget.Toast;

import com.lorvilia.mobikul.models.BaseModel;

import app.listeners.MyWishListFinishListener;
import app.listeners.MyWishListRemoveListener;
import app.logging.AccountService;
import app.logging.ApiSubscriber;
import app.util.ErrorMessages;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The wish list screen's handler: its loading state, the list it shows, and its "add all to cart" button. */
public final class WishListHandler {
    public final MyWishListActivity activity;

    public WishListHandler(MyWishListActivity activity) {
        this.activity = activity;
    }

    /**
     * The loading state is written straight to the binding's showEmpty flag.
     */
    public void setLoading(Boolean loading) {
        activity.binding.setShowEmpty(loading);
    }

    public WishListResponseModel getWishListResponse() {
        return activity.binding.wishList;
    }

    /** Saves the quantities and comments changed on the screen in the store's wish list. */
    public void onClickClear() {
        setLoading(true);
        // subscribeOn acts on the subscription wherever it sits in the chain, so placing it after
        // observeOn still runs the request on IO and delivers the reply on the main thread.
        AccountService.updateWishList(activity, getWishListResponse())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ApiSubscriber<BaseModel>(activity, true) {
                    @Override
                    public void onNext(BaseModel response) {
                        super.onNext(response);
                        setLoading(false);
                        if (!response.getSuccess()) {
                            activity.onFailureResponse(response);
                            return;
                        }
                        activity.setMToast(Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT));
                        activity.getMToast().show();
                        // The page is reset to 1 so that the reload starts from the top of the
                        // saved list.
                        activity.page = 1;
                        activity.loadWishList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setLoading(false);
                        activity.showRetryDialog(ErrorMessages.getErrorMessage(activity, e), new MyWishListRemoveListener(activity), new MyWishListFinishListener(activity));
                    }
                });
    }

    /** Puts every item of the wish list, with its quantity, in the cart. */
    public void onClickMove() {
        setLoading(true);
        // The reply is handled by WishListToCartObserver, which is given a new WishListHandler2
        // for this activity.
        AccountService.addAllToCart(activity, getWishListResponse())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new WishListToCartObserver(new WishListHandler2(activity), activity));
    }
}
