/*
 * Turns a failed server call into a message for the customer, chosen first by connectivity and
 * then by the exception's type.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import com.indiahandmade.R
import retrofit2.HttpException
import java.io.IOException

/** What a failed call to the store server tells the customer. */
object ErrorMessages {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network (a null network info) counts as not connected.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun getErrorMessage(context: Context, throwable: Throwable): String = context.getString(when {
        !isNetworkAvailable(context) -> R.string.error_no_internet
        throwable is HttpException -> R.string.error_server
        throwable is IOException -> R.string.error_server_unreachable
        else -> R.string.error_something_went_wrong
    })
}
