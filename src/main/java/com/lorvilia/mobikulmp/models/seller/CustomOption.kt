/*
 * A value and label pair read from JSON, where unknown keys are ignored and null fields are left
 * out on writing.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomOption {

    @JsonProperty("value")
    var value : String? = null

    @JsonProperty("label")
    var label : String? = null

}
