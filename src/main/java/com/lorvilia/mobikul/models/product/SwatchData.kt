package com.lorvilia.mobikul.models.product

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.indiahandmade.BR

/** A swatch of a configurable product's attribute: a text (type "0"), a colour (type "1") or an image (type "2") value, chosen or not, open or not. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SwatchData : BaseObservable() {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "type")
    var type: String = "0"

    @JsonProperty(value = "value")
    var value: String = ""

    /** The swatch's place in its attribute's list. */
    @JsonIgnore
    var position: Int = 0

    @get:JsonIgnore
    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

    /** Some variant of the product has this swatch with the swatches chosen before it. */
    @get:JsonIgnore
    var isEnabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.enabled24)
        }
}
