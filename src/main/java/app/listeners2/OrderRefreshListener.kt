/*
 * Handles pull-to-refresh on the order details screen. When a network is connected it asks the
 * activity to reload the data. Otherwise it stops the refresh indicator and shows an offline
 * toast.
 */
package app.listeners2

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity

class OrderRefreshListener internal constructor(private val activity: SellerOrderDetailsActivity) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The device counts as online only when an active network exists and reports itself as
        // connected.
        val isConnected =
            connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo?.isConnected == true
        if (isConnected) {
            activity.loadData()
        } else {
            // No load is started on this path, so the refresh indicator is cleared here directly.
            activity.binding.refreshLayout.isRefreshing = false
            val message = activity.getString(R.string.you_are_offline)
            if (message.isNotEmpty()) {
                // Any toast the activity is still showing is cancelled first, so only the newest
                // message stays on screen.
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }
    }
}
