/*
 * Shows one attribute's SwatchData options in a RecyclerView on the product page, each row
 * inflated from item_attribute_swatch. On every bind the adapter writes the row index into the
 * SwatchData item. It then passes the row a SwatchParams carrying the activity, the RecyclerView
 * tag, the preview-image flag and the whole list. Because the list is shared and getListData
 * returns it, index changes are visible to any holder of the list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.SwatchParams
import app.databinding.SwatchBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.models.product.SwatchData

class SwatchAdapter(
    mContext: ProductDetailsActivity,
    mRecyclerViewTag: Int,
    private val mUpdateProductPreviewImage: Boolean,
    mListData: ArrayList<SwatchData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Variable(s)
    private val mActivityContext = mContext
    /**
     * Tag supplied by the caller and passed unchanged into every SwatchParams.
     */
    private val mRecyclerViewTag = mRecyclerViewTag
    private val mListData = mListData
    /**
     * Returns the adapter's own list, not a copy, including the positions written by
     * onBindViewHolder.
     */
    fun getListData() = mListData


    // Object Instances
    class SwatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SwatchBinding? = DataBindingUtil.bind(itemView)
    }


    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as SwatchViewHolder
        val item = mListData[position]

        // Mutates the shared item so it records its current index; e.g. the third swatch gets 2.
        // The index is refreshed only when that row is bound again.
        item.position = position
        vh.binding?.swatch = item
        // Every row gets a new SwatchParams, all pointing at the same activity and list.
        vh.binding?.params = SwatchParams(
            mActivityContext,
            mRecyclerViewTag,
            mUpdateProductPreviewImage,
            mListData
        )

        vh.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(mActivityContext)
            .inflate(R.layout.item_attribute_swatch, parent, false)
        return SwatchViewHolder(v)
    }

}
