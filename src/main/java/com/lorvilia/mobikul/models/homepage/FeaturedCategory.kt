/*
 * A featured category on the homepage: id, name, url and dominant colour. All are nullable strings
 * that Jackson leaves null when their keys are missing.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class FeaturedCategory {

    @JsonProperty(value = "categoryId")
    var categoryId: String? = null

    @JsonProperty(value = "categoryName")
    var categoryName: String? = null

    @JsonProperty(value = "url")
    var url: String? = null

    @JsonProperty(value = "dominantColor")
    var dominantColor: String? = null
}
