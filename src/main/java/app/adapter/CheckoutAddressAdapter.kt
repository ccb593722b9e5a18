/*
 * Shows the saved billing and shipping addresses inside an address-list fragment that sits in the
 * checkout activity. Each row is bound to its address and to its position as the address type. On
 * every bind, the adapter looks up the shipping-info and payment-info fragments by their class
 * simple names in the activity's fragment manager. For whichever of them is visible, it marks the
 * row selected when the row's id matches that fragment's selected address, and it gives the row a
 * handler wrapping that fragment.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.FragmentWrapper
import app.checkout.payment.AddressListFragment
import app.checkout.payment.PaymentInfoFragment
import app.checkout.payment.ShippingInfoFragment
import app.databinding.AddressBindingBase
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.BillingShippingAddress

class CheckoutAddressAdapter(
    private val mFragmentContext: AddressListFragment,
    private val mListData: ArrayList<BillingShippingAddress>
) : RecyclerView.Adapter<CheckoutAddressAdapter.CheckoutAddressHolder>() {
    override fun getItemCount(): Int {
        return mListData.size
    }

    /**
     * If both fragments are visible, the payment check runs second, so its selection and handler
     * win. If neither is visible, isSelected keeps its earlier value, and a recycled holder keeps
     * the handler from its last bind.
     */
    override fun onBindViewHolder(holder: CheckoutAddressHolder, position: Int) {
        val item = mListData[position]
        holder.binding?.setAddressType(position)
        holder.binding?.address = item
        // The cast needs the fragment's context to be a CheckoutActivity. The lookups find
        // fragments only if they were added with their class simple name as the tag.
        val shippingInfoFragment = (mFragmentContext.context as CheckoutActivity).supportFragmentManager.
        findFragmentByTag(ShippingInfoFragment::class.java.simpleName)
        val paymentInfoFragment = (mFragmentContext.context as CheckoutActivity).supportFragmentManager.
        findFragmentByTag(PaymentInfoFragment::class.java.simpleName)
        if (shippingInfoFragment != null && shippingInfoFragment.isVisible) {
            // The !! throws when the binding holds no address. A null selectedAddressData yields a
            // null id, so the row is selected only if its own id is also null.
            item.isSelected = item.id == (shippingInfoFragment as ShippingInfoFragment).mContentViewBinding.address!!.selectedAddressData?.id
            holder.binding?.handler = FragmentWrapper(shippingInfoFragment)
        }
        if (paymentInfoFragment != null && paymentInfoFragment.isVisible) {
            item.isSelected = item.id == (paymentInfoFragment as PaymentInfoFragment).mContentViewBinding.checkoutAddressInfo!!.selectedAddressData?.id
            holder.binding?.handler = FragmentWrapper(paymentInfoFragment)
        }
        // Applies the new values at once, so a recycled row does not briefly show the previous
        // item's data.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutAddressHolder {
        val view = LayoutInflater.from(mFragmentContext.context).inflate(R.layout.item_checkout_address, parent, false)
        return CheckoutAddressHolder(view)
    }

    class CheckoutAddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: AddressBindingBase?

        init {
            binding = DataBindingUtil.bind(itemView)
        }
    }
}
