package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.ProductTileData

/** The store server's compare list: the compared products and, for each attribute, its value for each product in their order. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CompareListData : BaseModel() {

    @JsonProperty(value = "productList")
    var productList: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty(value = "attributeValueList")
    var attributeValueList: ArrayList<CompareAttributeData> = ArrayList()
}

/** An attribute of the compare list: its label and its value for each compared product. */
@JsonIgnoreProperties(ignoreUnknown = true)
class CompareAttributeData {

    @JsonProperty(value = "attributeName")
    var attributeName: String = ""

    @JsonProperty(value = "value")
    var value: ArrayList<String> = ArrayList()
}
