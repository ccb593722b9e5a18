/*
 * Holds the checkout's address state and turns it into the JSON the shipping step sends, and it
 * crosses Android bundles by parceling itself as one Jackson JSON string. shippingData picks
 * between a saved address id and the full entered address, depending on the selected id. The
 * computed getters are @JsonIgnore, so the parcel carries only the stored fields and the getters
 * recompute after unparceling.
 */
package com.lorvilia.mobikul.models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.AddressDetailsData

/** The checkout's addresses: the customer's saved ones, an address entered at checkout, and what is chosen. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CheckoutAddressInfoResponseModel : BaseModel(), Parcelable {

    @JsonProperty(value = "address")
    var addressData: ArrayList<BillingShippingAddress>? = ArrayList()

    @JsonProperty(value = "newAddressData")
    var newAddressData: AddressDetailsData? = null

    @JsonProperty(value = "hasNewAddress")
    var hasNewAddress: Boolean = false

    @JsonProperty(value = "selectedAddressData")
    var selectedAddressData: BillingShippingAddress? = null

    @JsonProperty(value = "selectedShippingMethod")
    var selectedShippingMethod: String? = ""

    @JsonProperty(value = "sameAsShipping")
    var sameAsShipping: Boolean = true

    /** The entered address as the store takes it. */
    val newAddressDataJson: String
        /**
         * A null entered address is written as a fresh AddressDetailsData with its defaults, never
         * as null.
         */
        @JsonIgnore get() = BaseActivity.mObjectMapper.writeValueAsString(newAddressData ?: AddressDetailsData())

    /** The chosen address for the shipping-methods call: a saved address's id, or the entered address. */
    val shippingData: String
        /**
         * Selected id "12" yields {"addressId":"12"}; id "new" embeds the entered address as
         * newAddress; no selection yields an empty addressId.
         */
        @JsonIgnore get() = if (selectedAddressData?.id == "new") "{\"newAddress\":$newAddressDataJson}" else "{\"addressId\":\"${selectedAddressData?.id ?: ""}\"}"

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(BaseActivity.mObjectMapper.writeValueAsString(this))

    override fun describeContents() = 0

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field Android looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CheckoutAddressInfoResponseModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutAddressInfoResponseModel =
                BaseActivity.mObjectMapper.readValue(parcel.readString(), CheckoutAddressInfoResponseModel::class.java)

        override fun newArray(size: Int) = arrayOfNulls<CheckoutAddressInfoResponseModel>(size)
    }
}
