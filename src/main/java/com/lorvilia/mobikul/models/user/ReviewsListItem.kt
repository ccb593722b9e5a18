package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One of the customer's reviews in the list: the review and the product it is about. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewsListItem {
    @JsonProperty("id") var id: String = ""
    @JsonProperty("productId") var productId: String = ""
    @JsonProperty("proName") var proName: String = ""
    @JsonProperty("thumbNail") var thumbNail: String = ""
    @JsonProperty("dominantColor") var dominantColor: String = ""
    @JsonProperty("customerRating") var customerRating: Float = 0f
}
