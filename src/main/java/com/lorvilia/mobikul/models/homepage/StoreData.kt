package com.lorvilia.mobikul.models.homepage

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A store group of the website with its store views (the languages), or one store view. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class StoreData : BaseObservable() {

    @JsonProperty(value = "id")
    var id: String? = null

    @JsonProperty(value = "code")
    var code: String? = null

    @JsonProperty(value = "name")
    var name: String? = null

    @JsonProperty(value = "stores")
    var stores: ArrayList<StoreData>? = ArrayList()

    @JsonIgnore
    var isExpanded: Boolean = false
}
