package com.lorvilia.mobikulmp.models.chat

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A seller the admin can chat with: who it is, the id of its chat and the device token its notifications go to. */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChatSellerData {

    @JsonProperty(value = "name")
    var name: String? = null

    @JsonProperty(value = "sellerEmail")
    var sellerEmail: String? = null

    @JsonProperty(value = "profileImage")
    var profileImage: String? = null

    @JsonProperty(value = "customerToken")
    var customerToken: String? = null

    @JsonProperty(value = "token")
    var token: String? = null
}
