/*
 * Maps the seller dashboard response from JSON, ignoring unknown keys. The three amounts stay
 * strings. Each list starts empty, so a response that omits one still yields a list that can be
 * iterated directly.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The seller's dashboard as the store computes it from the seller's orders, payouts and reviews. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerDashboardData : BaseModel() {

    @JsonProperty(value = "lifetimeSale")
    var lifetimeSale: String = ""

    @JsonProperty(value = "totalPayout")
    var totalPayout: String = ""

    @JsonProperty(value = "remainingAmount")
    var remainingAmount: String = ""

    @JsonProperty(value = "topSellingProducts")
    var topSellingProducts: ArrayList<TopSellingProduct> = ArrayList()

    /**
     * Categories reuse TopSellingProduct, so both top lists share one element type.
     */
    @JsonProperty(value = "topSellingCategories")
    var topSellingCategories: ArrayList<TopSellingProduct> = ArrayList()

    @JsonProperty(value = "recentOrderList")
    var recentOrderList: ArrayList<SellerOrderData> = ArrayList()

    @JsonProperty(value = "sellerReviewList")
    var sellerReviewList: ArrayList<SellerReviewList> = ArrayList()
}
