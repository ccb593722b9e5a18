/*
 * Copies the seller flags of an account-status reply into the private "customerPreference"
 * preferences. A reply without success writes nothing, so the values stored earlier stay.
 */
package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.models.user.AccountStatusModel

/** Keeps the customer's seller status from the store (read by app.seller.util.CustomerPreferences). */
class SellerStatusObserver(private val context: Context) : ApiSubscriber<AccountStatusModel>(context, false) {
    override fun onNext(t: AccountStatusModel) {
        if (t.success) {
            // apply() writes to disk in the background, but the new values can be read at once.
            context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit()
                    .putBoolean("isSeller", t.isSeller).putBoolean("isPendingSeller", t.isPendingSeller).apply()
        }
    }
}
