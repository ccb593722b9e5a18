package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A value to choose of a custom option, with the price it adds. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomOptionValue {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "title")
    var title: String = ""

    @JsonProperty(value = "price")
    var price: Double = 0.0

    @JsonProperty(value = "formattedPrice")
    var formattedPrice: String = ""
}
