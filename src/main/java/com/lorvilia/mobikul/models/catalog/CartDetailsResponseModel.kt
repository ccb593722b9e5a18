package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import org.json.JSONArray

/** The customer's cart as the store computes it: its items, the coupon applied and the totals. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartDetailsResponseModel : BaseModel() {

    @JsonProperty(value = "items")
    var items: ArrayList<CartItem> = ArrayList()

    @JsonProperty(value = "couponCode")
    var couponCode: String = ""

    @JsonProperty(value = "cartTotal")
    var cartTotal: String = ""

    @JsonProperty(value = "totalsData")
    var totalsData: ArrayList<TotalsData> = ArrayList()

    @JsonProperty(value = "error")
    var error: String = ""

    @get:JsonProperty(value = "isCheckoutAllowed")
    var isCheckoutAllowed: Boolean = false

    @get:JsonProperty(value = "isVirtual")
    var isVirtual: Boolean = false

    @get:JsonProperty(value = "isAllowedGuestCheckout")
    var isAllowedGuestCheckout: Boolean = false

    @JsonProperty(value = "canGuestCheckoutDownloadable")
    var canGuestCheckoutDownloadable: Boolean = false

    @JsonProperty(value = "crossSellList")
    var crossSellList: ArrayList<ProductTileData> = ArrayList()

    /** Set while the sheet lists the items: whether one of them is downloadable. */
    @JsonIgnore
    var containsDownloadableProducts: Boolean = false

    /** The items' ids and their quantities as chosen on the sheet, for the update-cart call. */
    val itemIds: String
        @JsonIgnore get() = JSONArray(items.map { it.id }).toString()

    val qtys: String
        @JsonIgnore get() = JSONArray(items.map { it.qty }).toString()
}
