/*
 * Jackson reads the SKU check reply; isAvailable stays false when the key is missing, so such a
 * reply reads as not available.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** Whether a SKU is free for a new product. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CheckSkuResponseData : BaseModel() {
    @JsonProperty(value = "available")
    var isAvailable: Boolean = false
}
