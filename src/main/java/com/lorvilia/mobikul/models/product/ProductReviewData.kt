/*
 * A review as Jackson reads it: title, details, author, date and rating. All are nullable strings,
 * so callers must handle missing values.
 */
package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A customer's review of a product. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductReviewData {

    @JsonProperty(value = "title")
    var title: String? = null

    @JsonProperty(value = "details")
    var details: String? = null

    @JsonProperty(value = "reviewBy")
    var reviewBy: String? = null

    @JsonProperty(value = "reviewOn")
    var reviewOn: String? = null

    /**
     * The rating is a string, not a number, so it needs converting before any arithmetic.
     */
    @JsonProperty(value = "rating")
    var rating: String? = null
}
