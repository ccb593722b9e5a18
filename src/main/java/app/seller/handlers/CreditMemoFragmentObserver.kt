/*
 * Handles the reply to a credit memo request from the CreditMemoDetailsFragment reached through
 * the holder. Both callbacks defer to ApiSubscriber first, then turn off the binding's loading
 * state and show a long toast. On success the toast shows the server message, and on error it
 * shows the something_went_wrong string.
 */
package app.seller.handlers

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class CreditMemoFragmentObserver(
    val fragmentHolder: CreditMemoViewModel, context : Context
) : ApiSubscriber<BaseModel>(context, true) {

    override fun onNext(t: BaseModel) {
        super.onNext(t)
        fragmentHolder.fragment.binding.setLoading(false)
        val context = fragmentHolder.fragment.requireContext()
        val message = t.message
        if (message.isNotEmpty()) {
            // The host must be a BaseActivity or this cast throws, and requireContext above throws
            // if the fragment has detached.
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragmentHolder.fragment.binding.setLoading(false)
        val context = fragmentHolder.fragment.requireContext()
        val message = fragmentHolder.fragment.getString(R.string.something_went_wrong)
        if (message.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
    }

}
