package com.lorvilia.mobikul.models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

/** The order the store made of the cart: its number and totals, and the page where it is paid if its method is paid on the web. */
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

    /** For a method paid on the gateway's web page: the page, and the URLs it reaches when paid, canceled or failed (WebPaymentActivity). */
    @JsonProperty(value = "startPaymentUrl")
    var startPaymentUrl: String = ""

    @JsonProperty(value = "paymentSuccessUrl")
    var paymentSuccessUrl: ArrayList<String> = ArrayList()

    @JsonProperty(value = "paymentCancelUrl")
    var paymentCancelUrl: ArrayList<String> = ArrayList()

    @JsonProperty(value = "paymentFailureUrl")
    var paymentFailureUrl: ArrayList<String> = ArrayList()

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(BaseActivity.mObjectMapper.writeValueAsString(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SaveOrderResponseModel> {
        override fun createFromParcel(parcel: Parcel): SaveOrderResponseModel =
                BaseActivity.mObjectMapper.readValue(parcel.readString(), SaveOrderResponseModel::class.java)

        override fun newArray(size: Int) = arrayOfNulls<SaveOrderResponseModel>(size)
    }
}
