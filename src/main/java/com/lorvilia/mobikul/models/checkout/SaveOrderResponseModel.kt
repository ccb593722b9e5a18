package com.lorvilia.mobikul.models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/** The order the store made of the cart: its number and totals. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SaveOrderResponseModel : BaseModel(), Parcelable {

    @JsonProperty(value = "incrementId")
    var incrementId: String? = null

    @JsonProperty(value = "subtotal")
    var subtotal: String = ""

    @JsonProperty(value = "discount")
    var discount: String = ""

    @JsonProperty(value = "grandTotal")
    var grandTotal: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(BaseActivity.mObjectMapper.writeValueAsString(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SaveOrderResponseModel> {
        override fun createFromParcel(parcel: Parcel): SaveOrderResponseModel =
                BaseActivity.mObjectMapper.readValue(parcel.readString(), SaveOrderResponseModel::class.java)

        override fun newArray(size: Int) = arrayOfNulls<SaveOrderResponseModel>(size)
    }
}
