package com.lorvilia.mobikulmp.models.landingpage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The marketplace's landing page: which of its three layouts the store shows, and each layout's content. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class MarketplaceLandingPageData : BaseModel() {

    @JsonProperty(value = "pageLayout")
    var pageLayout: Int? = null

    @JsonProperty(value = "layout1")
    var layout1: Layout? = null

    @JsonProperty(value = "layout2")
    var layout2: Layout2? = null

    @JsonProperty(value = "layout3")
    var layout3: Layout3? = null
}
