/*
 * Carries an order status code and its display label. Jackson fills it from JSON, ignoring unknown
 * keys, and Android passes it between components as a Parcelable.
 */
package com.lorvilia.mobikulmp.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

class OrderStatus() : Parcelable {

    /**
     * Reads status, then label, matching the order writeToParcel writes them. A mismatch would
     * swap the two values.
     */
    constructor(parcel: Parcel) : this() {
        status = parcel.readString()
        label = parcel.readString()
    }
    /**
     * Both fields default to empty strings, so they appear in serialized JSON unless set to null.
     */
    @JsonProperty(value = "status")
    var status: String? = ""

    @JsonProperty(value = "label")
    var label: String? = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderStatus> {
        override fun createFromParcel(parcel: Parcel): OrderStatus {
            return OrderStatus(parcel)
        }

        override fun newArray(size: Int): Array<OrderStatus?> {
            return arrayOfNulls(size)
        }
    }


}
