package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** How many of an ordered item were ordered, shipped, canceled and refunded. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderQty {
    @JsonProperty("ordered") var ordered: String = ""
    @JsonProperty("shipped") var shipped: String = ""
    @JsonProperty("canceled") var canceled: String = ""
    @JsonProperty("refunded") var refunded: String = ""
}
