/*
 * Maps one response of the seller's product list. totalCount is read from the JSON, not taken from
 * productList's size, and the two keep 0 and an empty list when their keys are missing.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The seller's products that match the seller's filter. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerProductListResponseData : BaseModel() {
    @JsonProperty(value = "totalCount")
    var totalCount: Int = 0

    @JsonProperty(value = "productList")
    var productList: ArrayList<SellerProductData> = ArrayList()
}
