/*
 * Jackson fills the summary totals and the rows from the getSellerTransactionList reply, ignoring
 * unknown keys. The four totals are display strings defaulting to empty, and a missing list leaves
 * an empty ArrayList.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** A page of the seller's payouts, with the seller's sales, tax, commission and what is left to pay out. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerTransactionListResponseData : BaseModel() {
    @JsonProperty(value = "totalSale")
    var totalSale: String = ""

    @JsonProperty(value = "totalTax")
    var totalTax: String = ""

    @JsonProperty(value = "totalCommission")
    var totalCommission: String = ""

    @JsonProperty(value = "remainingTransactionAmount")
    var remainingTransactionAmount: String = ""

    /**
     * Unlike the four text totals, this is a Float defaulting to 0, so it can be compared or
     * tested for zero without parsing a formatted string.
     */
    @JsonProperty(value = "unformattedRemainingPayout")
    var unformattedRemainingPayout: Float = 0f

    /**
     * The count of all transactions, so it may exceed the size of sellerTransactionList, which
     * holds one page.
     */
    @JsonProperty(value = "totalCount")
    var totalCount: Int = 0

    @JsonProperty(value = "sellerTransactionList")
    var sellerTransactionList: ArrayList<SellerTransactionList> = ArrayList()
}
