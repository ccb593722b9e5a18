/*
 * Holds one delivery-boy entry from an order's deliveryBoys list as Jackson reads it. Apart from
 * id and name, every field is nullable, so with NON_NULL a field that was never set is left out
 * when this object is written back to JSON.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A delivery boy the order is assigned to: who he is, where he is, and the delivery's state. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DeliveryBoys {
    @JsonProperty("id") var id: String = ""
    @JsonProperty("name") var name: String = ""
    @JsonProperty("avatar") var avatar: String? = null
    @JsonProperty("mobileNumber") var mobileNumber: String? = null
    @JsonProperty("vehicleNumber") var vehicleNumber: String? = null
    @JsonProperty("rating") var rating: String? = null
    @JsonProperty("sellerId") var sellerId: String? = null
    @JsonProperty("customerId") var customerId: String? = null
    @JsonProperty("otp") var otp: String? = null
    @JsonProperty("product") var product: String? = null
    @JsonProperty("orderStatus") var orderStatus: String? = null
    /**
     * This is a nullable Boolean, so it has three states: null (absent from the JSON), true or
     * false. Callers must handle null separately.
     */
    @JsonProperty("picked") var picked: Boolean? = null
    @JsonProperty("isEligibleForDeliveryBoy") var isEligibleForDeliveryBoy: Boolean? = null
    /**
     * Latitude and longitude arrive as strings and must be parsed before use as numbers; either
     * one may be null.
     */
    @JsonProperty("deliveryBoyLat") var deliveryBoyLat: String? = null
    @JsonProperty("deliveryBoyLong") var deliveryBoyLong: String? = null
}
