/*
 * Lists CmsData entries in rows inflated from item_nav_drawer_cms. Unlike the other drawer
 * adapters, its CmsItemHandler takes no fragment, so this adapter uses the fragment here only as
 * the inflation context.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.CmsItemHandler
import app.checkout.payment.ContentFragment
import app.databinding.CmsBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.CmsData

class CmsAdapter(val fragment: ContentFragment, private val items: ArrayList<CmsData?>) : RecyclerView.Adapter<CmsAdapter.CmsViewHolder>() {

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): CmsViewHolder = CmsViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_nav_drawer_cms, p0, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CmsAdapter.CmsViewHolder, position: Int) {
        val data = items[position]
        // Skipped when the view holder has no binding. Otherwise the data, possibly null, and the
        // handler are applied immediately.
        holder.binding?.run {
            setCmsData(data)
            setHandler(CmsItemHandler())
            executePendingBindings()
        }
    }

    class CmsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<CmsBinding>(itemView)
    }
}
