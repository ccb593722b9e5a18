package app.checkout

import android.content.Context
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.AccountStatusModel

/** Shows the customer's cart count on the website from the store's account summary. */
class AccountSummaryObserver(private val context: Context) : ApiSubscriber<AccountStatusModel>(context, false) {
    override fun onNext(t: AccountStatusModel) {
        if (t.success) (context as BaseActivity).updateCartCount(t.cartCount)
    }
}
