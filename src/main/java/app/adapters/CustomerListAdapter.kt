/*
 * Lists CustomerList entries, one row per entry inflated from item_customer_list and filled by
 * data binding. The holder binds its view once when created, and each bind passes the customer and
 * a stats helper to that binding. The list is used directly, with no copy.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CustomerBinding
import app.seller.handlers.CustomerStats
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.CustomerList

class CustomerListAdapter (
        val mContext: Context,
        val customerList: ArrayList<CustomerList>
) : RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomerViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_list, viewGroup, false)
        return CustomerViewHolder(view)
    }

    override fun getItemCount(): Int = customerList.size

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        val customer = customerList[position]
        holder.binding!!.apply {
            setCustomer(customer)
            // A fresh CustomerStats built from the adapter's context is created for every bind.
            setStats(CustomerStats(mContext))
            executePendingBindings()
        }
    }


    class CustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable binding; the !! in onBindViewHolder throws if it is null.
         */
        val binding: CustomerBinding? = DataBindingUtil.bind(itemView)
    }

}
