/*
 * Groups the two kinds of search suggestions, tag terms and products, and each list stays empty
 * when the response leaves it out.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SuggestProductArray {

    @JsonProperty(value = "tags")
    var tags: ArrayList<SuggestionTagData> = ArrayList()

    @JsonProperty(value = "products")
    var products: ArrayList<SuggestionProductData> = ArrayList()
}
