/*
 * Draws an order's tracking history as a vertical timeline. Each ItemTrackStatus becomes one row
 * that shows its creation time and status text, with an indicator and a connecting line. Rows look
 * up their views once in the holder and are refilled on every bind.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.ItemTrackStatus
import java.util.ArrayList

class OrderTrackingAdapter(mContext: Context, val mListData: ArrayList<ItemTrackStatus>) :
    RecyclerView.Adapter<OrderTrackingAdapter.TimelineViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_tracking_timeline, parent, false)
        return TimelineViewHolder(view)
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        holder.apply {
            var dataModel: ItemTrackStatus = mListData[position]
            timestamp.text = dataModel.createdAt
            statusText.text = dataModel.currentStatus

            // Indicator and line are enabled only when a non-blank date is present
            if (dataModel.createdAt != null) {
                // An empty date, or one made only of spaces, disables both the indicator and the
                // line.
                indicator.isEnabled = dataModel.createdAt!!.isNotEmpty() && dataModel.createdAt!!.isNotBlank()
                line.isEnabled = dataModel.createdAt!!.isNotEmpty() && dataModel.createdAt!!.isNotBlank()
            }
            // The last row has no following step, so its line is hidden. INVISIBLE keeps the
            // line's space, so rows stay aligned. For example, with three statuses only position 2
            // hides it.
            if (position == mListData.size - 1) {
                line.visibility = android.view.View.INVISIBLE
            } else {
                line.visibility = android.view.View.VISIBLE
            }
        }
    }




    override fun getItemCount(): Int {
        return mListData.size
    }

    inner class TimelineViewHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        val timestamp: TextView = itemView.findViewById(R.id.timestamp)
        val statusText: TextView = itemView.findViewById(R.id.status)
        val indicator: android.view.View = itemView.findViewById(R.id.indicator)
        val line: android.view.View = itemView.findViewById(R.id.line)
    }



}
