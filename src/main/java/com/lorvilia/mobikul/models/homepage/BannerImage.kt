/*
 * A homepage banner as Jackson reads it: every field is an optional string, null when absent and
 * left out of the JSON when null.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BannerImage {

    @JsonProperty(value = "id")
    var id: String? = null

    @JsonProperty(value = "name")
    var name: String? = null

    @JsonProperty(value = "title")
    var title: String? = null

    /**
     * Kept as the raw string the server sends, and no value is checked here.
     */
    @JsonProperty(value = "bannerType")
    var bannerType: String? = null

    @JsonProperty(value = "url")
    var url: String? = null

    @JsonProperty(value = "dominantColor")
    var dominantColor: String? = null
}
