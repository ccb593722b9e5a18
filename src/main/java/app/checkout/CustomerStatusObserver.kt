/*
 * Stores the customer's name and e-mail from a successful account status reply in the
 * "secureCustomerPreference" preferences. An unsuccessful reply leaves them unchanged.
 */
package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import app.util.LocaleUtils
import com.lorvilia.mobikul.models.user.AccountStatusModel

/** Keeps the customer's name and e-mail from the store. */
class CustomerStatusObserver(private val context: Context) : ApiSubscriber<AccountStatusModel>(context, false) {
    override fun onNext(t: AccountStatusModel) {
        if (t.success) {
            LocaleUtils.getSecureSharedPreferencesEditor(context, "secureCustomerPreference").putString("customerName", t.customerName).putString("customerEmail", t.customerEmail).apply()
        }
    }
}
