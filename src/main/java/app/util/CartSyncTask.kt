/*
 * Pushes the locally stored cart to the server, but only when the active network is connected and
 * the customer preferences mark the user as logged in. It reads each row of the cart cursor from
 * the database handler and sends that row's productData JSON to addAllToCart. Each call also
 * carries the store id and the customer token from encrypted preferences. Each request is
 * subscribed on the io scheduler and observed on the main thread, and a CartSyncSubscriber handles
 * the result. After the loop, a MyWishListActivity context is reset to page 1 and told to reload.
 * Any exception in the block is printed and swallowed, so call itself returns normally.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import app.logging.ApiClient
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.util.concurrent.Callable

class CartSyncTask(private val appContextHolder: AppContextHolder) : Callable<Unit> {

    override fun call() {
        val connectivityManager = appContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // When there is no active network, or it is not connected, nothing is read or sent.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            try {
                val customerPreference = appContextHolder.context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                if (customerPreference.getBoolean("loggedIn", false)) {
                    val cursor = BaseActivity.mDataBaseHandler.getCartCursor()
                    cursor.moveToFirst()
                    do {
                        val productData = cursor.getString(cursor.getColumnIndex("productData"))
                        val productJson = JSONObject(productData)

                        val apiDetails = ApiClient.getClient().create(ApiDetails::class.java)
                        val configurationPreferences = appContextHolder.context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
                        // storeId falls back to "0" both when the key is absent and when the
                        // stored value is null.
                        val storeId = configurationPreferences.getString("storeId", "0") ?: "0"

                        // The master key alias is got or created in the Android keystore. The
                        // encrypted preferences then decrypt the token stored under customerToken.
                        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                        val secureCustomerPreference = EncryptedSharedPreferences.create(
                                "secureCustomerPreference",
                                masterKeyAlias,
                                appContextHolder.context,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        ) as EncryptedSharedPreferences
                        val customerToken = secureCustomerPreference.getString("customerToken", "") ?: ""

                        // subscribe only starts the request, so the loop moves to the next row
                        // without waiting for a response.
                        apiDetails.addAllToCart(storeId, customerToken, productJson)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(CartSyncSubscriber(appContextHolder, appContextHolder.context))
                    } while (cursor.moveToNext())
                    cursor.close()

                    // Reloading starts right after the requests are subscribed, not after they
                    // finish.
                    if (appContextHolder.context is MyWishListActivity) {
                        (appContextHolder.context as MyWishListActivity).page = 1
                        (appContextHolder.context as MyWishListActivity).loadWishList()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
