/*
 * Jackson fills one customer from the annotated keys and skips unknown ones; every field is a
 * string that stays empty when its key is missing.
 */
package com.lorvilia.mobikulmp.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A customer who bought from the seller: contact, address, and how many orders and how much. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomerList {
    @JsonProperty(value = "customerName")
    var customerName: String = ""

    @JsonProperty(value = "customerEmail")
    var customerEmail: String = ""

    @JsonProperty(value = "customerTelephone")
    var customerTelephone: String = ""

    @JsonProperty(value = "customerGender")
    var customerGender: String = ""

    @JsonProperty(value = "customerAddress")
    var customerAddress: String = ""

    /**
     * The total and the order count arrive as strings and are kept that way; nothing in this class
     * turns them into numbers.
     */
    @JsonProperty(value = "customerBaseTotal")
    var customerBaseTotal: String = ""

    @JsonProperty(value = "customerOrderCount")
    var customerOrderCount: String = ""
}
