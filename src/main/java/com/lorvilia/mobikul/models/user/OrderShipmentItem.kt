/*
 * Holds one shipped item line of a shipment, with its name, sku, quantity as text and chosen
 * options.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One item of a shipment. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderShipmentItem {
    @JsonProperty("name") var name: String = ""
    @JsonProperty("sku") var sku: String = ""
    @JsonProperty("qty") var qty: String = ""
    @JsonProperty("itemOption") var itemOption: ArrayList<OptionsItem> = ArrayList()
}
