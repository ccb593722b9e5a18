package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The seller's products that may be linked to a product as related, up-sell or cross-sell products. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddProductFieldProductCollectionData : BaseModel() {
    @JsonProperty(value = "productCollectionData")
    var productCollectionData: ArrayList<ProductCollectionData>? = null
}
