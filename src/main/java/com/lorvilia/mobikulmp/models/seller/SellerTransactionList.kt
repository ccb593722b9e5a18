/*
 * Jackson maps one transaction row by key name and ignores unknown keys. All five fields are
 * strings that default to empty, so amount and date arrive as display text, and a missing key
 * leaves "" rather than null.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A payout to the seller, as the transactions list shows it. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerTransactionList {
    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "transactionId")
    var transactionId: String = ""

    @JsonProperty(value = "date")
    var date: String = ""

    @JsonProperty(value = "amount")
    var amount: String = ""

    @JsonProperty(value = "comment")
    var comment: String = ""
}
