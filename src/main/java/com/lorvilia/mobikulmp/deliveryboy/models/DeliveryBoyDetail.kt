package com.lorvilia.mobikulmp.deliveryboy.models

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** The delivery boy of a seller's order: who he is, whether the store assigns delivery boys, and his delivery's status. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DeliveryBoyDetail : BaseObservable() {
    @JsonProperty("id") var id: String = ""
    @JsonProperty("deliveryBoyId") var deliveryBoyId: String = ""
    @JsonProperty("sellerId") var sellerId: String = ""
    @JsonProperty("name") var name: String? = null
    @JsonProperty("orderStatus") var orderStatus: String? = null
    @JsonProperty("enabled") var enabled: Boolean = false
}
