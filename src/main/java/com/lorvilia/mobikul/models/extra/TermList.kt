package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A popular search term; the more it is searched, the larger the screen shows it (textSize, in pixels). */
@JsonIgnoreProperties(ignoreUnknown = true)
class TermList {

    @JsonProperty(value = "term")
    var term: String = ""

    @JsonProperty(value = "popularity")
    var popularity: Int = 0

    var textSize: Float = 0f
}
