/*
 * Holds one refunded item line of a credit memo, with its name, price, quantity, subtotal and
 * chosen options, all as text.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One refunded item of a credit memo. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderRefundItem {
    @JsonProperty("name") var name: String = ""
    @JsonProperty("price") var price: String = ""
    @JsonProperty("qty") var qty: String = ""
    @JsonProperty("subTotal") var subTotal: String = ""
    /**
     * Uses the same OptionsItem type as order and shipment lines.
     */
    @JsonProperty("itemOption") var itemOption: ArrayList<OptionsItem> = ArrayList()
}
