package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The customer's address book: the default billing and shipping addresses, and the others. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddressBookResponseModel : BaseModel() {
    @JsonProperty("billingAddress") var billingAddress: AddressData? = null
    @JsonProperty("shippingAddress") var shippingAddress: AddressData? = null
    @JsonProperty("additionalAddress") var additionalAddress: ArrayList<AddressData> = ArrayList()

    /** How many different addresses the book holds. */
    fun getAddressCount(): Int = (listOfNotNull(billingAddress?.id, shippingAddress?.id) + additionalAddress.map { it.id }).distinct().size
}
