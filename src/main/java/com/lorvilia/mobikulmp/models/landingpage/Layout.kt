/*
 * Jackson fills the first landing layout from the JSON keys named in each annotation and skips
 * keys it does not know.
 */
package com.lorvilia.mobikulmp.models.landingpage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The landing page's first layout: a banner, four labelled icons, the store's top sellers and an about text. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Layout {

    /**
     * Both display flags default to false when their keys are missing; the content fields are
     * filled independently of them.
     */
    @JsonProperty(value = "displayBanner")
    var isDisplayBanner: Boolean = false

    @JsonProperty(value = "bannerImage")
    var bannerImage: String? = null

    @JsonProperty(value = "bannerContent")
    var bannerContent: String? = null

    @JsonProperty(value = "buttonHeadingLabel")
    var buttonHeadingLabel: String? = null

    @JsonProperty(value = "displayIcon")
    var isDisplayIcon: Boolean = false

    /**
     * Icons and labels pair by number, one to four, as separate keys; each one is null when its
     * key is absent.
     */
    @JsonProperty(value = "iconOne")
    var iconOne: String? = null

    @JsonProperty(value = "labelOne")
    var labelOne: String? = null

    @JsonProperty(value = "iconTwo")
    var iconTwo: String? = null

    @JsonProperty(value = "labelTwo")
    var labelTwo: String? = null

    @JsonProperty(value = "iconThree")
    var iconThree: String? = null

    @JsonProperty(value = "labelThree")
    var labelThree: String? = null

    @JsonProperty(value = "iconFour")
    var iconFour: String? = null

    @JsonProperty(value = "labelFour")
    var labelFour: String? = null

    /**
     * These four labels are read from keys separate from labelOne to labelFour.
     */
    @JsonProperty(value = "firstLabel")
    var firstLabel: String? = null

    @JsonProperty(value = "secondLabel")
    var secondLabel: String? = null

    @JsonProperty(value = "thirdLabel")
    var thirdLabel: String? = null

    @JsonProperty(value = "fourthLabel")
    var fourthLabel: String? = null

    /**
     * Starts empty, so a layout without sellersData gives an empty list rather than null.
     */
    @JsonProperty(value = "sellersData")
    var sellersData: List<SellersData> = ArrayList()

    @JsonProperty(value = "aboutContent")
    var aboutContent: String? = null
}
