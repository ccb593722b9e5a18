package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An item of the credit memo form: its amounts and quantities, how many of it to refund and whether they go back to stock. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoFormItemList {
    @JsonProperty("itemId") var itemId: String = ""
    @JsonProperty("productName") var productName: String = ""
    @JsonProperty("price") var price: String = ""
    @JsonProperty("qty") var qty: ArrayList<SellerOrderQty> = ArrayList()
    @JsonProperty("qtyToRefund") var qtyToRefund: String = ""
    @JsonProperty("returnToStock") var isReturnToStock: Boolean = false
    @JsonProperty("subTotal") var subTotal: String = ""
    @JsonProperty("totalTax") var totalTax: String = ""
    @JsonProperty("discount") var discount: String = ""
    @JsonProperty("rowTotal") var rowTotal: String = ""
}
