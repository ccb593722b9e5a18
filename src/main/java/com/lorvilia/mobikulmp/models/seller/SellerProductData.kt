/*
 * Maps one entry of the seller's product list from JSON. As a BaseObservable it also carries row
 * state kept per product. position, isSelectionModeOn and visible are @JsonIgnore, so they never
 * come from or go to the server, and they start at 0 and false for every product read.
 */
package com.lorvilia.mobikulmp.models.seller

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One of the seller's products in the seller's product list: what it is, its prices and what the seller sold of it. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerProductData : BaseObservable() {
    @JsonProperty(value = "productId")
    var productId: Int = 0

    @JsonProperty(value = "name")
    var name: String = ""

    @JsonProperty(value = "sku")
    var sku: String = ""

    @JsonProperty(value = "productType")
    var productType: String = ""

    @JsonProperty(value = "status")
    var status: String = ""

    @JsonProperty(value = "image")
    var image: String = ""

    @JsonProperty(value = "productPrice")
    var productPrice: String = ""

    /**
     * The special price, its two dates and taxClassId are null when not sent, unlike the other
     * strings, which fall back to empty.
     */
    @JsonProperty(value = "specialPrice")
    var specialPrice: String? = null

    @JsonProperty(value = "specialFromDate")
    var specialFromDate: String? = null

    @JsonProperty(value = "specialToDate")
    var specialToDate: String? = null

    @JsonProperty(value = "taxClassId")
    var taxClassId: String? = null

    @JsonProperty(value = "categoriesInString")
    var categoriesInString: String = ""

    @JsonProperty(value = "qtySold")
    var qtySold: String = ""

    @JsonProperty(value = "qtyPending")
    var qtyPending: String = ""

    @JsonProperty(value = "qtyConfirmed")
    var qtyConfirmed: String = ""

    @JsonProperty(value = "earnedAmount")
    var earnedAmount: String = ""

    @JsonProperty(value = "openable")
    var openable: Boolean = false

    /** The row of the list the product is shown in. */
    @JsonIgnore
    var position: Int = 0

    /**
     * Set without notifying observers, unlike visible, so a bound view sees a change only when it
     * rebinds.
     */
    @JsonIgnore
    var isSelectionModeOn: Boolean = false

    /** Whether the row shows the product's details. */
    @JsonIgnore
    var visible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(110)
        }
}
