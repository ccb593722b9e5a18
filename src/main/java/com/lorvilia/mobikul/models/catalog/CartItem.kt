/*
 * Holds one cart line as Jackson reads it from the store's cart answer, and tracks on the device
 * whether the customer has edited its quantity. The qty setter is the only place that writes
 * isCartItemQtyChanged, and it also tells bound views to refresh.
 */
package com.lorvilia.mobikul.models.catalog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.user.OptionsItem
import java.io.Serializable

/** An item of the cart: its product, options, prices and quantity; a quantity chosen on the sheet marks it changed. */
@JsonIgnoreProperties(ignoreUnknown = true)
class CartItem : BaseObservable(), Serializable {

    @JsonProperty(value = "id")
    var id: String = ""

    @JsonProperty(value = "productId")
    var productId: String = ""

    @JsonProperty(value = "groupedProductId")
    var groupedProductId: String = ""

    @JsonProperty(value = "name")
    var name: String = ""

    @JsonProperty(value = "typeId")
    var typeId: String = ""

    @JsonProperty(value = "image")
    var image: String = ""

    @JsonProperty(value = "dominantColor")
    var dominantColor: String = ""

    @JsonProperty(value = "formattedPrice")
    var formattedPrice: String = ""

    @JsonProperty(value = "formattedFinalPrice")
    var formattedFinalPrice: String = ""

    @JsonProperty(value = "subTotal")
    var subTotal: String = ""

    @JsonProperty(value = "discountPercentage")
    var discountPercentage: String = ""

    @JsonProperty(value = "remainingQty")
    var remainingQty: Double = 0.0

    /**
     * Annotated on the getter so Jackson keeps the JSON key with its is prefix.
     */
    @get:JsonProperty(value = "isShowThreshold")
    var isShowThreshold: Boolean = false

    @JsonProperty(value = "canMoveToWishlist")
    var canMoveToWishlist: Boolean = false

    @JsonProperty(value = "optionItems")
    var optionItems: ArrayList<OptionsItem>? = null

    @JsonProperty(value = "messages")
    var messages: ArrayList<Message> = ArrayList()

    @JsonIgnore
    var isCartItemQtyChanged: Boolean = false

    @JsonProperty(value = "qty")
    @get:Bindable
    var qty: String = ""
        set(value) {
            // Only a change from a non-empty value counts: the first fill from "" to "2" leaves
            // the flag false, "2" to "3" sets it true, and setting "3" again clears it to false.
            isCartItemQtyChanged = field.isNotEmpty() && field != value
            field = value
            // Raised after the field is stored, so bindings that react read the new quantity.
            notifyPropertyChanged(71)
        }

    fun hasSpecialPrice() = discountPercentage.isNotEmpty()
}
