/*
 * Carries a category page's answer as Jackson maps it, reusing the homepage's BannerImage and
 * Category types and the product tile type for both product lists. Unknown keys are skipped and
 * absent lists keep their empty defaults, so a page without sub-categories or products simply has
 * empty lists.
 */
package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.homepage.BannerImage
import com.lorvilia.mobikul.models.homepage.Category
import com.lorvilia.mobikul.models.product.ProductTileData

/** A category's page: its banners, its sub-categories and some of its products. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SubCategoryResponseModel : BaseModel() {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "name")
    var name: String = ""

    @JsonProperty(value = "bannerImage")
    var bannerImage: ArrayList<BannerImage> = ArrayList()

    @JsonProperty(value = "subCategoriesList")
    var subCategoriesList: ArrayList<Category> = ArrayList()

    /**
     * Same tile type as productList; the two lists are filled independently from their own keys.
     */
    @JsonProperty(value = "hotSeller")
    var hotSeller: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty(value = "productList")
    var productList: ArrayList<ProductTileData> = ArrayList()
}
