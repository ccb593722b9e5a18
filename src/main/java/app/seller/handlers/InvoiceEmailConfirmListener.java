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
            f.m.c.i_2.f(invoiceDetailsHandler, "this$0");
            f.m.c.i_2.f(str, "$invoiceId");
            f.m.c.i_2.f(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            invoiceDetailsHandler.fragment.getBinding().setLoading(Boolean.TRUE);
            Context requireContext = invoiceDetailsHandler.fragment.requireContext();
            f.m.c.i_2.e(requireContext, "mFragmentContext.requireContext()");
            String str2 = invoiceDetailsHandler.fragment.incrementId;
            c.e.a.a.a.W(requireContext, "context", str, "invoiceId", str2, "incrementId");
            MpApiDetails details = (MpApiDetails) c.e.a.a.a.j(ApiClient.retrofit, MpApiDetails.class);
            String storeIdValue = c.e.a.a.a.o(requireContext, "context", requireContext, "context",
                    "configurationPreference", "preferenceFile", "configurationPreference", 0,
                    "context.getSharedPrefere\u2026erenceFile, MODE_PRIVATE)", "storeId", "0");
            String storeId = storeIdValue == null ? "0" : storeIdValue;
            f.m.c.i_2.f(requireContext, "context");
            SharedPreferences preferences = EncryptedSharedPreferences.create("secureCustomerPreference",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), requireContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            f.m.c.i_2.e(preferences, "create(\n                \u2026.AES256_GCM\n            )");
            String token = ((EncryptedSharedPreferences) preferences).getString("customerToken", "");
            d.b.l<BaseModel> observable = details
                    .sendSellerInvoiceMail(storeId, token != null ? token : "", str, str2)
                    .observeOn(d.b.x.a.a.a()).subscribeOn(d.b.d0.a.b);
            Context fragmentContext = invoiceDetailsHandler.fragment.requireContext();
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
