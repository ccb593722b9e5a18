/*
 * A response that carries the walkthrough pages as OnBoardListData. The list starts empty but
 * becomes null if the JSON sends null.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OnBoardResponseModel : BaseModel() {

    @JsonProperty(value = "walkThroughData")
    var walkThroughData: ArrayList<OnBoardListData>? = ArrayList()
}
