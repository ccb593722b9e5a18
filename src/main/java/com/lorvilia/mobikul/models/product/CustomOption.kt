package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A custom option of a product: a text field ("field"), a date ("date"), a time ("time"), a date and time ("date_time"), a choice ("radio") or a measured length ("ar"). */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomOption {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "title")
    var title: String = ""

    @JsonProperty(value = "type")
    var type: String = ""

    @JsonProperty(value = "isRequired")
    var isRequired: Int = 0

    /** The price the option adds once filled in (text, date and time options). */
    @JsonProperty(value = "price")
    var price: Double = 0.0

    @JsonProperty(value = "optionValues")
    var optionValues: ArrayList<CustomOptionValue> = ArrayList()
}
