/*
 * Opens the address screens from the shipping info fragment. It can launch AddEditAddressActivity
 * for result with request code 1008, so the reply comes back to that fragment. It can also push
 * AddressListFragment over the activity content. Both paths dereference
 * mContentViewBinding.address with !!, so the binding must have its address set first.
 */
package app.checkout

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.checkout.payment.AddressListFragment
import app.checkout.payment.ShippingInfoFragment
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.AddEditAddressActivity

class CheckoutAddressNavigator(
    val mFragmentContext: ShippingInfoFragment
) {
    /**
     * Chooses which address to prefill. For example, a guest whose stored first name is null or
     * empty gets the stored customer address. A guest with a name, or any logged-in user, gets the
     * binding's newAddressData.
     */
    fun openAddAddressScreen() {
        val intent = Intent(mFragmentContext.context, AddEditAddressActivity::class.java)
        val firstname = LocaleUtils.getCustomerAddress(mFragmentContext.requireContext()).firstname
        // Both checks must hold. A logged-in user with no stored name still takes the else branch.
        if ((firstname == null || firstname.length == 0) && LocaleUtils.isGuestUser(mFragmentContext.requireContext())
        ) {
            intent.putExtra(
                "addressData", LocaleUtils.getCustomerAddress(mFragmentContext.requireContext())
            )
            intent.putExtra("isGuestUser", true)
            mFragmentContext.startActivityForResult(intent, 1008)
        } else {
            // Logged-in users get no isGuestUser extra, so the receiving activity only sees the
            // flag for guests.
            if (LocaleUtils.isGuestUser(mFragmentContext.requireContext())) {
                intent.putExtra("isGuestUser", true)
            }
            intent.putExtra("addressData", mFragmentContext.mContentViewBinding.address!!.newAddressData)
            mFragmentContext.startActivityForResult(intent, 1008)
        }
    }

    /**
     * Adds the list on top of android.R.id.content without replacing anything, so the shipping
     * fragment stays underneath. The back-stack entry lets Back pop the list and return to it.
     */
    fun showAddressList() {
        val fragmentManager: FragmentManager = mFragmentContext.requireActivity().getSupportFragmentManager()
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The first pair of animations plays when the list is pushed. The second pair plays when
        // it is popped with Back.
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right
        )
        val checkoutAddressList = mFragmentContext.mContentViewBinding.address!!
        val addressListFragment: Fragment = AddressListFragment()
        val bundle = Bundle()
        // The address is passed as a Parcelable argument, so the list fragment can rebuild it from
        // its arguments.
        bundle.putParcelable("checkoutAddressList", checkoutAddressList)
        addressListFragment.setArguments(bundle)
        fragmentTransaction.add(android.R.id.content, addressListFragment)
        fragmentTransaction.addToBackStack(AddressListFragment::class.java.getSimpleName())
        fragmentTransaction.commit()
    }
}
