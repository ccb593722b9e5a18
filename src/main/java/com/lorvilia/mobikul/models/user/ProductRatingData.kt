package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A rating given in a review: what is rated (ratingCode) and the stars. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductRatingData {
    @JsonProperty("ratingCode") var ratingCode: String = ""
    @JsonProperty("ratingValue") var ratingValue: Float = 0f
}
