/*
 * One walkthrough page: title, content, image with its dominant colour, and a colour code. Each is
 * a nullable string that stays null when absent.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OnBoardListData {

    @JsonProperty(value = "title")
    var title: String? = null

    @JsonProperty(value = "content")
    var content: String? = null

    @JsonProperty(value = "image")
    var image: String? = null

    @JsonProperty(value = "imageDominantColor")
    var imageDominantColor: String? = null

    /**
     * Separate from imageDominantColor. Both are raw strings, and no format is checked here.
     */
    @JsonProperty(value = "colorCode")
    var colorCode: String? = null
}
