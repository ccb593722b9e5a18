package com.lorvilia.mobikulmp.models.landingpage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The landing page's second layout: a banner with its text and a button. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Layout2 {

    @JsonProperty(value = "displayBanner")
    var isDisplayBanner: Boolean = false

    @JsonProperty(value = "bannerImage")
    var bannerImage: String? = null

    @JsonProperty(value = "bannerContent")
    var bannerContent: String? = null

    @JsonProperty(value = "buttonLabel")
    var buttonLabel: String? = null
}
