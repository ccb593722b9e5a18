package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The customer's product reviews: a page of them and how many there are. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewListResponseModel : BaseModel() {
    @JsonProperty("totalCount") var totalCount: Int = 0
    @JsonProperty("reviewList") var reviewList: ArrayList<ReviewsListItem?> = ArrayList()
}
