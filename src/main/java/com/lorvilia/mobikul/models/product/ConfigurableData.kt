package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** The attributes of a configurable product and its variants: each variant's swatch of each attribute, its price and its images. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ConfigurableData {

    @JsonProperty(value = "attributes")
    var attributes: ArrayList<Attribute> = ArrayList()

    /** Variant id → attribute id → swatch id. */
    @JsonProperty(value = "index")
    var index: HashMap<String, HashMap<String, String>> = HashMap()

    /** Variant id → its final price. */
    @JsonProperty(value = "optionPrices")
    var optionPrices: HashMap<String, Double> = HashMap()

    /** Variant id → its images. */
    @JsonProperty(value = "images")
    var images: HashMap<String, ArrayList<ImageGalleryData>> = HashMap()
}
