/*
 * Models one selectable option: a value and a label, plus an optional parent id. Jackson fills it
 * from JSON, and Android passes it between components as a Parcelable.
 */
package com.lorvilia.mobikulmp.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

class OptionsData() : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing one order
     * without the other would swap the values.
     */
    constructor(parcel: Parcel) : this() {
        value = parcel.readString()
        label = parcel.readString()
        parentId = parcel.readString()
    }

    /**
     * Input may name this field "value", "id" or "category_id". Output always uses "value", and
     * the field is omitted while null.
     */
    @JsonAlias(value = ["value", "id", "category_id"])
    @JsonProperty(value = "value")
    var value: String? = null

    /**
     * Defaults to an empty string, so it is serialized unless set to null.
     */
    @JsonAlias(value = ["label", "name"])
    @JsonProperty(value = "label")
    var label: String? = ""

    /** The parent of a category among the options (a category picker's tree). */
    @JsonProperty(value = "parentId")
    var parentId: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
        parcel.writeString(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionsData> {
        override fun createFromParcel(parcel: Parcel): OptionsData {
            return OptionsData(parcel)
        }

        override fun newArray(size: Int): Array<OptionsData?> {
            return arrayOfNulls(size)
        }
    }


}
