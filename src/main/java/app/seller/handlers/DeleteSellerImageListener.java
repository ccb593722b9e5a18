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
            f.m.c.i_2.f(profileImageUploader, "this$0");
            f.m.c.i_2.f(str, "$imageType");
            f.m.c.i_2.f(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            profileImageUploader.activity.getBinding().setLoading(Boolean.TRUE);
            Context context = profileImageUploader.activity;
            f.m.c.i_2.f(context, "context");
            f.m.c.i_2.f(str, "entity");
            MpApiDetails details = (MpApiDetails) c.e.a.a.a.j(ApiClient.retrofit, MpApiDetails.class);
            f.m.c.i_2.f(context, "context");
            f.m.c.i_2.f(context, "context");
            f.m.c.i_2.f("configurationPreference", "preferenceFile");
            SharedPreferences sharedPreferences = context.getSharedPreferences("configurationPreference", 0);
            f.m.c.i_2.e(sharedPreferences, "context.getSharedPrefere\u2026erenceFile, MODE_PRIVATE)");
            String storeIdValue = sharedPreferences.getString("storeId", "0");
            String storeId = storeIdValue != null ? storeIdValue : "0";
            f.m.c.i_2.f(context, "context");
            SharedPreferences preferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            f.m.c.i_2.e(preferences, "create(\n                \u2026.AES256_GCM\n            )");
            String token = ((EncryptedSharedPreferences) preferences).getString("customerToken", "");
            d.b.l<BaseModel> observable = details.deleteSellerImage(storeId, token != null ? token : "", str)
                    .observeOn(d.b.x.a.a.a()).subscribeOn(d.b.d0.a.b);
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
