/*
 * Removes one wish-list item from the server after the user confirms in a dialog. It closes the
 * dialog, marks the owning product tile as loading and plays the heart animation in reverse. It
 * then reads the store id and customer token from preferences and sends the removal request. The
 * response is handled by a WishListToggleObserver, which receives the same tile position and view
 * so it can update that tile. Store id, token and item id travel from preferences and the
 * constructor into the API call, and the position and view go on to the observer.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import app.logging.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveWishListItemListener implements DialogInterface.OnClickListener {
    public final ProductTileHandler owner;

    public final View view;

    public final String itemId;

    /**
     * Adapter position of the tile, passed unchanged to the observer so the response can be
     * applied to the right item.
     */
    public final int position;

    public RemoveWishListItemListener(ProductTileHandler owner, View view, String itemId, int position) {
        super();
        this.owner = owner;
        this.view = view;
        this.itemId = itemId;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            ProductTileHandler owner = this.owner;
            View view = this.view;
            String itemId = this.itemId;
            int position = this.position;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(view, "$view");
            Intrinsics.checkNotNullParameter(itemId, "$itemId");
            Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
            dialog.dismiss();
            // Set before the request starts; it is not cleared in this method.
            owner.isLoading = true;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view;
            // A speed of -1 makes playAnimation run the Lottie animation backwards. The view must
            // be a LottieAnimationView, or the cast above throws.
            lottieAnimationView.setSpeed(-1.0f);
            lottieAnimationView.playAnimation();
            Context context = owner.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            ApiDetails apiDetails = ApiClient.getClient().create(ApiDetails.class);
            // Falls back to "0" when no store id has been saved.
            String storeId = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0");
            // MasterKeys.getOrCreate and EncryptedSharedPreferences.create declare checked
            // security and I/O exceptions, which is why the body sits in a try block.
            SharedPreferences securePreferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            String customerToken = securePreferences.getString("customerToken", "");
            // A null store id becomes "0" and a null token becomes an empty string, so the API
            // never receives null for those values.
            Observable<BaseModel> item = apiDetails.removeFromWishList(storeId == null ? "0" : storeId,
                    customerToken != null ? customerToken : "", itemId);
            // subscribeOn runs the request on the IO scheduler and observeOn delivers results on
            // the main thread, whatever order they appear in the chain.
            Observable<BaseModel> responseModel = item.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            Context context1 = owner.context;
            WishListToggleObserver toggleWishListObserver = new WishListToggleObserver(owner, position, view, context1);
            responseModel.subscribe(toggleWishListObserver);
        } catch (Throwable throwable) {
            // Every throwable, checked or not, reaches the caller as its original type rather than
            // wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the encrypted preferences without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
