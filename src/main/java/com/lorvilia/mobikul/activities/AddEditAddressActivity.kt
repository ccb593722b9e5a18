/*
 * Loads the address form from the store server, fills the country field and, for the address's
 * country, the region dropdown. The chosen country and region are kept in the bound address data.
 * onCreate sets the default and saving flags to false before the first load. onCountrySelected and
 * onRegionSelected, called from the fields' listeners, update the same address object that
 * showRegions reads. A picked map location arrives through onActivityResult.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.AddressFormActions
import app.databinding.AddressFormBinding
import app.listeners.AddressDiscardListener
import app.listeners.AddressDismissRetryListener
import app.listeners.AddressItemClickListener
import app.listeners.RegionSpinnerListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.AddressFormResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The address form: a new address (no "addressId" extra) or the address of the book with that id. */
class AddEditAddressActivity : BaseActivity() {
    private lateinit var mContentViewBinding: AddressFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_edit_address)
        mContentViewBinding.setViewModel(AddressFormActions(this))
        mContentViewBinding.setIsDefault(false)
        mContentViewBinding.setIsSaving(false)
        loadData()
    }

    fun loadData() {
        mContentViewBinding.setIsLoading(true)
        // An absent "addressId" extra is sent as an empty string, not null.
        ApiClient.getClient().create(ApiDetails::class.java)
                .getAddressFormData(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), intent.getStringExtra("addressId") ?: "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AddressFormResponseModel>(this, false) {
                    override fun onNext(t: AddressFormResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setIsLoading(false)
                        // A failed answer leaves the form without data and goes to
                        // onFailureResponse.
                        if (!t.success) return onFailureResponse(t)
                        mContentViewBinding.setAddress(t)
                        // The country list shows the names in countryData's order, and
                        // onCountrySelected reads a position back from countryData.
                        mContentViewBinding.countryField.setAdapter(ArrayAdapter(this@AddEditAddressActivity, android.R.layout.simple_list_item_1, t.countryData.map { it.name }))
                        mContentViewBinding.countryField.onItemClickListener = AddressItemClickListener(this@AddEditAddressActivity)
                        // The address's current country is matched by country_id. When none
                        // matches, the field stays empty and no regions are offered.
                        val country = t.countryData.firstOrNull { it.country_id == t.addressData.country_id }
                        if (country != null) {
                            mContentViewBinding.countryField.setText(country.name, false)
                            showRegions(country)
                        }
                    }

                    override fun onError(e: Throwable) {
                        mContentViewBinding.setIsLoading(false)
                        // A failed call shows a dialog with the error text for the throwable, kept
                        // in mCustomDialog. Its buttons go to AddressDismissRetryListener and
                        // AddressDiscardListener.
                        mCustomDialog = AlertDialog.Builder(this@AddEditAddressActivity, R.style.AlertDialogTheme)
                                .setTitle(R.string.oops)
                                .setMessage(ErrorMessages.getErrorMessage(this@AddEditAddressActivity, e))
                                .setPositiveButton(R.string.try_again, AddressDismissRetryListener(this@AddEditAddressActivity))
                                .setNegativeButton(R.string.close, AddressDiscardListener(this@AddEditAddressActivity))
                                .create()
                        mCustomDialog?.show()
                    }
                })
    }

    fun getMContentViewBinding() = mContentViewBinding

    /** The location picker's answer: the picked point fills the form. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1010 with RESULT_OK and an intent is used, and a missing coordinate
        // reads as 0.0.
        if (requestCode == 1010 && resultCode == RESULT_OK && data != null) {
            mContentViewBinding.viewModel.onLocationPicked(data.getDoubleExtra("latitude", 0.0), data.getDoubleExtra("longitude", 0.0))
        }
    }

    /** A country was picked: it goes in the address, and its regions (if the store lists them) are offered. */
    fun onCountrySelected(position: Int) {
        // Nothing happens until the form data has loaded.
        val address = mContentViewBinding.address ?: return
        val country = address.countryData[position]
        address.addressData.country_id = country.country_id
        // A new country drops the old region: its id becomes 0 and its name empty. showRegions
        // then finds no state with id 0 (unless one has it), so the region text is cleared.
        address.addressData.region_id = 0
        address.addressData.selectedRegion = ""
        mContentViewBinding.countryField.error = null
        showRegions(country)
    }

    private fun showRegions(country: AddressFormResponseModel.CountryData) {
        // The address is set here, since this runs only after setAddress or past the null check in
        // onCountrySelected.
        val address = mContentViewBinding.address!!
        // hasStateData tells the layout whether the country has regions, and notifyChange makes
        // the bound views read it again.
        address.hasStateData = country.states.isNotEmpty()
        address.notifyChange()
        // The dropdown list starts with an empty entry before the state names, so states A and B
        // show as "", "A", "B".
        val regions = arrayListOf("") + country.states.map { it.name }
        mContentViewBinding.regionDropdown.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, regions))
        mContentViewBinding.regionDropdown.onItemClickListener = RegionSpinnerListener(this, country.states)
        // Shows the state whose region_id equals the address's, or nothing. The false argument
        // sets the text without filtering the dropdown.
        mContentViewBinding.regionDropdown.setText(country.states.firstOrNull { it.region_id == address.addressData.region_id }?.name ?: "", false)
    }

    /** A region of the country's list was picked: its id and name go in the address. */
    fun onRegionSelected(index: Int, states: ArrayList<*>) {
        // index is used as a position in the states list given here; the cast holds for the
        // country.states list that showRegions hands to the listener.
        val state = states[index] as AddressFormResponseModel.StateData
        val addressData = mContentViewBinding.address!!.addressData
        addressData.region_id = state.region_id
        addressData.selectedRegion = state.name
        // selectedRegion and region both get the state's name, and region_id gets its id.
        addressData.region = state.name
    }
}
