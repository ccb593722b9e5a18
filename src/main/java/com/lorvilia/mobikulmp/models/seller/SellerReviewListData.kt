package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** A page of a seller's reviews, newest first, with how many there are. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerReviewListData : BaseModel() {
    @JsonProperty(value = "reviewList")
    var reviewList: ArrayList<SellerReviewList> = ArrayList()

    @JsonProperty(value = "totalCount")
    var totalCount: Int = 0
}
