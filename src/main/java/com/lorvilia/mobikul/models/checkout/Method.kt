package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** A shipping method: its code, label, price (and the price before a discount), or why it cannot be used. */
@JsonIgnoreProperties(ignoreUnknown = true)
class Method {

    @JsonProperty(value = "code")
    var code: String = ""

    @JsonProperty(value = "label")
    var label: String = ""

    @JsonProperty(value = "price")
    var price: String = ""

    @JsonProperty(value = "tempPrice")
    var tempPrice: String = ""

    @JsonProperty(value = "error")
    var error: String = ""
}
