/*
 * Holds the header fields shared by a seller's order documents, read from JSON with unknown keys
 * ignored and nulls left out on write. The class is open so a document can add its own rows.
 * SellerInvoiceDetailsData inherits every field and key here and adds items, totals and their
 * heading.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** What a seller's invoice or shipment of an order shows above its items: the order, the buyer, the addresses and methods, with their headings. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class SellerOrderDocumentData : BaseModel() {
    @JsonProperty("orderHeading") var orderHeading: String = ""
    @JsonProperty("orderDate") var orderDate: String = ""
    @JsonProperty("orderStatus") var orderStatus: String = ""
    @JsonProperty("statusColorCode") var statusColorCode: String = ""
    /**
     * Both show flags read false when their key is missing from the response.
     */
    @JsonProperty("showBuyerInformation") var showBuyerInformation: Boolean = false
    @JsonProperty("buyerInfoHeading") var buyerInfoHeading: String = ""
    @JsonProperty("customerNameHeading") var customerNameHeading: String = ""
    @JsonProperty("customerName") var customerName: String = ""
    @JsonProperty("customerEmailHeading") var customerEmailHeading: String = ""
    @JsonProperty("customerEmail") var customerEmail: String = ""
    @JsonProperty("showAddressInformation") var showAddressInformation: Boolean = false
    @JsonProperty("addressinfoHeading") var addressinfoHeading: String = ""
    @JsonProperty("shippingAddress") var shippingAddress: String = ""
    @JsonProperty("billingAddress") var billingAddress: String = ""
    @JsonProperty("shippingMethod") var shippingMethod: String = ""
    @JsonProperty("paymentMethod") var paymentMethod: String = ""
}
