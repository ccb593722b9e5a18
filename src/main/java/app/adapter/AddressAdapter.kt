/*
 * Shows the activity's address list in a RecyclerView. Each row is inflated from
 * item_additional_address and bound through its data-binding class. On bind, a row gets the
 * address at its position and a new AddressActionHandler built on the activity. The item count is
 * read from the list every time, so list changes show only after the adapter is notified. Once a
 * row is attached to the window, its addressText margin is set to 12 dp.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.AddressActionHandler
import app.databinding.AddressBinding
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.models.user.AddressData

class AddressAdapter(val activity: AddressBookActivity, val addresses: ArrayList<AddressData>) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.apply {
            binding?.setAddressData(addresses[position])
            binding?.setViewModel(AddressActionHandler(activity))
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show the previous address.
            binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressAdapter.AddressViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_additional_address, parent, false))
    }

    override fun onViewAttachedToWindow(holder: AddressViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs on every attach, including when a recycled row comes back, so the margin is set
        // again each time; the non-null assertion here throws for a row without a binding.
        BindingAdapters.ViewUtils.setMarginDp(holder.binding!!.addressText, 12)
    }

    class AddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: AddressBinding? = DataBindingUtil.bind(view)
    }
}
