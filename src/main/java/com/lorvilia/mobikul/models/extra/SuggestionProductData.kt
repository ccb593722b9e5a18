/*
 * Jackson reads these fields from JSON and skips any keys they do not cover.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A product the store suggests for what the customer is typing. */
@JsonIgnoreProperties(ignoreUnknown = true)
class SuggestionProductData {

    @JsonProperty(value = "productId")
    var productId: String = ""

    @JsonProperty(value = "productName")
    var productName: String = ""

    /**
     * Nullable, unlike the name and price, which default to empty strings.
     */
    @JsonProperty(value = "thumbNail")
    var thumbNail: String? = null

    @JsonProperty(value = "dominantColor")
    var dominantColor: String? = null

    @JsonProperty(value = "price")
    var price: String = ""

    /**
     * Goes with hasSpecialPrice and stays null when the response sends none.
     */
    @JsonProperty(value = "specialPrice")
    var specialPrice: String? = null

    @JsonProperty(value = "hasSpecialPrice")
    var hasSpecialPrice: Boolean = false
}
