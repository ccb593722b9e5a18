package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding4

class ProductItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val binding: CategoryItemBinding4? = DataBindingUtil.bind(itemView)
}
