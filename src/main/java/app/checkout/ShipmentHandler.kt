/*
 * Shows shipment tracking for a ShipmentFragment. An empty tracking list produces a long toast
 * with the tracking_info_not_found string, replacing any earlier toast held in the activity's
 * mToast. Otherwise a ShipmentTrackingFragment built from the tracking data is shown, tagged with
 * its class's simple name.
 */
package app.checkout

import android.widget.Toast
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.ShipmentDetailsData
import app.checkout.payment.ShipmentFragment
import app.checkout.payment.ShipmentTrackingFragment

class ShipmentHandler(val mFragmentContext: ShipmentFragment) {

    fun showTrackingInfo(shipmentDetailsData: ShipmentDetailsData) {
        if (shipmentDetailsData.trackingData.isEmpty()) {
            val context = mFragmentContext.requireContext()
            val message = mFragmentContext.requireContext().getString(R.string.tracking_info_not_found)
            if (message.isNotEmpty()) {
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast?.show()
            }
        } else
            ShipmentTrackingFragment.newInstance(shipmentDetailsData.trackingData).show(mFragmentContext.childFragmentManager, ShipmentTrackingFragment::class.java.simpleName)
    }
}
