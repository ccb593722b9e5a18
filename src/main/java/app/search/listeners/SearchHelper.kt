/*
 * RecyclerView adapter over the activity's categoryList. Each row shows one label in
 * camera_simple_spinner_item. A tap is handed to SearchHelperItemClickListener together with this
 * adapter and the row's position.
 */
package app.search.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import com.indiahandmade.R
import com.lorvilia.mlkit.activities.CameraSearchActivity

/** The labels camera search found; a tap returns the label to be searched. */
class SearchHelper(@JvmField val activity: CameraSearchActivity) : RecyclerView.Adapter<SearchHelper.LabelViewHolder>() {

    /**
     * The count reads the activity's list each time, so the adapter must be notified after that
     * list changes.
     */
    override fun getItemCount(): Int = activity.categoryList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder =
            LabelViewHolder(LayoutInflater.from(activity).inflate(R.layout.camera_simple_spinner_item, parent, false))

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.binding?.textView?.text = activity.categoryList[position]
        holder.itemView.setOnClickListener(SearchHelperItemClickListener(this, position))
    }

    class LabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null when the view is not a data binding layout. The safe calls in
         * onBindViewHolder then leave the row blank.
         */
        val binding = DataBindingUtil.bind<SingleTextBinding>(itemView)
    }
}
