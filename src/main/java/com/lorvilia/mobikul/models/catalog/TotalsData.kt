package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One line of the cart's price details (subtotal, discount, shipping, grand total). */
@JsonIgnoreProperties(ignoreUnknown = true)
class TotalsData {

    @JsonProperty(value = "title")
    var title: String = ""

    @JsonProperty(value = "formattedValue")
    var formattedValue: String = ""
}
