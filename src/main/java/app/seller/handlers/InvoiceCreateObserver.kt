/*
 * Handles the reply to an invoice creation request for the order in the holder's fragment. Both
 * callbacks first pass the event to ApiSubscriber and clear the view model's isLoading flag. Any
 * non-empty server message is shown as a long toast whatever the outcome. Only a successful reply
 * makes the hosting SellerOrderDetailsActivity reload the order. Errors show the
 * something_went_wrong string instead and trigger no reload.
 */
package app.seller.handlers

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity

class InvoiceCreateObserver(
    val fragmentHolder: OrderIncrementHolder, context: Context
) : ApiSubscriber<BaseModel>(context, true) {

    override fun onNext(createInvoice: BaseModel) {
        super.onNext(createInvoice)
        fragmentHolder.fragment.viewModel.isLoading = false
        // The success and failure branches toast the same way and differ only in the reload that
        // follows.
        if (createInvoice.success) {
            val context = fragmentHolder.fragment.requireContext()
            val message = createInvoice.message
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
            (fragmentHolder.fragment.context as SellerOrderDetailsActivity).loadData()
        } else {
            val context = fragmentHolder.fragment.requireContext()
            val message = createInvoice.message
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragmentHolder.fragment.viewModel.isLoading = false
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
