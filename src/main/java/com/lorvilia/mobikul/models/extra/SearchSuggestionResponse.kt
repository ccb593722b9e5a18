package com.lorvilia.mobikul.models.extra

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The store's suggestions for what the customer is typing. Observable for the search view's binding; not a BaseModel,
 * so that ApiSubscriber does not keep it in the response cache under the screen's page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SearchSuggestionResponse : BaseObservable() {

    @JsonProperty(value = "suggestProductArray")
    var suggestProductArray: SuggestProductArray = SuggestProductArray()
}
