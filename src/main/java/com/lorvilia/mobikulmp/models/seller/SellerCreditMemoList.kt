package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A credit memo (refund) of a seller's order. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerCreditMemoList {
    @JsonProperty("entityId") var entityId: String = ""
    @JsonProperty("incrementId") var incrementId: String = ""
    @JsonIgnore var adapterPosition: Int = 0
}
