/*
 * Dialog button handler that removes an item from the cart on the server. It turns on the
 * fragment's loading state, builds the request from the store id, quote id and customer token read
 * through LocaleUtils, runs it on the io scheduler and passes the result, observed on the main
 * thread, to a RemoveWishListObserver.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;

import app.logging.ApiClient;
import app.util.LocaleUtils;

import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RemoveFromCartClickListener implements DialogInterface.OnClickListener {
    public final WishListResultHandler fragment;

    public final String itemId;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        fragment.fragment.mContentViewBinding.setLoading(Boolean.TRUE);
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // the click must arrive while it still is.
        Context context = fragment.fragment.requireContext();
        Observable<BaseModel> observable = ApiClient.getClient().create(ApiDetails.class)
                .removeFromCart(LocaleUtils.getStoreId(context), LocaleUtils.getQuoteId(context),
                        LocaleUtils.getCustomerToken(context), itemId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Context observerContext = fragment.fragment.requireContext();
        observable.subscribe(new RemoveWishListObserver(fragment, observerContext));
    }

    public RemoveFromCartClickListener(WishListResultHandler fragment, String itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }
}
