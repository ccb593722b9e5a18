package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** A page of the seller's orders, how many match the filter in all, and the statuses an order can be filtered by. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderListData : BaseModel() {
    @JsonProperty("totalCount") var totalCount: Int = 0
    @JsonProperty("orderList") var orderList: ArrayList<SellerOrderData> = ArrayList()
    @JsonProperty("orderStatus") var orderStatus: ArrayList<OrderStatus> = ArrayList()
}
