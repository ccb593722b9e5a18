package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An item of a bundle option: its price, the quantity it comes with and whether the customer may change that quantity (1). */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BundleOptionDetails {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "title")
    var title: String = ""

    @JsonProperty(value = "price")
    var price: Double = 0.0

    @JsonProperty(value = "defaultQty")
    var defaultQty: Double = 0.0

    @get:JsonProperty(value = "isQtyUserDefined")
    @set:JsonProperty(value = "isQtyUserDefined")
    var isQtyUserDefined: Int = 0
}
