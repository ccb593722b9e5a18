/*
 * Groups an order's item lines and its total rows; OrderDetailsModel.orderData holds one of these.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** The items of an order and its totals. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderData {
    @JsonProperty("items") var items: ArrayList<OrderItem> = ArrayList()
    @JsonProperty("totals") var totals: ArrayList<TotalsData> = ArrayList()
}
