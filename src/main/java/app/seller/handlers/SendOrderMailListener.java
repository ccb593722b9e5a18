/*
 * Handles the confirm button of a send-order-mail dialog. It dismisses the dialog, puts the
 * fragment's view model into its loading state, reads the store id and customer token, and calls
 * sendOrderMailData on MpApiDetails for the holder's increment id. The request runs on an IO
 * thread. A SendOrderMailSubscriber built from the same holder and the fragment's context receives
 * the result on the main thread.
 */
package app.seller.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikulmp.network.MpApiDetails;

import app.logging.ApiClient;

public final class SendOrderMailListener
implements DialogInterface.OnClickListener {
    /**
     * Supplies the fragment, whose view model and context are used, and the increment id of the
     * order the mail concerns.
     */
    public final OrderIncrementHolder owner;

    public SendOrderMailListener(OrderIncrementHolder orderIncrementHolder) {
        this.owner = orderIncrementHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            OrderIncrementHolder orderIncrementHolder = this.owner;
            dialogInterface.dismiss();
            // Loading is set before the preference reads and the request, so it covers all of
            // them.
            orderIncrementHolder.fragment.getViewModel().setLoading(true);
            // requireContext throws IllegalStateException if the fragment has been detached before
            // the click.
            Context context = orderIncrementHolder.fragment.requireContext();
            String incrementId = orderIncrementHolder.incrementId;
            MpApiDetails mpApiDetails = ApiClient.getClient().create(MpApiDetails.class);
            String storedStoreId = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0");
            // A missing storeId key already returns "0". The guard keeps storeId non-null for the
            // call.
            String storeId = storedStoreId == null ? "0" : storedStoreId;
            SharedPreferences preferences = EncryptedSharedPreferences.create("secureCustomerPreference", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            // The token is read from its own encrypted store, and a missing token is sent as an
            // empty string.
            String customerToken = preferences.getString("customerToken", "");
            // The network call runs on the IO scheduler and its response is observed on the main
            // thread.
            io.reactivex.Observable<BaseModel> request = mpApiDetails.sendOrderMailData(storeId, customerToken != null ? customerToken : "", incrementId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Context subscriberContext = orderIncrementHolder.fragment.requireContext();
            request.subscribe(new SendOrderMailSubscriber(orderIncrementHolder, subscriberContext));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the encrypted preferences without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
