/*
 * Carries one catalog page as Jackson maps it from the store's answer, with the success and
 * message fields inherited from BaseModel. Unknown keys are skipped, and absent lists keep their
 * empty defaults; when the model is written back out, null fields are omitted.
 */
package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.homepage.BannerImage
import com.lorvilia.mobikul.models.product.ProductTileData

/** One page of a catalog: its products, the sort and filter options and the category's banners. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CatalogProductsResponseModel : BaseModel() {

    @JsonProperty(value = "productList")
    var productList: ArrayList<ProductTileData> = ArrayList()

    /**
     * The store's own count, read as given; it is not derived from productList.
     */
    @JsonProperty(value = "totalCount")
    var totalCount: Int = 0

    @JsonProperty(value = "sortingData")
    var sortingData: ArrayList<SortingData> = ArrayList()

    @JsonProperty(value = "layeredData")
    var layeredData: ArrayList<LayeredData> = ArrayList()

    @JsonProperty(value = "bannerImage")
    var bannerImage: ArrayList<BannerImage> = ArrayList()

    @JsonProperty(value = "criteriaData")
    var criteriaData: ArrayList<String> = ArrayList()
}
