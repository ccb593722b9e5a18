package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A way to sort a catalog: the attribute's code, the direction ("0" ascending, "1" descending) and its label. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SortingData {

    @JsonProperty(value = "code")
    var code: String = ""

    @JsonProperty(value = "direction")
    var direction: String = "0"

    @JsonProperty(value = "label")
    var label: String = ""
}
