/*
 * Models one link of a downloadable product for both JSON and data binding. linkType and
 * sampleType start as "url" and take "url" or "file". Setting title, either selection property or
 * isExpended notifies observers, while the other fields change silently.
 */
package com.lorvilia.mobikulmp.models.seller

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A link of a downloadable product: what the buyer downloads (a URL or a file), its price, its sample and its limits. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LinkDatum : BaseObservable() {
    @JsonProperty(value = "title")
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(100)
        }

    @JsonProperty(value = "price")
    var price: String? = null

    @JsonProperty(value = "linkType")
    var linkType: String? = "url"

    @JsonProperty(value = "linkUrl")
    var linkUrl: String? = null

    @JsonProperty(value = "fileSave")
    var fileSave: FileData? = null

    @JsonProperty(value = "sampleType")
    var sampleType: String? = "url"

    @JsonProperty(value = "sampleUrl")
    var sampleUrl: String? = null

    @JsonProperty(value = "sampleFileSave")
    var sampleFileSave: FileData? = null

    @JsonProperty(value = "numberOfDownloads")
    var numberOfDownloads: String? = null

    @JsonProperty(value = "unlimited")
    var unlimited: Boolean = false

    @JsonProperty(value = "shareable")
    var shareable: Int = 0

    /**
     * Has no field of its own. Reading gives 1 for "file" and 0 for "url", null or any other
     * string. Writing 1 stores "file", and any other value, such as 2, stores "url".
     */
    var fileTypeSelected: Int
        get() = if (linkType == "file") 1 else 0
        set(value) {
            linkType = if (value == 1) "file" else "url"
            notifyPropertyChanged(53)
        }

    /**
     * Same mapping as fileTypeSelected, applied to sampleType so the link's sample is chosen apart
     * from the link itself.
     */
    var sampleTypeSelected: Int
        get() = if (sampleType == "file") 1 else 0
        set(value) {
            sampleType = if (value == 1) "file" else "url"
            notifyPropertyChanged(76)
        }

    /**
     * Left out of JSON, so every link parsed from a response starts expanded.
     */
    @JsonIgnore
    var isExpended: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(26)
        }
}
