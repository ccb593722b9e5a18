/*
 * Shows a seller's reviews in a RecyclerView, inflating item_seller_feedback for each row and
 * binding one SellerReviewList to it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SellerReviewListBinding
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.SellerReviewList

class SellerReviewAdapter(mContext : Context, mSellerReviewDatas : List<SellerReviewList>):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val context = mContext
    private val reviews = mSellerReviewDatas

    override fun getItemCount(): Int = reviews.size

    /**
     * Only the model is set here. With no executePendingBindings call, the views take the new
     * review on the binding's next scheduled pass. binding!! throws if the row has no binding.
     */
    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewViewHolder).binding!!.setReviewList(reviews[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_seller_feedback, parent, false)
        return ReviewViewHolder(itemView)
    }


    /**
     * The binding is made once when the holder is created and is reused each time the row is
     * recycled.
     */
    class ReviewViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        val binding: SellerReviewListBinding? = DataBindingUtil.bind(itemView)
    }
}
