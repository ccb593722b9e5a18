package com.lorvilia.mobikul.models

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fields every answer of the store server carries. It is observable because data bindings register the response
 * models that extend it (OnBoardResponseModel, HomePageDataModel).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class BaseModel : BaseObservable() {

    @JsonProperty(value = "success")
    var success: Boolean = false

    @JsonProperty(value = "message")
    var message: String = ""

    @JsonProperty(value = "cartCount")
    var cartCount: Int = 0

    @JsonProperty(value = "eTag")
    var eTag: String? = null

    @JsonProperty(value = "otherError")
    var otherError: String? = null
}
