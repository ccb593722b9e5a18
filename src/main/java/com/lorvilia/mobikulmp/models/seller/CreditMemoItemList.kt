/*
 * Maps one item row of a credit memo from JSON, skipping keys it does not declare. The price,
 * quantity and amounts are all strings, not numbers, and any key the JSON omits leaves its field
 * empty.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An item of a credit memo: its price, the quantity refunded and the amounts. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoItemList {
    @JsonProperty("productName") var productName: String = ""
    @JsonProperty("price") var price: String = ""
    @JsonProperty("qty") var qty: String = ""
    @JsonProperty("subTotal") var subTotal: String = ""
    @JsonProperty("totalTax") var totalTax: String = ""
    @JsonProperty("discountTotal") var discountTotal: String = ""
    @JsonProperty("rowTotal") var rowTotal: String = ""
}
