package com.lorvilia.mobikulmp.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A seller in the seller list: its shop, where it is, its images and its product count. */
@JsonIgnoreProperties(ignoreUnknown = true)
class SellerListData {

    @JsonProperty(value = "sellerId")
    var sellerId: Int = 0

    @JsonProperty(value = "shopTitle")
    var shopTitle: String = ""

    @JsonProperty(value = "companyLocality")
    var companyLocality: String? = null

    @JsonProperty(value = "sellerIcon")
    var sellerIcon: String? = null

    @JsonProperty(value = "bannerImage")
    var bannerImage: String? = null

    @JsonProperty(value = "sellerProductCount")
    var sellerProductCount: String? = null
}
