/*
 * A homepage carousel as Jackson reads it: id, type, label, image and colour strings, plus lists
 * of product tiles, banners and featured categories.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.product.ProductTileData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Carousel {

    @JsonProperty(value = "id")
    var id: String? = null

    @JsonProperty(value = "type")
    var type: String? = null

    @JsonProperty(value = "label")
    var label: String? = null

    @JsonProperty(value = "image")
    var image: String? = null

    @JsonProperty(value = "color")
    var color: String? = null

    /**
     * The three lists start empty but are nullable, so a JSON null for any of them leaves null
     * rather than an empty list.
     */
    @JsonProperty(value = "productList")
    var productList: ArrayList<ProductTileData>? = ArrayList()

    @JsonProperty(value = "banners")
    var banners: ArrayList<BannerImage>? = ArrayList()

    @JsonProperty(value = "featuredCategories")
    var featuredCategories: ArrayList<FeaturedCategory>? = ArrayList()
}
