/*
 * Backs the add and edit address screen. onSaveClick checks the required fields, then either
 * returns the address to the caller for a guest or has saveAddress send it to the store, which
 * closes the screen with RESULT_OK on success or offers try again and close on failure.
 * onFloatingButtonClick starts the map picker. onLocationPicked turns a point into an address on a
 * background thread, and fillAddress writes that address into the bound model and rebinds the
 * form.
 */
package app.checkout

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.isBlankRequired
import com.google.android.gms.tasks.Tasks
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddressFormResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The address form's actions: the address is checked and saved in the store's address book; the pin opens the location picker. */
class AddressFormActions(@JvmField val activity: AddEditAddressActivity) {

    fun onSaveClick(address: AddressFormResponseModel) {
        val binding = activity.getMContentViewBinding()
        val data = address.addressData
        // The country is not checked through isBlankRequired, so its error is set here by hand. It
        // is set back to null when a country is present, clearing an earlier error.
        binding.countryField.error = if (data.country_id.isBlank()) activity.getString(R.string.required_field) else null
        // Infix or runs every check, so all blank required fields are flagged in one pass. Only
        // the first street line is required.
        val invalid = isBlankRequired(data.firstname, binding.firstNameLayout) or isBlankRequired(data.lastname, binding.lastNameLayout) or
                isBlankRequired(data.street[0], binding.street0Layout) or isBlankRequired(data.city, binding.cityLayout) or
                isBlankRequired(data.telephone, binding.telephoneLayout) or data.country_id.isBlank()
        if (invalid) return
        if (activity.intent.hasExtra("isGuestUser")) {
            // a guest has no address book: the address goes back to the checkout, which keeps it (ShippingInfoFragment)
            activity.setResult(android.app.Activity.RESULT_OK, Intent().putExtra("addressData", data))
            activity.finish()
        } else saveAddress(address)
    }

    fun saveAddress(address: AddressFormResponseModel) {
        val binding = activity.getMContentViewBinding()
        val data = address.addressData
        // The saving flag is cleared in both onNext and onError, so the form does not stay busy
        // after a reply or a failure.
        binding.setIsSaving(true)
        ApiClient.getClient().create(ApiDetails::class.java)
                .saveAddress(LocaleUtils.getStoreId(activity), LocaleUtils.getCustomerToken(activity), data.id,
                        BaseActivity.mObjectMapper.writeValueAsString(data))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(activity, false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        binding.setIsSaving(false)
                        AlertDialogHelper.showToast(activity, t.message, Toast.LENGTH_LONG)
                        if (t.success) {
                            activity.setResult(android.app.Activity.RESULT_OK, Intent())
                            activity.finish()
                        }
                    }

                    override fun onError(e: Throwable) {
                        binding.setIsSaving(false)
                        // Try again gets this object and the same address model, holding the
                        // values still on the form.
                        activity.mCustomDialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessages.getErrorMessage(activity, e))
                                .setPositiveButton(R.string.try_again, AddressFormSaveListener(this@AddressFormActions, address))
                                .setNegativeButton(R.string.close, FinishActivityClickListener(this@AddressFormActions))
                                .show()
                    }
                })
    }

    /** The pin: the location picker (com.mobikul.locationpicker) chooses the address on a map. */
    fun onFloatingButtonClick() {
        // The picker is started by class name, so its activity must be declared in the app's
        // manifest, or the start throws ActivityNotFoundException. Its result arrives in the
        // activity's onActivityResult with request code 1010.
        activity.startActivityForResult(Intent().setClassName(activity, "com.mobikul.locationpicker.AddressPickerActivity"), 1010)
    }

    /** The point picked on the map: the device's geocoder finds the address there, which fills the form. */
    fun onLocationPicked(latitude: Double, longitude: Double) {
        // The loading flag goes on before the lookup and is turned off in fillAddress.
        activity.getMContentViewBinding().setIsLoading(true)
        // Geocoder.getFromLocation blocks, so it runs on a new single-thread executor. A null or
        // empty answer throws inside the callable, which fails the task, so
        // AddressLookupFailureListener runs instead of fillAddress. Both listeners are tied to the
        // activity, so they are removed when it stops.
        Tasks.call(Executors.newSingleThreadExecutor(), Callable { Geocoder(activity).getFromLocation(latitude, longitude, 1)!!.first() })
                .addOnSuccessListener(activity, FunctionSuccessListener { place -> fillAddress(place as Address) })
                .addOnFailureListener(activity, AddressLookupFailureListener(this))
    }

    /** The street, city, postcode, country and region of the place go in the form's fields. */
    fun fillAddress(place: Address) {
        val binding = activity.getMContentViewBinding()
        binding.setIsLoading(false)
        // With no address bound there is nothing to fill, but the loading flag has already been
        // cleared.
        val address = binding.address ?: return
        val data = address.addressData
        // Number and street are joined with a space, skipping missing parts. "12" and "Main Road"
        // give "12 Main Road", and "Main Road" alone gives "Main Road".
        data.street[0] = listOfNotNull(place.subThoroughfare, place.thoroughfare).joinToString(" ")
        data.city = place.locality ?: ""
        data.postcode = place.postalCode ?: ""
        // The country is matched by its id against the place's ISO country code. With no match,
        // the country and region stay as they were, though street, city and postcode are already
        // replaced.
        val countryPosition = address.countryData.indexOfFirst { it.country_id == place.countryCode }
        if (countryPosition >= 0) {
            val country = address.countryData[countryPosition]
            binding.countryField.setText(country.name, false)
            // The country is selected before the region, so onRegionSelected is called with the
            // states of the country just selected.
            activity.onCountrySelected(countryPosition)
            val regionIndex = country.states.indexOfFirst { it.name == place.adminArea }
            if (regionIndex >= 0) {
                activity.onRegionSelected(regionIndex, country.states)
                binding.regionDropdown.setText(country.states[regionIndex].name, false)
            } else {
                // A region name not in the country's list is kept as free text in data.region
                // instead.
                data.region = place.adminArea ?: ""
            }
        }
        // The fields were changed on the model directly, so notifyChange is needed for the form's
        // bound views to show them.
        address.notifyChange()
    }
}
