package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One step of an ordered item's way to the customer, with its date (empty while the step is still to come). */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ItemTrackStatus {
    @JsonProperty("currentStatus") var currentStatus: String? = null
    @JsonProperty("createdAt") var createdAt: String? = null
}
