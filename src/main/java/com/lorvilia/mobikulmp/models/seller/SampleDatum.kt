/*
 * Models one sample of a downloadable product for JSON and data binding. sampleType starts as
 * "url" and takes "url" or "file". Setting title, sampleTypeSelected or isExpended notifies
 * observers, while sampleUrl and fileSave change silently.
 */
package com.lorvilia.mobikulmp.models.seller

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** A sample of a downloadable product: a URL or a file the customer may try before buying. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SampleDatum : BaseObservable() {
    @JsonProperty(value = "title")
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(100)
        }

    @JsonProperty(value = "sampleType")
    var sampleType: String? = "url"

    @JsonProperty(value = "sampleUrl")
    var sampleUrl: String? = null

    @JsonProperty(value = "fileSave")
    var fileSave: FileData? = null

    /**
     * Reads 1 for "file" and 0 for anything else, null included. Writing 1 stores "file", and any
     * other number stores "url".
     */
    var sampleTypeSelected: Int
        get() = if (sampleType == "file") 1 else 0
        set(value) {
            sampleType = if (value == 1) "file" else "url"
            notifyPropertyChanged(76)
        }

    @JsonIgnore
    var isExpended: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(26)
        }
}
