/*
 * A website of the store from the homepage response, observable for data binding. Only id and name
 * come from JSON, and selected is local state that Jackson ignores.
 */
package com.lorvilia.mobikul.models.homepage

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class WebsiteData : BaseObservable() {

    @JsonProperty(value = "id")
    var id: String? = null

    @JsonProperty(value = "name")
    var name: String? = null

    /** Checked on the seller's product form as a website of the product. */
    @JsonIgnore
    var selected: Boolean = false
}
