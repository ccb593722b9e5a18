/*
 * Holds one entry of the downloadable-links list: the link's hash, its order, the product name,
 * the status with its colour and the remaining downloads. Jackson fills it from
 * DownloadableProductsListResponseModel.downloadsList.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One downloadable link the customer bought: its order, its product and how many downloads are left. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DownloadsList {
    @JsonProperty("hash") var hash: String = ""
    @JsonProperty("incrementId") var incrementId: String = ""
    /**
     * Defaults to false when the JSON omits it.
     */
    @JsonProperty("isOrderExist") var isOrderExist: Boolean = false
    @JsonProperty("message") var message: String = ""
    @JsonProperty("proName") var proName: String = ""
    @JsonProperty("date") var date: String = ""
    @JsonProperty("status") var status: String = ""
    @JsonProperty("state") var state: String = ""
    @JsonProperty("statusColorCode") var statusColorCode: String = ""
    /**
     * Kept as text, not a number, so it shows whatever the server sends.
     */
    @JsonProperty("remainingDownloads") var remainingDownloads: String = ""
}
