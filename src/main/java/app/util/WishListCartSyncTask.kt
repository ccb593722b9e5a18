/*
 * Adds items from the offline wishlist to the cart when the device is online and the customer is
 * logged in. Each cursor row produces one addToCart request carrying product id, item id and
 * quantity; it runs on io and reports on the main thread to a CartItemSubscriber. The requests are
 * asynchronous, so the cursor is closed and the wishlist reloaded before any response arrives.
 * Exceptions are printed and end the remaining work.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import app.logging.AccountService
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class WishListCartSyncTask(val owner: AppContextHolder) : Callable<Unit> {

    //There is a separate call method here since this class implements callable
    override fun call() {
        val connectivityManager = owner.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo?.isConnected == true
        if (isConnected) {
            try {
                val sharedPref = owner.context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                // A missing loggedIn flag defaults to false, so nothing is sent for a guest.
                if (sharedPref.getBoolean("loggedIn", false)) {
                    val cursor = BaseActivity.mDataBaseHandler.getOfflineWishListData()
                    // An empty cursor makes moveToFirst return false and skips the loop, but the
                    // cursor is still closed below.
                    if (cursor.moveToFirst())
                    do {
                        val productId = cursor.getString(cursor.getColumnIndex("productId"))
                        val itemId = cursor.getString(cursor.getColumnIndex("itemId"))
                        val qty = cursor.getString(cursor.getColumnIndex("qty"))
                        val observable = AccountService.addToCart(owner.context, productId, itemId, qty).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        observable.subscribe(CartItemSubscriber(productId, itemId, qty, owner, owner.context))
                    } while (cursor.moveToNext())
                    cursor.close()
                    // On the wishlist screen, paging is reset to page 1 and the list reloaded
                    // right after the requests are issued.
                    if (owner.context is MyWishListActivity) {
                        owner.context.page = 1
                        owner.context.loadWishList()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
