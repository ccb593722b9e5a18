/*
 * Holds a category title row together with the data binding taken from its root view.
 */
package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBinding

class CategoryTitleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    @JvmField val binding: CategoryBinding? = DataBindingUtil.bind(itemView)

}
