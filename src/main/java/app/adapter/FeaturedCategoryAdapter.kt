/*
 * Fills a RecyclerView on the home screen with FeaturedCategory items, each row inflated from
 * item_featured_category_grid. Each bound row gets the category and a CategoryHandler wrapping the
 * HomeActivity. layoutView is compared with 1 in both onCreateViewHolder and onBindViewHolder, but
 * each branch does the same work, so any value gives the same rows. The holder stores its binding
 * as the generic ViewDataBinding, and onBindViewHolder casts it to FeaturedCategoryBinding to set
 * the variables.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.checkout.CategoryHandler
import app.databinding.FeaturedCategoryBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.homepage.FeaturedCategory

class FeaturedCategoryAdapter(
    mContext: HomeActivity,
    mListData: ArrayList<FeaturedCategory>,
    private val layoutView: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity = mContext
    private val categories = mListData

     class FeaturedCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Typed as ViewDataBinding, so the generated variables are out of reach until the cast in
         * onBindViewHolder.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeaturedCategoryViewHolder
        val category = categories[position]
       if(layoutView==1){
           // The cast gives access to featuredCategory and categoryState, which the generic type
           // does not expose.
           val binding = viewHolder.binding as FeaturedCategoryBinding
           binding?.featuredCategory = category
           binding?.categoryState = CategoryHandler(activity)
       }else {
           val binding = viewHolder.binding as FeaturedCategoryBinding
           binding?.featuredCategory = category
           binding?.categoryState = CategoryHandler(activity)
       }

        // Flushes through the generic reference; either branch above has already set both
        // variables on the same object.
        viewHolder.binding?.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: FeaturedCategoryViewHolder;
        if(layoutView==1){
            vh = FeaturedCategoryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_featured_category_grid, parent, false)
            )
        }else
            vh = FeaturedCategoryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_featured_category_grid, parent, false)
            )



        return vh
    }


}
