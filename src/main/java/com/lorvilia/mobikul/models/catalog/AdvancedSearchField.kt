package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** An attribute of the advanced-search form; inputType is "string", "price", "date", "select", "yesno" or "button". */
@JsonIgnoreProperties(ignoreUnknown = true)
class AdvancedSearchField {

    @JsonProperty(value = "label")
    var label: String = ""

    @JsonProperty(value = "attributeCode")
    var attributeCode: String = ""

    @JsonProperty(value = "inputType")
    var inputType: String = ""

    @JsonProperty(value = "options")
    var options: ArrayList<AdvancedSearchOption> = ArrayList()
}
