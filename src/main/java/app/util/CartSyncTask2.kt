/*
 * Sends cart rows saved while offline to the server once the device has a network connection.
 * call() checks connectivity and walks every row of the offline cart cursor. For each row it
 * parses the stored attributes and related products and fires one addToCart request on the io
 * scheduler, and each result is delivered on the main thread to its own CartRelatedSubscriber.
 * Requests are not awaited, so the loop ends before any response arrives.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import app.logging.AccountService
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Callable

// There is a separate call method here since this class implements callable
class CartSyncTask2(val owner: AppContextHolder) : Callable<Unit> {
    override fun call() {
        val connectivityManager = owner.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Counts as online only when an active network exists and reports connected; otherwise
        // nothing is sent and the offline rows stay in the database.
        val isConnected = connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo?.isConnected == true
        if (isConnected) {
            try {
                val cursor = BaseActivity.mDataBaseHandler.getOfflineCartData()
                cursor.moveToFirst()
                do {
                    val productId = cursor.getString(cursor.getColumnIndex("productId"))
                    val qty = cursor.getString(cursor.getColumnIndex("qty"))
                    // The params column must hold JSON object text and relatedProducts JSON array
                    // text; a parse failure throws and abandons all later rows.
                    val superAttribute = JSONObject(cursor.getString(cursor.getColumnIndex("params")))
                    val relatedProducts = JSONArray(cursor.getString(cursor.getColumnIndex("relatedProducts")))
                    // The subscriber gets the same product id, attributes and related products
                    // that were sent, so it can match the response to this row.
                    AccountService.addToCart(owner.context, productId, qty, superAttribute, null, relatedProducts)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CartRelatedSubscriber(productId, superAttribute, relatedProducts, owner, owner.context))
                } while (cursor.moveToNext())
                cursor.close()
            } catch (e: Exception) {
                // Any failure, whether from the database, JSON or the request setup, is only
                // printed, and the task returns normally.
                e.printStackTrace()
            }

        }
    }

}
