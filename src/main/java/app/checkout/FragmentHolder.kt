/*
 * Provides navigation actions for the shipping details dialog fragment: switching the main frame
 * to the order's invoice list, or opening a tracking dialog on top of the fragment.
 */
package app.checkout

import android.os.Bundle
import app.checkout.payment.InvoiceFragment
import app.checkout.payment.ShipmentTrackingFragment
import app.checkout.payment.ShippingDetailsFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.models.user.TrackingData

class FragmentHolder(var fragment: ShippingDetailsFragment) {

    /** Closes the shipment and shows the order's invoices. */
    fun openInvoice() {
        // The cast throws if the fragment is hosted by any activity other than
        // OrderDetailsActivity.
        val activity = fragment.requireActivity() as OrderDetailsActivity
        fragment.dismiss()
        val invoices = InvoiceFragment()
        invoices.arguments = Bundle().apply {
            putString("incrementId", activity.mIncrementId)
            putParcelable("orderDetails", activity.mContentViewBinding.orderDetails)
        }
        activity.supportFragmentManager.beginTransaction().replace(R.id.main_frame, invoices, InvoiceFragment::class.java.simpleName).commit()
    }

    fun openTracking(trackingData: ArrayList<TrackingData>) {
        // Uses the child fragment manager, so the tracking dialog belongs to the shipping fragment
        // rather than to the activity.
        ShipmentTrackingFragment.newInstance(trackingData).show(fragment.childFragmentManager, ShipmentTrackingFragment::class.java.simpleName)
    }
}
