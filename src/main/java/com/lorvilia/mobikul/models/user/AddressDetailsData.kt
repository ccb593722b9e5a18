/*
 * Holds one address as Jackson maps it to and from the store's JSON, with text fields defaulting
 * to empty strings rather than null. It extends BaseObservable for data binding and is
 * Serializable, and getFormattedAddress builds the one-line form from whichever parts are not
 * blank.
 */
package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** One address as the address form edits it and the store keeps it. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddressDetailsData : BaseObservable(), java.io.Serializable {
    @JsonProperty("id") var id: String = ""
    @JsonProperty("prefix") var prefix: String = ""
    @JsonProperty("firstname") var firstname: String = ""
    @JsonProperty("middlename") var middlename: String = ""
    @JsonProperty("lastname") var lastname: String = ""
    @JsonProperty("suffix") var suffix: String = ""
    @JsonProperty("email") var email: String = ""
    @JsonProperty("company") var company: String = ""
    @JsonProperty("telephone") var telephone: String = ""
    @JsonProperty("fax") var fax: String = ""
    /**
     * Starts as four empty lines; getFormattedAddress drops blank lines, so ["1 Main St", "", "",
     * ""] prints its street part as just "1 Main St".
     */
    @JsonProperty("street") var street: ArrayList<String> = arrayListOf("", "", "", "")
    @JsonProperty("city") var city: String = ""
    @JsonProperty("region") var region: String = ""
    /**
     * Stays 0 when the JSON has no region_id.
     */
    @JsonProperty("region_id") var region_id: Int = 0
    @JsonProperty("selectedRegion") var selectedRegion: String = ""
    @JsonProperty("postcode") var postcode: String = ""
    @JsonProperty("country_id") var country_id: String = ""
    @JsonProperty("isDefaultBilling") var isDefaultBilling: Boolean = false
    @JsonProperty("isDefaultShipping") var isDefaultShipping: Boolean = false
    /**
     * Unlike the other flags, this one defaults to true when the JSON omits it.
     */
    @JsonProperty("saveInAddressBook") var saveInAddressBook: Boolean = true

    /** The address on one line: name, street, city, region and postcode. */
    fun getFormattedAddress() = listOf("$firstname $lastname", street.filter { it.isNotBlank() }.joinToString(", "), city, "$region $postcode".trim())
            .filter { it.isNotBlank() }.joinToString(", ")
}
