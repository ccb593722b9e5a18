/*
 * A CMS page entry from the homepage response, with its id and title as optional strings that are
 * null when absent.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CmsData {

    @JsonProperty(value = "id")
    var id: String? = null

    @JsonProperty(value = "title")
    var title: String? = null
}
