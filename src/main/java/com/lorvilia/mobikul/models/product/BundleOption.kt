package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An option of a bundle product: the items to choose one of. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BundleOption {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "title")
    var title: String = ""

    /** "radio" (its items as radio buttons) or "select" (as a drop-down). */
    @JsonProperty(value = "type")
    var type: String = "radio"

    @JsonProperty(value = "isRequired")
    var isRequired: Int = 0

    @JsonProperty(value = "optionValues")
    var optionValues: ArrayList<BundleOptionDetails> = ArrayList()
}
