/*
 * Pairs a product status value with its display label. Jackson fills it from JSON, ignoring
 * unknown keys, and Android passes it between components as a Parcelable.
 */
package com.lorvilia.mobikulmp.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

class ProductsStatus() : Parcelable {

    /**
     * Reads value, then label, in the same order writeToParcel writes them. Keeping both orders
     * aligned stops the two strings from swapping.
     */
    constructor(parcel: Parcel) : this() {
        value = parcel.readString()
        label = parcel.readString()
    }
    /**
     * Both fields start as empty strings, so they are serialized unless set to null.
     */
    @JsonProperty(value = "value")
    var value: String? = ""

    @JsonProperty(value = "label")
    var label: String? = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsStatus> {
        override fun createFromParcel(parcel: Parcel): ProductsStatus {
            return ProductsStatus(parcel)
        }

        override fun newArray(size: Int): Array<ProductsStatus?> {
            return arrayOfNulls(size)
        }
    }


}
