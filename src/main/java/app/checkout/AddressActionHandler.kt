/*
 * Starts the add/edit address screen for an address from the address book, passing the address id
 * and the current address count as intent extras.
 */
package app.checkout

import android.content.Intent
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.AddressBookActivity

class AddressActionHandler(@JvmField val activity: AddressBookActivity) {
    /**
     * Method to open Edit address activity
     *
     * @param addressId
     */
    fun openAddress(addressId: String) {
        val intent = Intent(activity, AddEditAddressActivity::class.java)
        intent.putExtra("addressId", addressId)
        intent.putExtra("addressCount", activity.getAddressBinding().addressBook!!.getAddressCount())
        // Request code 1008 routes the result back to AddressBookActivity's onActivityResult.
        activity.startActivityForResult(intent, 1008)
    }
}
