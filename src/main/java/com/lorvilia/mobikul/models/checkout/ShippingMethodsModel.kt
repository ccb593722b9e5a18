package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The shipping methods the store offers for the chosen address, by carrier, and the cart's total. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ShippingMethodsModel : BaseModel() {

    @JsonProperty(value = "shippingMethods")
    var shippingMethods: ArrayList<ShippingMethod> = ArrayList()

    @JsonProperty(value = "cartTotal")
    var cartTotal: String = ""
}
