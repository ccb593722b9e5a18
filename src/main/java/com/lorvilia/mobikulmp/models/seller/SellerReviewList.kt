/*
 * Jackson fills these seven nullable strings from the review JSON by their exact key names. It
 * skips keys it does not know, and when an object is written back it leaves null fields out. The
 * three ratings stay text, so nothing here parses or checks a number.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A buyer's review of the seller: price, value and quality ratings with the buyer's words. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerReviewList {

    @JsonProperty(value = "name")
    var name: String? = null

    @JsonProperty(value = "summary")
    var summary: String? = null

    @JsonProperty(value = "comment")
    var comment: String? = null

    @JsonProperty(value = "date")
    var date: String? = null

    @JsonProperty(value = "priceRatingString")
    var priceRatingString: String? = null

    @JsonProperty(value = "valueRatingString")
    var valueRatingString: String? = null

    @JsonProperty(value = "qualityRatingString")
    var qualityRatingString: String? = null
}
