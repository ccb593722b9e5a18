/*
 * Jackson reads the sellers page from the annotated keys and skips unknown ones; the banner and
 * label texts stay null when absent.
 */
package com.lorvilia.mobikulmp.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The store's sellers, with the seller list page's banner and labels. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerListResponseData : BaseModel() {

    /**
     * The Kotlin name is isShowBanner but it is read from the key showBanner; it is false when the
     * key is missing.
     */
    @JsonProperty(value = "showBanner")
    var isShowBanner: Boolean = false

    @JsonProperty(value = "banner")
    var banner: String? = null

    @JsonProperty(value = "bannerContent")
    var bannerContent: String? = null

    @JsonProperty(value = "buttonLabel")
    var buttonLabel: String? = null

    @JsonProperty(value = "topLabel")
    var topLabel: String? = null

    @JsonProperty(value = "bottomLabel")
    var bottomLabel: String? = null

    /**
     * Starts empty, so a reply without sellerList holds no sellers rather than null.
     */
    @JsonProperty(value = "sellerList")
    var sellerList: List<SellerListData> = ArrayList()
}
