/*
 * Jackson fills one order row of a payout from the viewTransaction reply, ignoring unknown keys.
 * Quantity, price, subtotal, tax, shipping, commission and total all stay strings defaulting to
 * empty. Nothing here parses them or checks that totalPrice agrees with the parts.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An order item a payout paid the seller for. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TransactionOrderList {
    @JsonProperty(value = "incrementId")
    var incrementId: String = ""

    @JsonProperty(value = "productName")
    var productName: String = ""

    @JsonProperty(value = "qty")
    var qty: String = ""

    @JsonProperty(value = "price")
    var price: String = ""

    @JsonProperty(value = "subTotal")
    var subTotal: String = ""

    @JsonProperty(value = "totalTax")
    var totalTax: String = ""

    @JsonProperty(value = "shipping")
    var shipping: String = ""

    @JsonProperty(value = "commission")
    var commission: String = ""

    @JsonProperty(value = "totalPrice")
    var totalPrice: String = ""
}
