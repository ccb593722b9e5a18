package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The store's answer to a login, sign-up or OTP call: the customer's session, or the OTP's e-mail. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LoginResponseModel : BaseModel() {

    @JsonProperty(value = "customerToken")
    var customerToken: String = ""

    @JsonProperty(value = "customerId")
    var customerId: String = ""

    @JsonProperty(value = "customerName")
    var customerName: String = ""

    @JsonProperty(value = "customerEmail")
    var customerEmail: String = ""

    @JsonProperty(value = "email")
    var email: String = ""

    @JsonProperty(value = "isSeller")
    var isSeller: Boolean = false
}
