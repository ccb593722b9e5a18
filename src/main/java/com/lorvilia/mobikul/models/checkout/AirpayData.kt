package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** What the store gives the app for an Airpay payment: the buyer, the order, the merchant's (encrypted) credentials and the return URLs. */
@JsonIgnoreProperties(ignoreUnknown = true)
class AirpayData {
    var customer_email: String? = null
    var customer_name: String? = null
    var customer_lastname: String? = null
    var customer_phone_number: String? = null
    var airpay_order_id: String? = null
    var amount: String? = null
    var merchant_id: String? = null
    var secret: String? = null
    var username: String? = null
    var password: String? = null
    var success_url: String? = null
    var failure_url: String? = null
}
