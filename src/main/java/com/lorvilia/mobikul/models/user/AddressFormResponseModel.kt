/*
 * Carries the address form's data as Jackson reads it: the address to edit, the countries with
 * their regions, and flags for which fields the form shows. CountryData and StateData nest the
 * country list, whose country_id and region_id use the same keys as the fields in
 * AddressDetailsData.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** The address form: the address being edited, the store's countries with their regions, and which fields it asks for. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddressFormResponseModel : BaseModel() {
    /**
     * Defaults to an empty address rather than null, so a new-address form still has an object to
     * fill.
     */
    @JsonProperty("addressData") var addressData: AddressDetailsData = AddressDetailsData()
    @JsonProperty("countryData") var countryData: ArrayList<CountryData> = ArrayList()
    /**
     * Defaults to 2, while AddressDetailsData.street starts with four entries, so some street
     * entries can stay empty.
     */
    @JsonProperty("streetLineCount") var streetLineCount: Int = 2
    @JsonProperty("isPrefixVisible") var isPrefixVisible: Boolean = false
    @JsonProperty("prefixHasOptions") var prefixHasOptions: Boolean = false
    @JsonProperty("isMiddleNameVisible") var isMiddleNameVisible: Boolean = false
    @JsonProperty("isSuffixVisible") var isSuffixVisible: Boolean = false
    @JsonProperty("suffixHasOptions") var suffixHasOptions: Boolean = false
    @JsonProperty("isCompanyVisible") var isCompanyVisible: Boolean = false
    /**
     * The telephone field is visible by default; the other optional fields are hidden unless the
     * JSON turns them on.
     */
    @JsonProperty("isTelephoneVisible") var isTelephoneVisible: Boolean = true
    @JsonProperty("isFaxVisible") var isFaxVisible: Boolean = false
    /** The chosen country has a list of regions (shown as a list rather than a text field). */
    @JsonProperty("hasStateData") var hasStateData: Boolean = false
    @JsonProperty("stateRequired") var stateRequired: Boolean = false

    /**
     * The nested classes ignore unknown keys but have no NON_NULL rule of their own.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class CountryData {
        @JsonProperty("country_id") var country_id: String = ""
        @JsonProperty("name") var name: String = ""
        @JsonProperty("states") var states: ArrayList<StateData> = ArrayList()
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class StateData {
        /**
         * Same key and type as AddressDetailsData.region_id, so a chosen state's id can be copied
         * across directly.
         */
        @JsonProperty("region_id") var region_id: Int = 0
        @JsonProperty("name") var name: String = ""
    }
}
