/*
 * Extends BaseModel with the saved product's id, read from "productId". Unrecognized keys are
 * ignored.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

class SaveProductResponseData : BaseModel() {
    @JsonProperty(value = "productId")
    val productId: String? = null

}
