/*
 * Jackson reads the credit memo's details. Heading texts sit beside the values they label, every
 * text defaults to an empty string, and the item and total lists start empty, so missing keys give
 * empty values rather than nulls.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.TotalsData

/** A credit memo of a seller's order: its date and status, the buyer, the addresses and methods, the items refunded and the totals, with the headings. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoDetailsResponseData : BaseModel() {
    @JsonProperty("mainHeading") var mainHeading: String = ""
    @JsonProperty("subHeading") var subHeading: String = ""
    @JsonProperty("creditmemoDate") var creditmemoDate: String = ""
    /**
     * The date and the status are text as sent; nothing here parses them.
     */
    @JsonProperty("creditmemoStatus") var creditmemoStatus: String = ""
    @JsonProperty("buyerInfoHeading") var buyerInfoHeading: String = ""
    @JsonProperty("customerNameHeading") var customerNameHeading: String = ""
    @JsonProperty("customerName") var customerName: String = ""
    @JsonProperty("customerEmailHeading") var customerEmailHeading: String = ""
    @JsonProperty("customerEmail") var customerEmail: String = ""
    @JsonProperty("addressInfoHeading") var addressInfoHeading: String = ""
    /**
     * Each address is a single string, as the response formats it.
     */
    @JsonProperty("shippingAddress") var shippingAddress: String = ""
    @JsonProperty("billingAddress") var billingAddress: String = ""
    @JsonProperty("shippingMethod") var shippingMethod: String = ""
    @JsonProperty("paymentMethod") var paymentMethod: String = ""
    @JsonProperty("itemsRefundedHeading") var itemsRefundedHeading: String = ""
    @JsonProperty("items") var items: ArrayList<CreditMemoItemList> = ArrayList()
    /**
     * Totals use the shared TotalsData model from the user package.
     */
    @JsonProperty("totals") var totals: ArrayList<TotalsData> = ArrayList()
}
