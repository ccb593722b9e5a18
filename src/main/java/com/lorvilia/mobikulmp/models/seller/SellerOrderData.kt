package com.lorvilia.mobikulmp.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.activities.BaseActivity

/** An order of the seller's products, as the seller's order lists show it. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderData() : Parcelable {

    constructor(parcel: Parcel) : this() {
        incrementId = parcel.readString()
        status = parcel.readString()
        statusColorCode = parcel.readString()
        customerDetails = parcel.readString()?.let { BaseActivity.mObjectMapper.readValue(it, CustomerDetails::class.java) }
    }

    @JsonProperty(value = "incrementId")
    var incrementId: String? = ""

    @JsonProperty(value = "status")
    var status: String? = ""

    @JsonProperty(value = "statusColorCode")
    var statusColorCode: String? = ""

    @JsonProperty(value = "customerDetails")
    var customerDetails: CustomerDetails? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(incrementId)
        parcel.writeString(status)
        parcel.writeString(statusColorCode)
        parcel.writeString(customerDetails?.let { BaseActivity.mObjectMapper.writeValueAsString(it) })
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SellerOrderData> {
        override fun createFromParcel(parcel: Parcel) = SellerOrderData(parcel)

        override fun newArray(size: Int): Array<SellerOrderData?> = arrayOfNulls(size)
    }
}
