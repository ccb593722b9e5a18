/*
 * Holds one row of the customer's order list as Jackson reads it from
 * OrderListResponseModel.orderList.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One order of the customer's order list. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderList {
    /**
     * This is the id used for the order in the list; it is a string and can be empty.
     */
    @JsonProperty("orderId") var orderId: String = ""
    @JsonProperty("date") var date: String = ""
    @JsonProperty("status") var status: String = ""
    @JsonProperty("state") var state: String = ""
    /**
     * The colour code is kept as text next to status and state.
     */
    @JsonProperty("statusColorCode") var statusColorCode: String = ""
    @JsonProperty("orderTotal") var orderTotal: String = ""
    @JsonProperty("itemImageUrl") var itemImageUrl: String = ""
    @JsonProperty("dominantColor") var dominantColor: String = ""
    @JsonProperty("canReorder") var canReorder: Boolean = false
}
