/*
 * Jackson fills the account fields and visibility flags from the response. The password fields and
 * the two checkbox flags are local form state that Jackson ignores. The checkbox setters notify
 * data binding through BR ids, so bound views update when the flags change.
 */
package com.lorvilia.mobikul.models.user

import androidx.databinding.Bindable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.indiahandmade.BR
import com.lorvilia.mobikul.models.BaseModel

/** The customer's account information as the store keeps it, and the account screen's form over it. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AccountInfoResponseModel : BaseModel() {
    @JsonProperty("prefixValue") var prefixValue: String = ""
    @JsonProperty("firstName") var firstName: String = ""
    @JsonProperty("middleName") var middleName: String = ""
    @JsonProperty("lastName") var lastName: String = ""
    @JsonProperty("suffixValue") var suffixValue: String = ""
    @JsonProperty("email") var email: String = ""
    @JsonProperty("mobile") var mobile: String = ""
    @JsonProperty("dobValue") var dobValue: String = ""
    /**
     * Defaults to MM/dd/yy when the response leaves it out. dobValue is kept as a raw string
     * alongside it.
     */
    @JsonProperty("dateFormat") var dateFormat: String = "MM/dd/yy"
    @JsonProperty("taxValue") var taxValue: String = ""
    /**
     * An integer code that is 0 when the key is missing.
     */
    @JsonProperty("genderValue") var genderValue: Int = 0
    /**
     * Each of these flags defaults to false when its key is missing.
     */
    @JsonProperty("isPrefixVisible") var isPrefixVisible: Boolean = false
    @JsonProperty("prefixHasOptions") var prefixHasOptions: Boolean = false
    @JsonProperty("isMiddlenameVisible") var isMiddlenameVisible: Boolean = false
    @JsonProperty("isSuffixVisible") var isSuffixVisible: Boolean = false
    @JsonProperty("suffixHasOptions") var suffixHasOptions: Boolean = false
    @JsonProperty("isMobileVisible") var isMobileVisible: Boolean = false
    @JsonProperty("isDOBVisible") var isDOBVisible: Boolean = false
    @JsonProperty("isTaxVisible") var isTaxVisible: Boolean = false
    @JsonProperty("isGenderVisible") var isGenderVisible: Boolean = false

    /**
     * Marked JsonIgnore, so Jackson never reads the typed passwords from JSON and never writes
     * them when it serializes this model.
     */
    @JsonIgnore var currentPassword: String = ""
    @JsonIgnore var newPassword: String = ""
    @JsonIgnore var confirmNewPassword: String = ""

    /**
     * The getter is Bindable, and the setter stores the value before it calls
     * notifyPropertyChanged. Otherwise observers would read the old value.
     */
    @get:Bindable
    @JsonIgnore
    var isChangesEmailChecked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.changesEmailChecked)
        }

    @get:Bindable
    @JsonIgnore
    var isChangesPasswordChecked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.changesPasswordChecked)
        }
}
