/*
 * Holds one credit memo entry from an order's creditMemoList, with its id, its incrementId and its
 * amount, all kept as text.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One refund (credit memo) of an order. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoList {
    @JsonProperty("id") var id: String = ""
    @JsonProperty("incrementId") var incrementId: String = ""
    @JsonProperty("amount") var amount: String = ""
}
