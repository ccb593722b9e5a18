/*
 * Dialog button handler that moves an item to the wish list on the server. It turns on the
 * fragment's loading state, reads the store id and customer token, sends the request on the io
 * scheduler and hands the result, observed on the main thread, to a MoveToWishListObserver.
 * Checked exceptions from creating the master key or the encrypted preferences are rethrown
 * unchanged through sneakyThrow.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.logging.ApiClient;

import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.network.ApiDetails;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MoveToWishListClickListener implements DialogInterface.OnClickListener {
    public final WishListResultHandler fragment;

    public final String itemId;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            dialogInterface.dismiss();
            // Loading is turned on before the request starts; nothing in this method turns it off.
            fragment.fragment.mContentViewBinding.setLoading(Boolean.TRUE);
            // requireContext throws IllegalStateException if the fragment is detached by the time
            // of the click.
            Context context = fragment.fragment.requireContext();
            ApiDetails apiDetails = ApiClient.getClient().create(ApiDetails.class);
            // A missing store id falls back to "0", and the null check maps any null result to "0"
            // as well.
            String storeId = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
                    .getString("storeId", "0");
            String nonNullStoreId = storeId == null ? "0" : storeId;
            SharedPreferences preferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            String customerToken = preferences.getString("customerToken", "");
            Observable<BaseModel> observable = apiDetails
                    .moveToWishList(nonNullStoreId, customerToken != null ? customerToken : "", itemId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
            Context observerContext = fragment.fragment.requireContext();
            observable.subscribe(new MoveToWishListObserver(fragment, observerContext));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public MoveToWishListClickListener(WishListResultHandler fragment, String itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
