package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.user.TotalsData

/** A seller's invoice of an order: the order, the buyer, the addresses and methods, the items invoiced and the totals, with their headings. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerInvoiceDetailsData : SellerOrderDocumentData() {
    @JsonProperty("itemInvoicedHeading") var itemInvoicedHeading: String = ""
    @JsonProperty("items") var items: ArrayList<SellerOrderInvoiceItem> = ArrayList()
    @JsonProperty("totals") var totals: ArrayList<TotalsData> = ArrayList()
}
