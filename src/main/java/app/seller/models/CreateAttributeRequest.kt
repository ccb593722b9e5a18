package app.seller.models

import androidx.databinding.BaseObservable

/** The seller's new product attribute: its code, label, input type, whether a product must have it, and its options. */
class CreateAttributeRequest : BaseObservable() {
    @JvmField
    var attributeCode: String = ""

    @JvmField
    var attributeLabel: String = ""

    @JvmField
    var attributeType: String = "select"

    @JvmField
    var isRequired: Boolean = false

    @JvmField
    var options: ArrayList<AttributeOptionItem> = ArrayList()
}
