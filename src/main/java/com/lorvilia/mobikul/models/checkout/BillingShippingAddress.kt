package com.lorvilia.mobikul.models.checkout

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** An address the customer can ship to: its id ("new" for one entered at checkout) and its text. */
@JsonIgnoreProperties(ignoreUnknown = true)
class BillingShippingAddress : BaseObservable() {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "value")
    var value: String? = ""

    @JsonIgnore
    var isSelected: Boolean = false
}
