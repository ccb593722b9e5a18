/*
 * Holds the shop profile for the edit form, mapped to JSON keys that match the property names.
 * Only backgroundColor, bannerImage and profileImage notify observers when set, so bound views
 * refresh for those three alone; other fields changed in code show only after a rebind. Every
 * string except backgroundColor starts empty, so a missing key never leaves it null.
 */
package com.lorvilia.mobikulmp.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.indiahandmade.BR
import com.lorvilia.mobikul.models.BaseModel

/** The seller's shop profile as the edit form shows and saves it: shop, images and theme, social profiles, SEO, payment details and policies. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerProfileFormResponseData : BaseModel() {

    @JsonProperty(value = "shopTitle")
    var shopTitle: String = ""

    @JsonProperty(value = "contactNumber")
    var contactNumber: String = ""

    @JsonProperty(value = "taxvat")
    var taxvat: String = ""

    @JsonProperty(value = "companyLocality")
    var companyLocality: String = ""

    @JsonProperty(value = "companyDescription")
    var companyDescription: String = ""

    /**
     * A missing key leaves this false, as it does each is...Active flag below.
     */
    @JsonProperty(value = "showColorPicker")
    var showColorPicker: Boolean = false

    @JsonProperty(value = "backgroundColor")
    var backgroundColor: String? = null
        set(value) {
            field = value
            // Calls notifyPropertyChanged, inherited through BaseModel, with the generated BR id,
            // so views bound to backgroundColor redraw once a new value is stored.
            notifyPropertyChanged(BR.backgroundColor)
        }

    @JsonProperty(value = "bannerImage")
    var bannerImage: String = ""
        set(value) {
            field = value
            // Same notification for bannerImage. Storing an equal value still notifies, since the
            // setter never compares.
            notifyPropertyChanged(BR.bannerImage)
        }

    @JsonProperty(value = "profileImage")
    var profileImage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.profileImage)
        }

    /**
     * Each social network pairs an active flag with an id from its own key, and the two are set
     * independently.
     */
    @JsonProperty(value = "isFacebookActive")
    var isFacebookActive: Boolean = false

    @JsonProperty(value = "facebookId")
    var facebookId: String = ""

    @JsonProperty(value = "isTwitterActive")
    var isTwitterActive: Boolean = false

    @JsonProperty(value = "twitterId")
    var twitterId: String = ""

    @JsonProperty(value = "isInstagramActive")
    var isInstagramActive: Boolean = false

    @JsonProperty(value = "instagramId")
    var instagramId: String = ""

    @JsonProperty(value = "isYoutubeActive")
    var isYoutubeActive: Boolean = false

    @JsonProperty(value = "youtubeId")
    var youtubeId: String = ""

    @JsonProperty(value = "isVimeoActive")
    var isVimeoActive: Boolean = false

    @JsonProperty(value = "vimeoId")
    var vimeoId: String = ""

    @JsonProperty(value = "isPinterestActive")
    var isPinterestActive: Boolean = false

    @JsonProperty(value = "pinterestId")
    var pinterestId: String = ""

    @JsonProperty(value = "metaKeyword")
    var metaKeyword: String = ""

    @JsonProperty(value = "metaDescription")
    var metaDescription: String = ""

    /**
     * Free text kept as one string; nothing here splits or checks it.
     */
    @JsonProperty(value = "paymentDetails")
    var paymentDetails: String = ""

    @JsonProperty(value = "returnPolicy")
    var returnPolicy: String = ""

    @JsonProperty(value = "shippingPolicy")
    var shippingPolicy: String = ""

    @JsonProperty(value = "privacyPolicy")
    var privacyPolicy: String = ""
}
