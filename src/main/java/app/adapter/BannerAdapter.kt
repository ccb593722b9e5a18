/*
 * Feeds banner images to a RecyclerView on the home activity. Each row, inflated from
 * item_offer_banners_rv, gets the BannerImage at its position and a fresh BannerClickHandler that
 * holds the activity, so clicks wired in the layout can reach the home screen. The item count
 * follows the size of the banners list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.BannerClickHandler
import app.databinding.BannerZoomBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.homepage.BannerImage

class BannerAdapter(private val activity: HomeActivity, val banners: ArrayList<BannerImage>) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.apply {
            binding?.setBannerImage(banners[position])
            // A new handler is made on every bind, so rebinding a recycled row replaces its old
            // handler.
            binding?.setBannerViewModel(BannerClickHandler(activity))
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_offer_banners_rv, parent, false))
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BannerZoomBinding? = DataBindingUtil.bind(view)
    }
}
