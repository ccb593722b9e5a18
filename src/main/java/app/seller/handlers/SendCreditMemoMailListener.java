package app.seller.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.logging.ApiClient;
import com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData;
import com.lorvilia.mobikulmp.network.MpApiDetails;

public final class SendCreditMemoMailListener implements DialogInterface.OnClickListener {
    public final String creditMemoId;
    public final CreditMemoViewModel owner;

    public SendCreditMemoMailListener(CreditMemoViewModel creditMemoViewModel, String str) {
        this.owner = creditMemoViewModel;
        this.creditMemoId = str;
    }

    public final void onClick(DialogInterface dialogInterface, int i2) {
        try {
            CreditMemoViewModel creditMemoViewModel = this.owner;
            String str = this.creditMemoId;
            f.m.c.i_2.f(creditMemoViewModel, "this$0");
            f.m.c.i_2.f(str, "$creditMemoId");
            f.m.c.i_2.f(dialogInterface, "dialogInterface");
            dialogInterface.dismiss();
            creditMemoViewModel.fragment.getBinding().setLoading(Boolean.TRUE);
            Context requireContext = creditMemoViewModel.fragment.requireContext();
            f.m.c.i_2.e(requireContext, "mFragmentContext.requireContext()");
            String str2 = creditMemoViewModel.fragment.incrementId;
            c.e.a.a.a.W(requireContext, "context", str, "creditMemoId", str2, "incrementId");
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
            d.b.l<CreditMemoDetailsResponseData> observable = details
                    .sendCreditMemoMail(storeId, token != null ? token : "", str, str2)
                    .observeOn(d.b.x.a.a.a()).subscribeOn(d.b.d0.a.b);
            Context fragmentContext = creditMemoViewModel.fragment.requireContext();
            observable.subscribe(new CreditMemoFragmentObserver(creditMemoViewModel, fragmentContext));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exceptions of the encrypted preferences setup without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
