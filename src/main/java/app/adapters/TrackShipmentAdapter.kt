/*
 * Lists a shipment's tracking entries plus one extra row for adding a new entry. Every position
 * uses the same layout, which has a fixed part for an existing entry and an add part.
 * onBindViewHolder shows one of the two by position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AddTrackShipmentBinding
import app.seller.fragments.ShipmentFragment
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.TrackingData

/** The shipment sheet's tracking numbers, a row each (carrier, title, number), and last the row that adds one. */
class TrackShipmentAdapter(private val fragment: ShipmentFragment, private val tracks: ArrayList<TrackingData>) : RecyclerView.Adapter<TrackShipmentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_track_shipment, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.executePendingBindings()
        // The extra row is the last position. With two entries, positions 0 and 1 show them, and
        // position 2, equal to tracks.size, is the add row.
        val adding = position == tracks.size
        // Both parts are set on every bind, because a recycled holder may have shown the other
        // kind of row.
        binding.root.findViewById<View>(R.id.fixed_track_shipment_layout).visibility = if (adding) View.GONE else View.VISIBLE
        binding.root.findViewById<View>(R.id.add_track_shipment_layout).visibility = if (adding) View.VISIBLE else View.GONE
        if (adding) {
            binding.actionButton.setOnClickListener {
                // Reads the carrier, title and number as they stand at the moment of the tap and
                // passes them to the fragment's addTracking.
                fragment.addTracking(binding.root.findViewById<android.widget.TextView>(R.id.carrier_sp).text.toString(), binding.nullTitle.text.toString(), binding.trackNumberEt.text.toString())
            }
        } else {
            binding.firstLabel.text = tracks[position].carrier
            binding.thirdLabel.text = tracks[position].title
            binding.secondLabel.text = tracks[position].number
        }
    }

    override fun getItemCount() = tracks.size + 1

    class ViewHolder(val binding: AddTrackShipmentBinding) : RecyclerView.ViewHolder(binding.root)
}
