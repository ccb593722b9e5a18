/*
 * Jackson reads the chat seller list and skips unknown keys; the list starts empty, so a reply
 * without sellerList has no sellers rather than null.
 */
package com.lorvilia.mobikulmp.models.chat

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The sellers the admin can chat with. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ChatSellerListResponseData : BaseModel() {

    @JsonProperty(value = "sellerList")
    var sellerList: List<ChatSellerData> = ArrayList()
}
