/*
 * Jackson fills the third landing layout from the annotated JSON keys and skips keys it does not
 * know.
 */
package com.lorvilia.mobikulmp.models.landingpage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** The landing page's third layout: a banner, three headings and five labelled icons. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Layout3 {

    /**
     * Defaults to false when the key is missing, like isDisplayIcon below.
     */
    @JsonProperty(value = "displayBanner")
    var isDisplayBanner: Boolean = false

    @JsonProperty(value = "bannerImage")
    var bannerImage: String? = null

    @JsonProperty(value = "bannerContent")
    var bannerContent: String? = null

    /**
     * The three headings are separate nullable strings, and none of them is required.
     */
    @JsonProperty(value = "headingOne")
    var headingOne: String? = null

    @JsonProperty(value = "headingTwo")
    var headingTwo: String? = null

    @JsonProperty(value = "headingThree")
    var headingThree: String? = null

    /**
     * isDisplayIcon is the Kotlin name; the key it is read from is displayIcon.
     */
    @JsonProperty(value = "displayIcon")
    var isDisplayIcon: Boolean = false

    /**
     * Five icon and label pairs, matched by number; a missing key leaves that icon or label null.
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

    @JsonProperty(value = "iconFive")
    var iconFive: String? = null

    @JsonProperty(value = "labelFive")
    var labelFive: String? = null
}
