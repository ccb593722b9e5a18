package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One of the store's ratings a review gives (quality, value...): the option id of each number of stars, and the stars chosen. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class RatingFormData {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "name")
    var name: String = ""

    @JsonProperty(value = "values")
    var values: ArrayList<String> = ArrayList()

    /** The stars chosen on the sheet's rating bar; 0 while none is. */
    @JsonIgnore
    var ratingValue: Float = 0f

    /** The option id of the chosen number of stars, which the store saves. */
    @get:JsonIgnore
    val selectedRatingValue: String
        get() = values[ratingValue.toInt() - 1]
}
