/*
 * A currency the store allows, as a code and a display label. Both are optional and null when the
 * response leaves them out.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Currency {

    @JsonProperty(value = "code")
    var code: String? = null

    @JsonProperty(value = "label")
    var label: String? = null
}
