package app.deliveryboy.observer

import android.content.Context
import android.widget.Toast
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikulmp.deliveryboy.models.DeliveryBoyList

/** The store's answer to assigning the order to the delivery boy: the order's screen learns who he is and the sheet closes. */
class DeliveryBoyObserver(val holder: FragmentHolder, val deliveryBoy: DeliveryBoyList, context: Context) : ApiSubscriber<BaseModel>(context, true) {
    override fun onNext(t: BaseModel) {
        super.onNext(t)
        holder.fragment.mContentViewBinding.setLoading(false)
        if (t.message.isNotEmpty()) AlertDialogHelper.showToast(holder.fragment.requireContext(), t.message, Toast.LENGTH_LONG)
        if (t.success) {
            holder.fragment.listener?.onDeliveryBoySelected(deliveryBoy)
            holder.fragment.dismiss()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        holder.fragment.mContentViewBinding.setLoading(false)
    }
}
