package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A search term the store suggests, with how many products it finds. */
@JsonIgnoreProperties(ignoreUnknown = true)
class SuggestionTagData {

    @JsonProperty(value = "label")
    var label: String = ""

    @JsonProperty(value = "count")
    var count: String = ""
}
