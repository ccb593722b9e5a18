package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A product of a seller's order, as a row of the seller's order list names it: its name and the quantity ordered. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderProductList {
    @JsonProperty("productId") var productId: String = ""
    @JsonProperty("name") var name: String = ""
    @JsonProperty("qty") var qty: String = ""
}
