package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An attribute of a configurable product (colour, size...) with its swatches. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Attribute {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "label")
    var label: String = ""

    /** Choosing one of its swatches shows the chosen variant's images. */
    @JsonProperty(value = "updateProductPreviewImage")
    var updateProductPreviewImage: Boolean = false

    @JsonProperty(value = "swatchData")
    var swatchData: ArrayList<SwatchData> = ArrayList()
}
