/*
 * A node of an expandable category tree that holds a store category's id, title, nesting depth,
 * expanded and selected flags, and its child nodes, for use as a parent row in an expandable list.
 * It can pass through a Parcel, where writeToParcel and CREATOR handle the scalar fields in one
 * shared order.
 */
package com.lorvilia.mobikulmp.models.seller

import android.os.Parcel
import android.os.Parcelable

import com.bignerdranch.expandablerecyclerview.model.Parent

class CustomCategoryData : Parent<CustomCategoryData>, Parcelable {
    var position: Int = 0
    /** The store's category id, and whether the product is in the category. */
    @JvmField
    var id: Int = 0
    @JvmField
    var selected: Boolean = false
    private var title: String? = ""
    var depth: Int = 0
    var expanded: Boolean = false

    private var childList: ArrayList<CustomCategoryData> = ArrayList()

    /**
     * A null title, such as one read back from a parcel, comes out as an empty string.
     */
    fun getTitle() = title ?: ""

    constructor()

    constructor(id: Int, title: String) {
        this.id = id
        this.title = title
    }

    override fun getChildList(): MutableList<CustomCategoryData> {
        return childList
    }

    /**
     * Every node starts collapsed in the list, whatever its expanded field holds.
     */
    override fun isInitiallyExpanded(): Boolean {
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go in the order position, title, depth, expanded, id, selected, with each flag as one
     * byte of 1 or 0, and createFromParcel must read them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(position)
            writeString(getTitle())
            writeInt(depth)
            writeByte(if (expanded) 1.toByte() else 0)
            writeInt(id)
            writeByte(if (selected) 1.toByte() else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustomCategoryData> {
        override fun createFromParcel(parcel: Parcel): CustomCategoryData {
            val custom = CustomCategoryData()
            custom.position = parcel.readInt()
            custom.title = parcel.readString()
            custom.depth = parcel.readInt()
            custom.expanded = parcel.readByte() != 0.toByte()
            custom.id = parcel.readInt()
            custom.selected = parcel.readByte() != 0.toByte()
            return custom
        }

        override fun newArray(size: Int): Array<CustomCategoryData?> {
            return arrayOfNulls(size)
        }
    }
}
