/*
 * A gallery item that Jackson reads from JSON and Android passes in parcels. The parcel
 * constructor reads the five fields in the order writeToParcel writes them, so the two must change
 * together.
 */
package com.lorvilia.mobikul.models.product

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An image (or video) of a product's gallery. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ImageGalleryData() : Parcelable {

    @JsonProperty(value = "smallImage")
    var smallImage: String? = null

    @JsonProperty(value = "largeImage")
    var largeImage: String? = null

    @JsonProperty(value = "dominantColor")
    var dominantColor: String? = null

    /**
     * Annotating both accessors pins the JSON key to isVideo, because otherwise Jackson would name
     * the is-prefixed getter's property video.
     */
    @get:JsonProperty(value = "isVideo")
    @set:JsonProperty(value = "isVideo")
    var isVideo: Boolean = false

    @JsonProperty(value = "videoUrl")
    var videoUrl: String? = null

    /** The preview image YouTube keeps for the video at videoUrl (its id is the last part of the address). */
    fun getYoutubeThumbnailUrlFromVideoUrl(): String = "https://img.youtube.com/vi/" + (videoUrl ?: "").substringAfterLast('/').substringAfterLast("v=") + "/0.jpg"

    constructor(parcel: Parcel) : this() {
        smallImage = parcel.readString()
        largeImage = parcel.readString()
        dominantColor = parcel.readString()
        // A nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isVideo = parcel.readByte() != 0.toByte()
        videoUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smallImage)
        parcel.writeString(largeImage)
        parcel.writeString(dominantColor)
        parcel.writeByte(if (isVideo) 1 else 0)
        parcel.writeString(videoUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ImageGalleryData> {
        override fun createFromParcel(parcel: Parcel) = ImageGalleryData(parcel)
        override fun newArray(size: Int): Array<ImageGalleryData?> = arrayOfNulls(size)
    }
}
