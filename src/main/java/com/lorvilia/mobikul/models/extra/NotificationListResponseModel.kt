/*
 * Jackson maps the notifications response into this BaseModel subclass, skipping keys the class
 * does not declare.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The store's notifications. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class NotificationListResponseModel : BaseModel() {
    /**
     * Starts empty, so a response that lacks this key still gives an empty list.
     */
    @JsonProperty("notificationList") var notificationList: ArrayList<NotificationList> = ArrayList()
}
