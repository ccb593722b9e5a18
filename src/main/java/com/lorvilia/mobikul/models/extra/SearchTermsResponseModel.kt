/*
 * Holds the popular search terms that a response returns, each as a TermList entry.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
class SearchTermsResponseModel : BaseModel() {

    /**
     * Entries may be null, so each one must be checked before it is read.
     */
    @JsonProperty(value = "termList")
    var termList: ArrayList<TermList?> = ArrayList()
}
