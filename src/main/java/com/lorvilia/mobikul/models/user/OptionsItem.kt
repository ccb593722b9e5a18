package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A chosen option of an item: its label and its values. */
@JsonIgnoreProperties(ignoreUnknown = true)
class OptionsItem : java.io.Serializable {

    @JsonProperty(value = "label")
    var label: String = ""

    @JsonProperty(value = "value")
    var value: ArrayList<String> = ArrayList()
}
