/*
 * Holds one tracking entry of a shipment: its title, number and carrier. Unlike the JSON-backed
 * Parcelables, it writes its three strings to the Parcel one by one and reads them back in the
 * same order.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A carrier's tracking number of a shipment. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TrackingData() : Parcelable {
    @JsonProperty("title") var title: String = ""
    @JsonProperty("number") var number: String = ""
    @JsonProperty("carrier") var carrier: String = ""

    /**
     * Reads in the same order writeToParcel writes: title, number, then carrier. Changing one
     * order without the other would mix up the fields.
     */
    constructor(parcel: Parcel) : this() {
        // A null string from the Parcel becomes "", so the non-null fields hold.
        title = parcel.readString() ?: ""
        number = parcel.readString() ?: ""
        carrier = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(number)
        parcel.writeString(carrier)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TrackingData> {
        /**
         * Calls the Parcel constructor, which reads the fields.
         */
        override fun createFromParcel(parcel: Parcel) = TrackingData(parcel)

        override fun newArray(size: Int): Array<TrackingData?> = arrayOfNulls(size)
    }
}
