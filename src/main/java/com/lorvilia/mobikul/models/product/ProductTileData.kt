/*
 * A product tile that Jackson fills from listings. The has helpers turn its nullable price strings
 * into yes-or-no checks. Prices are compared as formatted text, never as numbers.
 */
package com.lorvilia.mobikul.models.product

import android.content.Context
import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductTileData : BaseObservable() {

    @JsonProperty(value = "id")
    var id: String? = null

    @JsonProperty(value = "name")
    var name: String? = null

    @JsonProperty(value = "thumbNail")
    var thumbNail: String? = null

    @JsonProperty(value = "dominantColor")
    var dominantColor: String? = null

    @JsonProperty(value = "formattedPrice")
    var formattedPrice: String? = null

    @JsonProperty(value = "formattedFinalPrice")
    var formattedFinalPrice: String? = null

    @JsonProperty(value = "formattedMinPrice")
    var formattedMinPrice: String? = null

    @JsonProperty(value = "formattedMaxPrice")
    var formattedMaxPrice: String? = null

    /**
     * hasGroupedPrice checks only whether this is present.
     */
    @JsonProperty(value = "groupedPrice")
    var groupedPrice: String? = null

    @JsonProperty(value = "discountPercentage")
    var discountPercentage: String? = null

    @JsonProperty(value = "availability")
    var availability: String? = null

    @JsonProperty(value = "rating")
    var rating: String? = null

    @JsonProperty(value = "wishListItemId")
    var wishListItemId: String? = null

    @JsonProperty(value = "isInWishList")
    var isInWishList: Boolean = false

    @JsonProperty(value = "isNew")
    var isNew: Boolean = false

    @JsonProperty(value = "isAvailable")
    var isAvailable: Boolean = false

    @JsonProperty(value = "requiredOptions")
    var requiredOptions: Boolean = false

    @JsonProperty(value = "productPosition")
    var productPosition: Int = 0

    /**
     * True when formattedFinalPrice is neither null nor empty, and hasSpecialPrice builds on it.
     */
    fun hasPrice(): Boolean = !formattedFinalPrice.isNullOrEmpty()

    /**
     * True only when both prices exist and differ as text. For example, "$10.00" against "$8.00"
     * gives true, while equal strings or a missing formattedPrice give false.
     */
    fun hasSpecialPrice(): Boolean = hasPrice() && !formattedPrice.isNullOrEmpty() && formattedPrice != formattedFinalPrice

    fun hasMinPrice(): Boolean = !formattedMinPrice.isNullOrEmpty()

    fun hasMaxPrice(): Boolean = !formattedMaxPrice.isNullOrEmpty()

    /**
     * Needs both bounds and distinct text. A min of "$5" and a max of "$5" gives false, so equal
     * bounds count as no range.
     */
    fun hasMinMaxRange(): Boolean = hasMinPrice() && hasMaxPrice() && formattedMinPrice != formattedMaxPrice

    fun hasGroupedPrice(): Boolean = !groupedPrice.isNullOrEmpty()

    /** No member read on a product tile tells where an AR model is, so no tile offers one. */
    @Suppress("UNUSED_PARAMETER")
    fun isArEnabled(context: Context): Boolean = false
}
