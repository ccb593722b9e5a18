package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The checkout's review and payment step: the payment methods the store offers for the cart, the Airpay order data and the chosen method. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewsAndPaymentsResponseModel : BaseModel() {

    @JsonProperty(value = "paymentMethods")
    var paymentMethods: ArrayList<Method> = ArrayList()

    @JsonProperty(value = "items")
    var items: ArrayList<OrderReviewItemProduct> = ArrayList()

    @JsonProperty(value = "cartTotal")
    var cartTotal: String = ""

    @JsonProperty(value = "airpayData")
    var airpayData: ArrayList<AirpayData>? = ArrayList()

    @JsonProperty(value = "selectedPaymentMethod")
    var selectedPaymentMethod: String = ""
}
