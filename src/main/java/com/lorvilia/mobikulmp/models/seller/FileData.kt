/*
 * Holds JSON data for one file: its file, name, status and url strings and its size. Unknown keys
 * are skipped on reading, null fields are dropped on writing, and a missing size stays 0.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class FileData : BaseModel() {
    @JsonProperty("file")
    var file: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("size")
    var size: Int = 0

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("url")
    var url: String? = null
}
