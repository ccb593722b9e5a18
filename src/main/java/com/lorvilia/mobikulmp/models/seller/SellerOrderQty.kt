package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One quantity of an item of a seller's order (ordered, invoiced, shipped, refunded...): its label and its count. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderQty {
    @JsonProperty("label") var label: String = ""
    @JsonProperty("value") var value: String = ""
}
