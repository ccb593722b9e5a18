/*
 * Lists ReviewsListItem entries in rows inflated from item_my_reviews_list. Each bound row
 * receives its review and a ReviewItemHandler created from the adapter's Context.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ReviewItemHandler
import app.databinding.ReviewItemBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.ReviewsListItem

class ReviewsListAdapter(val context: Context, private val items: ArrayList<ReviewsListItem?>) : RecyclerView.Adapter<ReviewsListAdapter.ReviewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsViewHolder = ReviewsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_reviews_list, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReviewsViewHolder, position: Int) {
        val item = items[position]
        // A null binding skips the row. Otherwise a new handler is set as the layout's viewModel
        // variable on every bind, and the values are applied immediately. The item may be null and
        // is passed through unchanged.
        holder.binding?.run {
            setReview(item)
            setViewModel(ReviewItemHandler(context))
            executePendingBindings()
        }
    }

    class ReviewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ReviewItemBinding>(itemView)
    }
}
