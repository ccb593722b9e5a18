package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The store server's product page: the product, its prices, images, options, reviews and related products. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductDetailsPageModel : BaseModel() {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "name")
    var name: String = ""

    @JsonProperty(value = "typeId")
    var typeId: String = "simple"

    @JsonProperty(value = "formattedPrice")
    var formattedPrice: String = ""

    @JsonProperty(value = "formattedFinalPrice")
    var formattedFinalPrice: String = ""

    /** The final price, in the currency asked for, as a number (the options' prices add to it). */
    @JsonProperty(value = "finalPrice")
    var finalPrice: Double = 0.0

    @JsonProperty(value = "currencySymbol")
    var currencySymbol: String = ""

    @get:JsonProperty(value = "isAvailable")
    @set:JsonProperty(value = "isAvailable")
    var isAvailable: Boolean = false

    @JsonProperty(value = "availability")
    var availability: String = ""

    @JsonProperty(value = "description")
    var description: String = ""

    @JsonProperty(value = "rating")
    var rating: String = ""

    @JsonProperty(value = "thumbNail")
    var thumbNail: String = ""

    @JsonProperty(value = "productUrl")
    var productUrl: String = ""

    @JsonProperty(value = "inWishList")
    var inWishList: Boolean = false

    @JsonProperty(value = "wishListItemId")
    var wishListItemId: String = ""

    @JsonProperty(value = "imageGallery")
    var imageGallery: ArrayList<ImageGalleryData> = ArrayList()

    @JsonProperty(value = "tierPrices")
    var tierPrices: ArrayList<String> = ArrayList()

    @JsonProperty(value = "customOptions")
    var customOptions: ArrayList<CustomOption> = ArrayList()

    /** The attributes and variants of a configurable product. */
    @JsonProperty(value = "configurableData")
    var configurableData: ConfigurableData = ConfigurableData()

    /** The products of a grouped product, each with its quantity. */
    @JsonProperty(value = "groupedData")
    var groupedData: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty(value = "bundleOptions")
    var bundleOptions: ArrayList<BundleOption> = ArrayList()

    @JsonProperty(value = "additionalInformation")
    var additionalInformation: ArrayList<AdditionalInformationData> = ArrayList()

    @JsonProperty(value = "reviewList")
    var reviewList: ArrayList<ProductReviewData?> = ArrayList()

    /** The store's ratings a review of the product gives. */
    @JsonProperty(value = "ratingFormData")
    var ratingFormData: ArrayList<RatingFormData> = ArrayList()

    @JsonProperty(value = "relatedProductList")
    var relatedProductList: ArrayList<ProductTileData> = ArrayList()
}
