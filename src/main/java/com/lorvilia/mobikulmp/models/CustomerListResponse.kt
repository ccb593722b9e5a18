/*
 * Jackson reads the customer page from the annotated keys; both fields have defaults, so a reply
 * without them gives an empty list and a count of 0 rather than nulls.
 */
package com.lorvilia.mobikulmp.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** A page of the seller's customers that match the seller's filter. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomerListResponse : BaseModel() {
    @JsonProperty(value = "customerList")
    var customerList: ArrayList<CustomerList> = ArrayList()

    @JsonProperty(value = "totalCount")
    var totalCount: Int = 0
}
