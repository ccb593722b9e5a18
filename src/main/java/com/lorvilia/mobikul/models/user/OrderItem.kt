/*
 * Holds one order line: product id, name, sku, prices, image with its dominant colour, quantities,
 * chosen options and tracking steps. To pass it in a Parcel, it writes itself as a JSON string
 * through BaseActivity.mObjectMapper and reads it back with the same mapper.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.activities.BaseActivity

/** One item of an order. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderItem : Parcelable {
    @JsonProperty("productId") var productId: String = ""
    @JsonProperty("name") var name: String = ""
    @JsonProperty("sku") var sku: String = ""
    /**
     * The prices are text, not numbers.
     */
    @JsonProperty("price") var price: String = ""
    @JsonProperty("subTotal") var subTotal: String = ""
    @JsonProperty("imageUrl") var imageUrl: String = ""
    @JsonProperty("dominantColor") var dominantColor: String = ""
    /**
     * Defaults to an OrderQty with all counts empty.
     */
    @JsonProperty("qty") var qty: OrderQty = OrderQty()
    @JsonProperty("itemOption") var itemOption: ArrayList<OptionsItem> = ArrayList()
    /**
     * Each step has a status and a date, and the date may be empty.
     */
    @JsonProperty("itemTrackStatus") var itemTrackStatus: ArrayList<ItemTrackStatus> = ArrayList()

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(BaseActivity.mObjectMapper.writeValueAsString(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        /**
         * Must read back the single string that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): OrderItem = BaseActivity.mObjectMapper.readValue(parcel.readString(), OrderItem::class.java)

        override fun newArray(size: Int): Array<OrderItem?> = arrayOfNulls(size)
    }
}
