/*
 * Adds five shipment fields to what SellerOrderDocumentData holds. Jackson fills them by the
 * quoted key names and skips unknown keys. Every field defaults to an empty string or an empty
 * list, so a response missing a key still leaves non-null values to read or iterate.
 * getSellerShipmentDetails in MpApiDetails returns this type.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.user.OrderShipmentItem
import com.lorvilia.mobikul.models.user.TrackingData

/** A seller's shipment of an order: the order's details, the items shipped and the carriers' tracking numbers. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerShipmentDetailsData : SellerOrderDocumentData() {
    @JsonProperty("shippingInfoHeading") var shippingInfoHeading: String = ""
    @JsonProperty("trackingUrlLabel") var trackingUrlLabel: String = ""
    @JsonProperty("hashUrlValue") var hashUrlValue: String = ""
    @JsonProperty("items") var items: ArrayList<OrderShipmentItem> = ArrayList()
    @JsonProperty("trackingData") var trackingData: ArrayList<TrackingData> = ArrayList()
}
