package app.logging

import android.content.Context
import app.util.LocaleUtils
import com.lorvilia.mobikul.models.user.AccountStatusModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable

/** The signed-in customer's calls to the store server that several screens make. */
object AccountService {
    /** The customer's account as a "customer" (name and e-mail) or as a "seller" (seller status). */
    @JvmStatic
    fun getAccount(context: Context, type: String): Observable<AccountStatusModel> =
            ApiClient.getClient().create(ApiDetails::class.java).getAccount(LocaleUtils.getCustomerToken(context), type)

    /** The customer's account summary: the cart count. */
    @JvmStatic
    fun fetchAccountSummary(context: Context): Observable<AccountStatusModel> =
            ApiClient.getClient().create(ApiDetails::class.java).getAccountSummary(LocaleUtils.getCustomerToken(context))
}
