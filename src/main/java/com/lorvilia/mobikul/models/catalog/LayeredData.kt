package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** An attribute a catalog can be filtered by, with its values and how many products have each. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LayeredData {

    @JsonProperty(value = "code")
    var code: String = ""

    @JsonProperty(value = "label")
    var label: String = ""

    @JsonProperty(value = "options")
    var options: ArrayList<LayeredDataOption> = ArrayList()
}

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LayeredDataOption {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "label")
    var label: String = ""

    @JsonProperty(value = "count")
    var count: Int = 0
}
