/*
 * Lists the user's downloadable products in a RecyclerView hosted by
 * MyDownloadableProductsActivity. Each row is inflated from item_my_downloadable_products and gets
 * two binding variables: the DownloadsList entry and a DownloadActivityRef that wraps the hosting
 * activity. The adapter keeps no other state beyond the activity and the caller's list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.DownloadActivityRef
import app.databinding.DownloadsBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.models.user.DownloadsList

class DownloadableProductsAdapter(
    mContext: MyDownloadableProductsActivity,
    mListData: ArrayList<DownloadsList>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Object Instance
    class DownloadableProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
         /**
          * Bound once per inflated row. If the view has no binding this is null, and the ?. calls
          * at bind time do nothing.
          */
         val binding: DownloadsBinding? = DataBindingUtil.bind(itemView)
    }

    // Variable(s)
    private val activity = mContext
    private val downloads = mListData;



    override fun getItemCount(): Int {
        return downloads.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DownloadableProductViewHolder
        val item = downloads[position]
        viewHolder.binding?.setDownloads(item)
        // Built anew on every bind, each wrapping the same activity, so recycled rows never share
        // a wrapper object.
        viewHolder.binding?.setDownloadItem(DownloadActivityRef(activity))
        // Applies the new values right away rather than on the next frame, so a reused row does
        // not briefly show the previous download.
        viewHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(activity)
            .inflate(R.layout.item_my_downloadable_products, parent, false)
        return DownloadableProductViewHolder(v)
    }

}
