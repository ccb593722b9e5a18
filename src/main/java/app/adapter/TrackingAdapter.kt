/*
 * Shows shipment tracking entries as read-only rows inflated from item_shipment_tracking_details.
 * Each row is bound only to the TrackingData at its position; no click handler is set on the
 * binding. The item count follows the size of trackingData.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrackingBindingBase
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.TrackingData

class TrackingAdapter(val context: Context, val trackingData: ArrayList<TrackingData>) : RecyclerView.Adapter<TrackingAdapter.TrackingViewHolder>() {

    override fun getItemCount(): Int {
        return trackingData.size
    }

    override fun onBindViewHolder(holder: TrackingViewHolder, position: Int) {
        holder.apply {
            binding?.setTracking(trackingData[position])
            // Flushes the binding at once, so a recycled row shows its new entry before it is
            // drawn.
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingViewHolder {
        // Inflates with the adapter's context; attachToRoot false leaves adding the view to
        // RecyclerView.
        return TrackingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shipment_tracking_details, parent, false))
    }

    class TrackingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TrackingBindingBase? = DataBindingUtil.bind(view)
    }
}
