/*
 * Maps one item of the review step's items list; prices and quantity stay as the store's text.
 * hasSpecialPrice compares originalPrice and price as strings, so "20.00" against "15.00" is true,
 * while an empty originalPrice is false.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.user.OptionsItem

/** An item of the cart as the review-and-payment step lists it. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderReviewItemProduct {
    @JsonProperty("productName") var productName: String = ""
    @JsonProperty("qty") var qty: String = ""
    @JsonProperty("price") var price: String = ""
    @JsonProperty("originalPrice") var originalPrice: String = ""
    @JsonProperty("subTotal") var subTotal: String = ""
    @JsonProperty("thumbNail") var thumbNail: String = ""
    @JsonProperty("dominantColor") var dominantColor: String = ""
    /**
     * Defaults to an empty list, so an item with no options needs no null check.
     */
    @JsonProperty("itemOption") var itemOption: ArrayList<OptionsItem> = ArrayList()

    /** Whether the item sells below its original price. */
    fun hasSpecialPrice() = originalPrice.isNotEmpty() && originalPrice != price
}
