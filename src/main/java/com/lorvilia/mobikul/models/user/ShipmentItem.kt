/*
 * Holds one shipment entry of an order's shipmentList, with its id and its incrementId.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One shipment of an order. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ShipmentItem {
    @JsonProperty("id") var id: String = ""
    @JsonProperty("incrementId") var incrementId: String = ""
}
