/*
 * Holds the sign-up form's values and its visibility flags. Apart from the mobile field, every
 * optional field starts hidden. Only signUpAsSeller notifies data binding when it changes.
 */
package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.indiahandmade.BR

/** What the sign-up sheet's form holds; the optional fields (prefix, suffix, middle name, birth date, tax number, gender) are off. */
class SignUpFormModel : BaseObservable() {
    var prefix: String = ""
    var firstName: String = ""
    var middleName: String = ""
    var lastName: String = ""
    var suffix: String = ""
    var emailAddr: String = ""
    var mobile: String = ""
    var password: String = ""
    var confirmPassword: String = ""
    var dob: String = ""
    /**
     * The pattern for dob; it defaults to a two-digit year.
     */
    var dateFormat: String = "MM/dd/yy"
    var taxVat: String = ""
    /**
     * Gender is stored as an Int with 0 as the default.
     */
    var gender: Int = 0
    var shopURL: String = ""
    var isPrefixVisible = false
    var isSuffixVisible = false
    var isMiddlenameVisible = false
    var isDOBVisible = false
    var isTaxVisible = false
    var isGenderVisible = false
    var isMobileVisible = true
    var prefixHasOptions = false
    var suffixHasOptions = false

    /**
     * Bindable through BR.signUpAsSeller; the other fields send no change events, so a bound view
     * will not see later changes to them.
     */
    @get:Bindable
    var signUpAsSeller: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.signUpAsSeller)
        }
}
