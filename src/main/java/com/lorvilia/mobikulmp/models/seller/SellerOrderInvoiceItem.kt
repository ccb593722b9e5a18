package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An item of a seller's invoice: its price, quantities, subtotal, and the store's commission and the seller's earning on it. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderInvoiceItem {
    @JsonProperty("name") var name: String = ""
    @JsonProperty("price") var price: String = ""
    @JsonProperty("qty") var qty: ArrayList<SellerOrderQty>? = ArrayList()
    @JsonProperty("subTotal") var subTotal: String = ""
    @JsonProperty("totalPrice") var totalPrice: String = ""
    @JsonProperty("adminCommission") var adminCommission: String = ""
    @JsonProperty("vendorTotal") var vendorTotal: String = ""
}
