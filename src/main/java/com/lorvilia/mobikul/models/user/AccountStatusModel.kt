package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The store's account of the signed-in customer: as a customer, as a seller, or its summary (the cart count). */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AccountStatusModel : BaseModel() {

    @JsonProperty(value = "customerName")
    var customerName: String? = null

    @JsonProperty(value = "customerEmail")
    var customerEmail: String? = null

    @JsonProperty(value = "isSeller")
    var isSeller: Boolean = false

    @JsonProperty(value = "isPendingSeller")
    var isPendingSeller: Boolean = false
}
