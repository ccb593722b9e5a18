/*
 * An image role with an id, value and label that is read from JSON and can be sent through a
 * Parcel. The parcel constructor reads the three strings in the same order that writeToParcel
 * writes them. Because value is written through getValue, a null value arrives as an empty string.
 */
package com.lorvilia.mobikulmp.models.seller

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ImageRole() : Parcelable {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("value")
    private var value: String? = ""

    @JsonProperty("label")
    var label: String? = null

    /**
     * Null maps to an empty string, so callers never see null from this getter.
     */
    fun getValue() = value ?: ""

    fun setValue(value: String?) {
        this.value = value
    }

    /**
     * Reads id, value and label in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        value = parcel.readString()
        label = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(getValue())
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageRole> {
        override fun createFromParcel(parcel: Parcel): ImageRole {
            return ImageRole(parcel)
        }

        override fun newArray(size: Int): Array<ImageRole?> {
            return arrayOfNulls(size)
        }
    }
}
