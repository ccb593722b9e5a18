/*
 * This is what getTransactionDetails returns. Jackson fills the payout's method, date, comment,
 * type and amount as display strings, fills orderList with TransactionOrderList rows, and skips
 * unknown keys. The defaults are empty strings and an empty list, so a missing key leaves no null
 * behind.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** A payout to the seller with the orders it paid for. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ViewTransactionResponseData : BaseModel() {
    @JsonProperty(value = "method")
    var method: String = ""

    @JsonProperty(value = "date")
    var date: String = ""

    @JsonProperty(value = "comment")
    var comment: String = ""

    @JsonProperty(value = "type")
    var type: String = ""

    @JsonProperty(value = "amount")
    var amount: String = ""

    @JsonProperty(value = "orderList")
    var orderList: ArrayList<TransactionOrderList> = ArrayList()
}
