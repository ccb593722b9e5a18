/*
 * A homepage category that Jackson fills from JSON and that Android can pass between components as
 * a Parcelable. The secondary constructor reads the seven fields in exactly the order
 * writeToParcel writes them, so the two must change together. The two expansion flags are
 * parcelled too, so a copy keeps them.
 */
package com.lorvilia.mobikul.models.homepage

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Category() : BaseObservable(), Parcelable {

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        name = parcel.readString()
        // Each Boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        hasChildren = parcel.readByte() != 0.toByte()
        thumbnail = parcel.readString()
        thumbnailDominantColor = parcel.readString()
        isExpanded = parcel.readByte() != 0.toByte()
        isParentExpanded = parcel.readByte() != 0.toByte()
    }

    @JsonProperty(value = "id")
    var id: String? = null

    @JsonProperty(value = "name")
    var name: String? = null

    @JsonProperty(value = "hasChildren")
    var hasChildren: Boolean = false

    @JsonProperty(value = "thumbnail")
    var thumbnail: String? = null

    @JsonProperty(value = "thumbnailDominantColor")
    var thumbnailDominantColor: String? = null

    @JsonProperty(value = "isExpanded")
    var isExpanded: Boolean = false

    @JsonProperty(value = "isParentExpanded")
    var isParentExpanded: Boolean = false

    /**
     * The order here must match the parcel constructor field for field, so a new field goes into
     * both at the same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeByte(if (hasChildren) 1.toByte() else 0)
        parcel.writeString(thumbnail)
        parcel.writeString(thumbnailDominantColor)
        parcel.writeByte(if (isExpanded) 1.toByte() else 0)
        parcel.writeByte(if (isParentExpanded) 1.toByte() else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this static CREATOR to rebuild Category objects and arrays from parcels.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
