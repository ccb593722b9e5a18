/*
 * Opens AddEditAddressActivity for one address, passing its id and the address book's count. It
 * starts from the fragment, so the result returns to that fragment's onActivityResult with request
 * code 1008.
 */
package app.checkout

import android.content.Intent
import app.fragments.DashboardAddressesFragment
import com.lorvilia.mobikul.activities.AddEditAddressActivity

/** The dashboard's addresses tab: a default address opens for editing. */
class AddressBookHandler(@JvmField val fragment: DashboardAddressesFragment) {
    fun onAddressClicked(addressId: String) {
        val intent = Intent(fragment.context, AddEditAddressActivity::class.java)
        intent.putExtra("addressId", addressId)
        intent.putExtra("addressCount", fragment.mContentViewBinding.mAddressBook!!.getAddressCount())
        fragment.startActivityForResult(intent, 1008)
    }
}
