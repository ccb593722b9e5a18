package com.lorvilia.mobikulmp.deliveryboy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** A page of the seller's delivery boys and how many there are in all. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class GetDeliveryBoyListResponseData : BaseModel() {
    @JsonProperty("deliveryboyList") var deliveryboyList: ArrayList<DeliveryBoyList>? = ArrayList()
    @JsonProperty("totalCount") var totalCount: Int = 0
}
