/*
 * Lists websites in the navigation drawer fragment. Each row is bound to its WebsiteData and to a
 * new WebsiteListener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.WebsiteListener
import app.checkout.payment.NavDrawerFragment
import app.databinding.WebsiteBinding
import com.indiahandmade.R
import com.lorvilia.mobikul.models.homepage.WebsiteData

class WebsiteAdapter(private val mFragmentContext: NavDrawerFragment, private val mListData: ArrayList<WebsiteData>) : RecyclerView.Adapter<WebsiteAdapter.WebsiteHolder>() {
    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: WebsiteHolder, position: Int) {
        val item = mListData[position]
        holder.binding?.setWebsiteData(item)
        // The listener is created with no arguments, so it gets no reference to this adapter, its
        // list or the fragment. A fresh one is made on every bind.
        holder.binding?.setHandler(WebsiteListener())
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(p0: ViewGroup, viewType: Int): WebsiteHolder {
        // Inflation uses the drawer fragment's context, so the fragment must be attached. Passing
        // p0 with attachToRoot false gives the row its layout params and leaves attaching to
        // RecyclerView.
        val view = LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_nav_drawer_websites, p0, false)
        return WebsiteHolder(view)
    }

    class WebsiteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: WebsiteBinding?

        init {
            binding = DataBindingUtil.bind(itemView)
        }
    }
}
