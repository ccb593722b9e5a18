/*
 * Shows RatingFormData entries in a RecyclerView, each row inflated from
 * item_product_create_review_rating. The only variable bound is the form data itself, and it is
 * flushed at once.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingFormBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.product.RatingFormData

/**
 * Both constructor values are also public properties, so callers can read the same Context and
 * list the adapter uses.
 */
class RatingFormAdapter(val mContext: Context, val ratingForms: ArrayList<RatingFormData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * context and tiles refer to the same objects as mContext and ratingForms; nothing is copied.
     */
    private val context = mContext
    private val tiles = ratingForms

    override fun getItemCount(): Int {
        return tiles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RatingFormViewHolder;
        val item = tiles[position];
        val binding = viewHolder.binding;
        binding?.setRatingFormData(item)
        binding?.executePendingBindings()

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = LayoutInflater.from(context)
                .inflate(R.layout.item_product_create_review_rating, viewGroup, false)
        return RatingFormViewHolder(
           viewHolder
        )
    }

    class RatingFormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the row view has no binding, in which case onBindViewHolder leaves the row
         * unset.
         */
        val binding = DataBindingUtil.bind<RatingFormBinding>(itemView)
    }

}
