/*
 * Positive-button handler of the logout confirmation that signs the user out on the server and
 * wipes local account state. Each server call runs on the io scheduler, is observed on the main
 * thread and reports to a LogoutSubscriber, so the local clearing below goes ahead without waiting
 * for responses. After clearing the database, the plain and encrypted customer preferences and the
 * stored address, it shows a logout toast and restarts at the home screen in a fresh task. Any
 * throwable is rethrown unchanged through sneakyThrow.
 */
package app.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.logging.AccountService;
import app.logging.ApiClient;
import app.util.LocaleUtils;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.BaseActivity;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.models.user.AddressDetailsData;
import com.lorvilia.mobikul.network.ApiDetails;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
    public final AccountFragment owner;

    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            dialogInterface.dismiss();
            // The context must be a BaseActivity; otherwise the cast throws ClassCastException,
            // which the catch rethrows.
            BaseActivity activity = (BaseActivity) context;
            // The seller and customer logout requests go out only while the account fragment is
            // attached; the token-based logout below is sent either way.
            if (owner.fragment.isAdded()) {
                Observable<BaseModel> sellerLogout = AccountService.logout(activity, "seller")
                        .observeOn(AndroidSchedulers.mainThread());
                Scheduler ioScheduler = Schedulers.io();
                sellerLogout.subscribeOn(ioScheduler).subscribe(new LogoutSubscriber(activity));
                AccountService.logout(activity, "customer").observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(ioScheduler).subscribe(new LogoutSubscriber(activity));
            }
            ApiDetails apiDetails = ApiClient.getClient().create(ApiDetails.class);
            // The customer token is read from the encrypted preferences before they are cleared
            // further down, so the request still carries it.
            SharedPreferences preferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            String customerToken = preferences.getString("customerToken", "");
            // The fcm token comes from the plain configuration preferences, which this method does
            // not clear.
            apiDetails.logout(customerToken == null ? "" : customerToken,
                    context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
                            .getString("fcmToken", null))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new LogoutSubscriber(context));
            // Local clearing starts right after the requests are queued, without waiting for their
            // responses.
            BaseActivity.mDataBaseHandler.clearUserData();
            SharedPreferences.Editor customerEditor = LocaleUtils.getSharedPreferencesEditor(context,
                    "customerPreference");
            customerEditor.clear();
            customerEditor.apply();
            SharedPreferences.Editor secureEditor = LocaleUtils.getSecureSharedPreferencesEditor(context,
                    "secureCustomerPreference");
            secureEditor.clear();
            secureEditor.apply();
            LocaleUtils.setAddressDetails(context, new AddressDetailsData());
            String message = context.getString(R.string.logout_message);
            // Any toast the activity already holds is cancelled first so messages don't stack; the
            // new toast is stored back on the activity.
            if (message.length() > 0) {
                Toast toast = activity.getMToast();
                if (toast != null) {
                    toast.cancel();
                }
                activity.setMToast(Toast.makeText(activity, message, Toast.LENGTH_LONG));
                Toast newToast = activity.getMToast();
                newToast.show();
            }
            Intent intent = new Intent(context, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, so
            // back navigation cannot return to signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public LogoutClickListener(AccountFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
