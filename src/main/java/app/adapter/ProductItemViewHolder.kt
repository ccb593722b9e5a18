package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding

/**
 * Holds one row view and its category item binding, which is null when the view has none.
 */
class ProductItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val binding: CategoryItemBinding? = DataBindingUtil.bind(itemView)
}
