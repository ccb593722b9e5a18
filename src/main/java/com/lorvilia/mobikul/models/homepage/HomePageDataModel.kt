/*
 * The whole homepage response as Jackson reads it: a BaseModel that holds lists of categories,
 * banners, featured categories, carousels, stores, currencies, websites and CMS entries, plus the
 * tabCategoryView string. Each list starts empty but is nullable, so a JSON null replaces the
 * empty default.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class HomePageDataModel : BaseModel() {

    @JsonProperty(value = "categories")
    var categories: ArrayList<Category>? = ArrayList()

    /**
     * A single string rather than a list, and null when the response leaves it out.
     */
    @JsonProperty(value = "tabCategoryView")
    var tabCategoryView: String? = null

    @JsonProperty(value = "bannerImages")
    var bannerImages: ArrayList<BannerImage>? = ArrayList()

    @JsonProperty(value = "featuredCategories")
    var featuredCategories: ArrayList<FeaturedCategory>? = ArrayList()

    @JsonProperty(value = "carouselList")
    var carouselList: ArrayList<Carousel>? = ArrayList()

    /**
     * A StoreData entry can hold further StoreData entries in its stores list.
     */
    @JsonProperty(value = "storeData")
    var storeData: ArrayList<StoreData>? = ArrayList()

    @JsonProperty(value = "allowedCurrencies")
    var allowedCurrencies: ArrayList<Currency>? = ArrayList()

    @JsonProperty(value = "websiteData")
    var websiteData: ArrayList<WebsiteData>? = ArrayList()

    @JsonProperty(value = "cmsData")
    var cmsData: ArrayList<CmsData>? = ArrayList()
}
