/*
 * Confirms sending an invoice email. When the dialog button is pressed, it dismisses the dialog,
 * shows the fragment's loading state and asks the server to mail the invoice, identified by the
 * invoice id and the fragment's increment id. Store id and customer token come from plain and
 * encrypted preferences. The call runs on the io scheduler, and an OrderFragmentObserver receives
 * the result on the main thread. Failures while building the request propagate unchanged.
 */
package app.seller.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.logging.ApiClient;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikulmp.network.MpApiDetails;

public final class InvoiceEmailConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Invoice id passed into the mail request; a null value makes onClick throw before the dialog
     * is dismissed.
     */
    public final String invoiceId;
    public final InvoiceDetailsHandler owner;

    public InvoiceEmailConfirmListener(InvoiceDetailsHandler invoiceDetailsHandler, String str) {
        this.owner = invoiceDetailsHandler;
        this.invoiceId = str;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        try {
            InvoiceDetailsHandler invoiceDetailsHandler = this.owner;
            String str = this.invoiceId;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invoiceDetailsHandler, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$invoiceId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            invoiceDetailsHandler.mFragmentContext.getBinding().setLoading(Boolean.TRUE);
            // requireContext throws if the fragment is no longer attached, so this click must
            // arrive while the fragment is added.
            Context requireContext = invoiceDetailsHandler.mFragmentContext.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "mFragmentContext.requireContext()");
            String str2 = invoiceDetailsHandler.mFragmentContext.incrementId;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireContext, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "invoiceId");
            // The fragment's incrementId must be non-null; a null here throws after loading has
            // already been switched on.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "incrementId");
            MpApiDetails details = ApiClient.getClient().create(MpApiDetails.class);
            String storeIdValue = requireContext.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeId", "0");
            // An absent or null storeId becomes "0".
            String storeId = storeIdValue == null ? "0" : storeIdValue;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireContext, "context");
            // Creating the encrypted store may throw checked security or IO exceptions; they are
            // caught below and rethrown as they are.
            SharedPreferences preferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), requireContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "create(\n                \u2026.AES256_GCM\n            )");
            String token = ((EncryptedSharedPreferences) preferences).getString("customerToken", "");
            // The token falls back to an empty string; the request is subscribed on io and
            // observed on the main thread so the observer can touch views.
            io.reactivex.Observable<BaseModel> observable = details
                    .sendSellerInvoiceMail(storeId, token != null ? token : "", str, str2)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            Context fragmentContext = invoiceDetailsHandler.mFragmentContext.requireContext();
            observable.subscribe(new OrderFragmentObserver(invoiceDetailsHandler, fragmentContext));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exceptions of the encrypted preferences setup without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
