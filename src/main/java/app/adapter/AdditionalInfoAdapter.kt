/*
 * Shows a list of AdditionalInformationData entries in a RecyclerView, one row per entry, inflated
 * from item_product_additional_info. onCreateViewHolder inflates the row and the holder attaches
 * its data binding once. onBindViewHolder then only swaps the row's info variable and flushes it
 * at once.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdditionalInfoBindingBase
import com.indiahandmade.R
import com.lorvilia.mobikul.models.product.AdditionalInformationData

class AdditionalInfoAdapter(mContext: Context, mListData: ArrayList<AdditionalInformationData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context = mContext
    /**
     * Holds the caller's list itself, not a copy, so changes to it show only after the
     * RecyclerView is notified.
     */
    private val items = mListData

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AdditionalInfoViewHolder
        val item = items[position]
        viewHolder.binding?.info = item;
        viewHolder.binding?.executePendingBindings()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdditionalInfoViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_product_additional_info, parent, false)
        )
    }

    class AdditionalInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated view carries no data binding, in which case every ?. call in
         * onBindViewHolder skips and the row stays empty.
         */
        val binding: AdditionalInfoBindingBase? = DataBindingUtil.bind(itemView)
    }

}
