package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A notification of the store: its banner and texts, and what it opens (notificationType product, category, custom or others). */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class NotificationList {
    @JsonProperty("id") var id: String = ""
    @JsonProperty("title") var title: String = ""
    @JsonProperty("content") var content: String = ""
    @JsonProperty("banner") var banner: String = ""
    @JsonProperty("dominantColor") var dominantColor: String = ""
    @JsonProperty("notificationType") var notificationType: String = ""
    @JsonProperty("productId") var productId: String = ""
    @JsonProperty("productName") var productName: String = ""
    @JsonProperty("categoryId") var categoryId: String = ""
    @JsonProperty("categoryName") var categoryName: String = ""
}
