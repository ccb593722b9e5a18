/*
 * One choice of an advanced-search field's options: the value and its label, with unknown JSON
 * keys skipped.
 */
package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AdvancedSearchOption {

    @JsonProperty(value = "value")
    var value: String = ""

    @JsonProperty(value = "label")
    var label: String = ""
}
