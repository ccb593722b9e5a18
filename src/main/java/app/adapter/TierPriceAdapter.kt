/*
 * Shows each tier-price string as a single label row.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelBinding
import com.indiahandmade.R

class TierPriceAdapter(private val mContext: Context, private val mListData: ArrayList<String>) : RecyclerView.Adapter<TierPriceAdapter.TierPriceHolder>() {
    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: TierPriceHolder, position: Int) {
        val item = mListData[position]
        // The string is bound exactly as stored, with no formatting, so the data must already hold
        // the text to display.
        holder.binding?.label = item
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): TierPriceHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_tier_price, p0, false)
        return TierPriceHolder(view)
    }

    class TierPriceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds once when the holder is created, here in the property initializer instead of an
         * init block, and every later onBindViewHolder call reuses this binding.
         */
        val binding: LabelBinding? = DataBindingUtil.bind(itemView)

    }
}
