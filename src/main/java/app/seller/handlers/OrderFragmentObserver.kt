/*
 * Handles a server reply for the InvoiceFragment reached through InvoiceDetailsHandler. Both
 * callbacks defer to ApiSubscriber first, turn off the binding's loading state and show a long
 * toast. On success it shows the reply's message, and on error it shows something_went_wrong.
 * Nothing is reloaded.
 */
package app.seller.handlers

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class OrderFragmentObserver(
    val fragmentHolder: InvoiceDetailsHandler, context: Context
) : ApiSubscriber<BaseModel>(context, true) {

    override fun onNext(t: BaseModel) {
        super.onNext(t)
        fragmentHolder.mFragmentContext.binding.setLoading(false)
        val context = fragmentHolder.mFragmentContext.requireContext()
        val message = t.message
        if (message.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragmentHolder.mFragmentContext.binding.setLoading(false)
        // requireContext throws if the fragment has detached before the reply arrives.
        val context = fragmentHolder.mFragmentContext.requireContext()
        val message = fragmentHolder.mFragmentContext.getString(R.string.something_went_wrong)
        if (message.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }

}
