/*
 * Holds one product row read from a JSON product list, keeping every server value, price and
 * quantity included, as a string. It adds a selected flag and a list position. Unknown keys are
 * ignored, and null fields are dropped on output.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)

class ProductCollectionData {
    @JsonProperty(value = "entity_id")
    var entityId: String? = null

    @JsonProperty(value = "attrinuteSet")
    var attrinuteSet: String? = null

    @JsonProperty(value = "status")
    var status: String? = null

    @JsonProperty(value = "type")
    var type: String? = null

    @JsonProperty(value = "sku")
    var sku: String? = null

    @JsonProperty(value = "name")
    var name: String? = null

    @JsonProperty(value = "price")
    var price: String? = null

    @JsonProperty(value = "thumbnail")
    var thumbnail: String? = null

    @JsonProperty(value = "qtyConfirmed")
    var qtyConfirmed: String? = ""

    /**
     * Read from and written as "selected"; it stays false when the key is absent.
     */
    @JsonProperty(value = "selected")
    var isSelected: Boolean = false

    /**
     * Has no JSON name of its own, so Jackson uses "position" from the getter. It stays zero until
     * set.
     */
    var position: Int = 0

    @JsonProperty(value = "dominantColor")
    var dominantColor: String? = null
    }
