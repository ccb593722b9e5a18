/*
 * Shows product rating entries in a RecyclerView. Each row is inflated from item_rating_data and
 * bound to a RatingItemBinding when created. On bind it receives the ProductRatingData at its
 * position, applied immediately.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingItemBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.ReviewDetailsActivity
import com.lorvilia.mobikul.models.user.ProductRatingData
import java.util.ArrayList

/**
 * Takes the activity itself, which is used only as the inflater's context.
 */
class ReviewRatingAdapter(val mContext: ReviewDetailsActivity, val mListData: ArrayList<ProductRatingData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mListData.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rating = mListData.get(position)
        (holder as RatingViewHolder).binding?.setRatingData(rating)
        // Forces the binding now so a recycled row shows the new rating before it draws.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RatingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rating_data, parent, false))
    }

    class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<RatingItemBinding>(itemView)
    }
}
