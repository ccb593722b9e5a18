/*
 * Shows a dialog that lists a shipment's tracking entries, taken from the arguments Bundle under
 * trackingData. newInstance puts the list into the arguments, which the framework keeps when it
 * re-creates the fragment. onViewCreated reads the list back and hands it to a TrackingAdapter in
 * a vertical list, so the fragment is meant to be made through newInstance.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TrackingAdapter
import app.checkout.TrackingViewModel
import app.databinding.ItemListBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.TrackingData

/** The carriers' tracking numbers of a shipment. */
class ShipmentTrackingFragment : DialogFragment() {
    lateinit var mContentViewBinding: ItemListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_track_shipment_dialog, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setItems(TrackingViewModel(this))
        mContentViewBinding.trackingItemList.layoutManager = LinearLayoutManager(context)
        // Without the key, an empty list is shown; requireArguments still throws if no Bundle was
        // set at all.
        mContentViewBinding.trackingItemList.adapter = TrackingAdapter(requireContext(), requireArguments().getParcelableArrayList("trackingData") ?: ArrayList())
    }

    companion object {
        @JvmStatic
        fun newInstance(trackingData: ArrayList<TrackingData>) = ShipmentTrackingFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("trackingData", trackingData) }
        }
    }
}
