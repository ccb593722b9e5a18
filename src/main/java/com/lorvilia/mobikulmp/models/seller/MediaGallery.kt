package com.lorvilia.mobikulmp.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An image of the seller's product: its file in the store (the id the image roles name), label and place in the gallery. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class MediaGallery() : Parcelable {
    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("url")
    var url: String? = null

    @JsonProperty("label")
    var label: String? = null

    /** The image's place in the product's gallery, from 1. */
    @JsonProperty("position")
    var position: Int = 0

    /** Hidden from the product page. */
    @JsonProperty("disabled")
    var disabledBool: Boolean = false

    /** 1 once the seller removed the image from the product. */
    @JsonProperty("removed")
    var removed: Int = 0

    /** 1 while the image has the base image role. */
    @JsonIgnore
    var baseImagePosition: Int = 0

    @JsonIgnore
    var adapterPosition: Int = 0

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        url = parcel.readString()
        label = parcel.readString()
        position = parcel.readInt()
        disabledBool = parcel.readInt() == 1
        removed = parcel.readInt()
        baseImagePosition = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(label)
        parcel.writeInt(position)
        parcel.writeInt(if (disabledBool) 1 else 0)
        parcel.writeInt(removed)
        parcel.writeInt(baseImagePosition)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaGallery> {
        override fun createFromParcel(parcel: Parcel): MediaGallery = MediaGallery(parcel)

        override fun newArray(size: Int): Array<MediaGallery?> = arrayOfNulls(size)
    }
}
