package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** A page of the customer's orders, with how many orders there are in all. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderListResponseModel : BaseModel() {
    @JsonProperty("orderList") var orderList: ArrayList<OrderList> = ArrayList()
    @JsonProperty("totalCount") var totalCount: Int = 0
}
