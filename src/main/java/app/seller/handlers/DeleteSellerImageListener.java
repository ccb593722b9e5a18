/*
 * Confirms deletion of a seller profile image. When the dialog button is pressed, it dismisses the
 * dialog, turns on the activity's loading state and sends a delete request for the stored image
 * type. The request carries the store id from plain preferences and the customer token from
 * encrypted preferences. It runs on the io scheduler and reports to an ImageDeleteObserver on the
 * main thread. Any failure while building the request is rethrown unchanged from onClick.
 */
package app.seller.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.logging.ApiClient;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity;
import com.lorvilia.mobikulmp.network.MpApiDetails;

public final class DeleteSellerImageListener implements DialogInterface.OnClickListener {
    /**
     * Image type sent to the server as the entity to delete; a null value makes onClick throw
     * before the dialog is dismissed.
     */
    public final String imageType;
    public final ProfileImageUploader owner;

    public DeleteSellerImageListener(ProfileImageUploader profileImageUploader, String str) {
        this.owner = profileImageUploader;
        this.imageType = str;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        try {
            ProfileImageUploader profileImageUploader = this.owner;
            String str = this.imageType;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileImageUploader, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$imageType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            // Dismissed first, so the dialog is already closed if building the request fails
            // later.
            dialogInterface.dismiss();
            profileImageUploader.activity.getBinding().setLoading(Boolean.TRUE);
            Context context = profileImageUploader.activity;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "entity");
            MpApiDetails details = ApiClient.getClient().create(MpApiDetails.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("configurationPreference", "preferenceFile");
            SharedPreferences sharedPreferences = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026erenceFile, MODE_PRIVATE)");
            // A missing storeId falls back to "0", and a stored null is also mapped to "0" on the
            // next line.
            String storeIdValue = sharedPreferences.getString("storeId", "0");
            String storeId = storeIdValue != null ? storeIdValue : "0";
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Opens encrypted preferences with a master key that is created on first use; this can
            // throw checked security or IO exceptions, which reach the catch below.
            SharedPreferences preferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "create(\n                \u2026.AES256_GCM\n            )");
            // A missing token is sent as an empty string rather than null.
            String token = ((EncryptedSharedPreferences) preferences).getString("customerToken", "");
            // Network work runs on the io scheduler while results arrive on the main thread, where
            // the observer can update views.
            io.reactivex.Observable<BaseModel> observable = details.deleteSellerImage(storeId, token != null ? token : "", str)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            SellerProfileEditActivity activity = profileImageUploader.activity;
            observable.subscribe(new ImageDeleteObserver(profileImageUploader, activity));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exceptions of the encrypted preferences setup without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
