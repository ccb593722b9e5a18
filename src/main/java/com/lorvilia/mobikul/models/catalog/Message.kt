package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A notice the store gives on a cart item: its text and whether it is an "error". */
@JsonIgnoreProperties(ignoreUnknown = true)
class Message : java.io.Serializable {

    @JsonProperty(value = "text")
    var text: String = ""

    @JsonProperty(value = "type")
    var type: String = ""
}
