/*
 * One carrier group of ShippingMethodsModel: its title and its Method entries, each with a code, a
 * price or an error.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A carrier and its methods. */
@JsonIgnoreProperties(ignoreUnknown = true)
class ShippingMethod {

    @JsonProperty(value = "title")
    var title: String = ""

    @JsonProperty(value = "method")
    var method: ArrayList<Method> = ArrayList()
}
