package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The store's advanced-search form: the attributes a customer can search by. */
@JsonIgnoreProperties(ignoreUnknown = true)
class AdvancedSearchFormModel : BaseModel() {

    @JsonProperty(value = "fieldList")
    var fieldList: ArrayList<AdvancedSearchField> = ArrayList()
}
