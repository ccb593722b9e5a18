/*
 * Removes the current product from the wish list on the product details screen after the user
 * confirms in a dialog. It closes the dialog, marks the fragment as processing and plays the
 * progress button animation in reverse. It takes the wish-list item id from the product model
 * bound to the activity, reads the store id and customer token from preferences and sends the
 * removal request. The response goes to a RemoveFromWishListCallback built with the fragment and
 * its activity. The fragment's activity and content binding are used throughout, so both must
 * exist before the click.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import app.logging.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveWishListListener implements DialogInterface.OnClickListener {
    public final ProductDetailsFragment owner;

    public RemoveWishListListener(ProductDetailsFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            ProductDetailsFragment owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
            dialog.dismiss();
            // Set before the request begins; it is not reset in this method.
            owner.isProcessing = true;
            // A speed of -1 makes the following playAnimation run the progress animation
            // backwards.
            owner.activity.getMContentViewBinding().progressButton.setSpeed(-1.0f);
            owner.activity.getMContentViewBinding().progressButton.playAnimation();
            ProductDetailsActivity context = owner.activity;
            ProductDetailsPageModel productDetails = context.getMContentViewBinding().data;
            // Throws if the binding holds no product model, so no request is sent for a product
            // that has not loaded.
            Intrinsics.checkNotNull(productDetails);
            String itemId = productDetails.getWishListItemId();
            Intrinsics.checkNotNullParameter(context, "context");
            // The model's wish-list item id must be non-null, or this check throws before any
            // preferences are read.
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            ApiDetails apiDetails = ApiClient.getClient().create(ApiDetails.class);
            SharedPreferences configuration = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
            String storeId = configuration.getString("storeId", "0");
            // Creating the master key and the encrypted preferences can raise checked security and
            // I/O exceptions, which the catch below passes on unchanged.
            SharedPreferences securePreferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            String customerToken = securePreferences.getString("customerToken", "");
            // A missing store id becomes "0" and a missing token becomes an empty string before
            // the call.
            Observable<BaseModel> item = apiDetails.removeFromWishList(storeId != null ? storeId : "0",
                    customerToken != null ? customerToken : "", itemId);
            // The network work runs on the IO scheduler, and the callback receives results on the
            // main thread.
            Observable<BaseModel> responseModel = item.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
            ProductDetailsActivity context1 = owner.activity;
            RemoveFromWishListCallback removeWishListObserver = new RemoveFromWishListCallback(owner, context1);
            responseModel.subscribe(removeWishListObserver);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the encrypted preferences without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
