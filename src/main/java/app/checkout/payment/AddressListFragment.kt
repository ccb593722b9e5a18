/*
 * Shows the checkout addresses passed in the "checkoutAddressList" argument as a list. The binding
 * is inflated in onCreateView and filled in onViewCreated, once the views exist.
 */
package app.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.CheckoutAddressAdapter
import app.databinding.CheckoutAddressBinding2
import com.indiahandmade.R
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/** The checkout's list of the customer's addresses ("checkoutAddressList"): the one chosen goes to the step that opened the list. */
class AddressListFragment : Fragment() {
    lateinit var mContentViewBinding: CheckoutAddressBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_list, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is required: without a bundle holding this parcelable, requireArguments or
        // the !! throws.
        val checkoutAddressList = requireArguments().getParcelable<CheckoutAddressInfoResponseModel>("checkoutAddressList")!!
        // A null addressData shows an empty list.
        mContentViewBinding.recyclerView.adapter = CheckoutAddressAdapter(this, checkoutAddressList.addressData ?: ArrayList())
    }
}
