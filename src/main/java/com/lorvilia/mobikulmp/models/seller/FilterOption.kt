/*
 * A filter read from JSON, with an id, name, type and list of options, plus a valueFrom and
 * valueTo range.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

class FilterOption {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("type")
    var type: String? = null

    var valueFrom: String? = null
    var valueTo: String? = null

    @JsonProperty("options")
    var options: MutableList<OptionsData>? = null


    /**
     * Returns the 1-based index of the first option whose value equals valueFrom, so a match at
     * index 2 gives 3. It returns 0 when valueFrom is null or empty or nothing matches, and
     * options must be non-null whenever valueFrom is non-empty.
     */
    fun getSelectedOptionData(): Int {
        if (valueFrom != null && valueFrom!!.isNotEmpty()) {
            for (i in 0 until options!!.size) {
                if (options!![i].value == valueFrom) {
                    return i + 1
                }
            }
        }
        return 0
    }

}
