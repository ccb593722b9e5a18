/*
 * Copies the id and name of a picked delivery boy into the order details held by the holder
 * fragment's view model.
 */
package app.seller.handlers

import app.deliveryboy.fragment.SelectDeliveryBoyFragment
import com.lorvilia.mobikulmp.deliveryboy.models.DeliveryBoyList

class DeliveryBoySelectListener(
    val holder: OrderIncrementHolder
) : SelectDeliveryBoyFragment.OnDeliveryBoySelectedListener {

    /**
     * If orderDetails or deliveryBoyDetail is null, nothing is written. The change notification
     * fires only after the name is set.
     */
    override fun onDeliveryBoySelected(data : DeliveryBoyList) {

        holder.fragment.viewModel.orderDetails?.deliveryBoyDetail?.id = data.getId()
        val detail = holder.fragment.viewModel.orderDetails?.deliveryBoyDetail
        if (detail != null) {
            detail.name = data.getName()
            detail.notifyPropertyChanged(17)
        }
    }
}
