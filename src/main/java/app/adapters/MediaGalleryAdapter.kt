/*
 * Lists the images of a product in SellerAddProductActivity, one row per MediaGallery entry.
 * Entries flagged as removed stay in the public mediaGallery list and are shrunk to nothing, so
 * rows still line up one to one with list indices. Visible rows get their entry and a
 * MediaGalleryViewModel on the host activity.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MediaGalleryBinding
import app.seller.handlers.MediaGalleryViewModel
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.MediaGallery
import com.indiahandmade.R
import java.util.ArrayList

/**
 * <h2>MediaGalleryAdapter</h2>
 * Binds product image gallery in RecyclerView
 * */
class MediaGalleryAdapter(private val context: Context, var mediaGallery: ArrayList<MediaGallery>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return MediaGalleryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_product_image, parent, false))
    }

    /**
     * {@inheritDoc}
     *
     * <p>overriding method binds the MediaGallery item and MediaGalleryViewModel, hiding removed images
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val mediaGalleryHolder = holder as MediaGalleryViewHolder
        val item = mediaGallery[i]

        // A removed flag of 1 hides the row and gives it 0×0 params, so it takes no space but
        // still counts in getItemCount.
        if (item.removed == 1) {
            mediaGalleryHolder.itemView.visibility = View.GONE
            mediaGalleryHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            // Both values are reset because holders are recycled; a holder that last showed a
            // removed image would otherwise stay hidden.
            mediaGalleryHolder.itemView.visibility = View.VISIBLE
            mediaGalleryHolder.itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

            // Copies the holder's current adapter position onto the entry, so the entry carries
            // its row index.
            item.adapterPosition = mediaGalleryHolder.adapterPosition

            mediaGalleryHolder.binding!!.setItem(item)
            // Casts the constructor context, so the adapter must be built with a
            // SellerAddProductActivity; any other context throws ClassCastException here.
            mediaGalleryHolder.binding.viewModel = MediaGalleryViewModel(context as SellerAddProductActivity)
            mediaGalleryHolder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = mediaGallery.size

    /**
     * <h2>MediaGalleryViewHolder</h2>
     * ViewHolder class represents each item in the RecyclerView
     * @param itemView view of the each item
     */
    class MediaGalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: MediaGalleryBinding? = DataBindingUtil.bind(itemView)
    }
}
