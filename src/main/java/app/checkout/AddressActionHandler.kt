package app.checkout

import android.content.Intent
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.AddressBookActivity

class AddressActionHandler(val activity: AddressBookActivity) {
    /**
     * Method to open Edit address activity
     *
     * @param addressId
     */
    fun openEditAddress(addressId: String) {
        val intent = Intent(activity, AddEditAddressActivity::class.java)
        intent.putExtra("addressId", addressId)
        intent.putExtra("addressCount", activity.getAddressBinding().addressBookData!!.getAddressCount())
        activity.startActivityForResult(intent, 1008)
    }
}
