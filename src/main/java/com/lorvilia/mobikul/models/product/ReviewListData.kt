/*
 * Jackson reads reviewList into ProductReviewData entries that may be null, and the list stays
 * empty when the key is missing.
 */
package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The store server's list of a product's reviews. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewListData : BaseModel() {

    @JsonProperty(value = "reviewList")
    var reviewList: ArrayList<ProductReviewData?> = ArrayList()
}
