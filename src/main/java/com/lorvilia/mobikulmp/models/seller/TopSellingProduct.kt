package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A product (or category) of the seller's top sellers, with how many of it the seller sold. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TopSellingProduct {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "name")
    var name: String = ""

    @JsonProperty(value = "salesQty")
    var salesQty: String = ""

    @JsonProperty(value = "thumbNail")
    var thumbNail: String = ""

    @JsonProperty(value = "rating")
    var rating: String = "0"

    @JsonProperty(value = "isOpenable")
    var isOpenable: Boolean = false
}
