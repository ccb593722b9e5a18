/*
 * Receives the result of sending an order mail from an items fragment. Both outcomes clear the
 * fragment's loading flag. Then the server message, or a generic error on failure, appears as a
 * long toast.
 */
package app.seller.handlers

import android.content.Context
import android.widget.Toast

import app.logging.ApiSubscriber
import app.util.AlertDialogHelper

import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class SendOrderMailSubscriber(val holder: OrderIncrementHolder, context: Context) : ApiSubscriber<BaseModel>(context, true) {
    override fun onNext(sendOrderMailData: BaseModel) {
        super.onNext(sendOrderMailData)
        holder.fragment.viewModel.isLoading = false
        val context = holder.fragment.requireContext()
        // An empty server message returns early with no toast. The success flag is not checked, so
        // a failed reply that has a message still shows it.
        val message = sendOrderMailData.message.ifEmpty { return }
        val activity = context as BaseActivity
        activity.mToast?.cancel()
        AlertDialogHelper.showToast(context, message, Toast.LENGTH_LONG, activity)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        holder.fragment.viewModel.isLoading = false
        val context = holder.fragment.requireContext()
        val message = holder.fragment.getString(R.string.something_went_wrong).ifEmpty { return }
        val activity = context as BaseActivity
        activity.mToast?.cancel()
        AlertDialogHelper.showToast(context, message, Toast.LENGTH_LONG, activity)
    }
}
