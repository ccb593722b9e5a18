package app.seller.models

import androidx.databinding.BaseObservable

/** One option of a new attribute: its admin and store view labels, its position, whether it is the default; valid once its admin label is filled in. */
class AttributeOptionItem : BaseObservable() {
    @JvmField
    var admin: String = ""

    @JvmField
    var store: String = ""

    @JvmField
    var position: String = ""

    @JvmField
    var isDefault: Boolean = false

    @JvmField
    var valid: Boolean = true
}
