package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The customer's wish list: its items and how many there are. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class WishListResponseModel : BaseModel() {
    @JsonProperty("totalCount") var totalCount: Int = 0
    @JsonProperty("wishList") var wishList: ArrayList<WishListItem> = ArrayList()
}
