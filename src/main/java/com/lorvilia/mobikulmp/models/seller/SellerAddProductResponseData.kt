/*
 * Jackson fills this from the add-product response, skipping unknown keys, and leaves null fields
 * out when writing. Every list and string starts null and stays null when its key is absent, so
 * readers must check each one before use. The four Boolean flags fall back to false.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The seller's product form: the product (empty for a new one) and the choices the store offers for its fields. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerAddProductResponseData : BaseModel() {
    /**
     * Null, not an empty AddProductData, when the response has no productData key.
     */
    @JsonProperty(value = "productData")
    var productData: AddProductData? = null

    @JsonProperty(value = "allowedAttributes")
    var allowedAttributes: ArrayList<OptionsData>? = null

    @JsonProperty(value = "allowedTypes")
    var allowedTypes: ArrayList<OptionsData>? = null

    @JsonProperty(value = "taxOptions")
    var taxOptions: ArrayList<OptionsData>? = null

    @JsonProperty(value = "visibilityOptions")
    var visibilityOptions: ArrayList<OptionsData>? = null

    @JsonProperty(value = "inventoryAvailabilityOptions")
    var inventoryAvailabilityOptions: ArrayList<OptionsData>? = null

    @JsonProperty(value = "categories")
    var categories: ArrayList<OptionsData>? = null

    @JsonProperty(value = "imageRole")
    var imageRole: ArrayList<ImageRole>? = null

    @JsonProperty(value = "weightUnit")
    var weightUnit: String? = null

    @JsonProperty(value = "currencySymbol")
    var currencySymbol: String? = null

    @JsonProperty(value = "skuType")
    var skuType: String? = null

    /**
     * Unlike the flags below, this status arrives as a nullable string rather than a Boolean.
     */
    @JsonProperty(value = "addGlobalProductLimitStatus")
    var addGlobalProductLimitStatus: String? = null

    @JsonProperty(value = "addProductLimitStatus")
    var isAddProductLimitStatus: Boolean = false

    @JsonProperty(value = "addRelatedProductStatus")
    var isAddRelatedProductStatus: Boolean = false

    @JsonProperty(value = "addUpsellProductStatus")
    var isAddUpsellProductStatus: Boolean = false

    @JsonProperty(value = "addCrosssellProductStatus")
    var isAddCrosssellProductStatus: Boolean = false
}
