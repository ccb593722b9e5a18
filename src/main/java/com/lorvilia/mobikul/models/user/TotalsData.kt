package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One line of an order's totals: its label and its formatted amount. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TotalsData {
    @JsonProperty("label") var label: String = ""
    @JsonProperty("formattedValue") var formattedValue: String = ""
}
