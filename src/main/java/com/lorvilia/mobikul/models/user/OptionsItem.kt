/*
 * Holds one chosen option of an ordered, shipped or refunded item: its label and one or more
 * values. To pass it in a Parcel, it writes itself as a JSON string through
 * BaseActivity.mObjectMapper and is read back with the same mapper.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.activities.BaseActivity

/** One chosen option of an ordered item. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OptionsItem : Parcelable {
    @JsonProperty("label") var label: String = ""
    /**
     * One option can hold several values, so this is a list rather than a single string.
     */
    @JsonProperty("value") var value: ArrayList<String> = ArrayList()

    /**
     * The whole object goes into the Parcel as one string, so createFromParcel must read exactly
     * one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(BaseActivity.mObjectMapper.writeValueAsString(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OptionsItem> {
        override fun createFromParcel(parcel: Parcel): OptionsItem = BaseActivity.mObjectMapper.readValue(parcel.readString(), OptionsItem::class.java)

        override fun newArray(size: Int): Array<OptionsItem?> = arrayOfNulls(size)
    }
}
