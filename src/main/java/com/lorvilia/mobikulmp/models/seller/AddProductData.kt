/*
 * Holds one product of the seller's form. As a BaseObservable, it tells data binding when
 * productHasWeight, isDownloadableProduct or featuredProduct change, while the other fields change
 * without notice. Jackson maps it by the annotated keys and skips unknown ones. Because of
 * NON_NULL, null fields are left out whenever it is written as JSON.
 */
package com.lorvilia.mobikulmp.models.seller

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/** The seller's product as the form edits it; the form's switches and spinner follow the observed fields. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddProductData : BaseObservable() {
    @JsonProperty(value = "productId")
    var productId: String? = null

    @JsonProperty(value = "attributeSetId")
    var attributeSetId: String? = null

    @JsonProperty(value = "type")
    var type: String? = null

    @JsonProperty(value = "name")
    var name: String? = null

    @JsonProperty(value = "sku")
    var sku: String? = null

    @JsonProperty(value = "price")
    var price: String? = null

    @JsonProperty(value = "specialPrice")
    var specialPrice: String? = null

    @JsonProperty(value = "specialFromDate")
    var specialFromDate: String? = null

    @JsonProperty(value = "specialToDate")
    var specialToDate: String? = null

    @JsonProperty(value = "qty")
    var qty: String? = null

    /**
     * A product built without a response starts with isInStock true, status 1, productHasWeight
     * true, isDownloadableProduct false and featuredProduct 0.
     */
    @JsonProperty(value = "inStock")
    var isInStock: Boolean = true

    @JsonProperty(value = "visibility")
    var visibility: String? = null

    @JsonProperty(value = "taxClassId")
    var taxClassId: String? = null

    @JsonProperty(value = "status")
    var status: Int = 1

    @JsonProperty(value = "weight")
    var weight: String? = null

    @JsonProperty(value = "productHasWeight")
    var productHasWeight: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(65)
        }

    @JsonProperty(value = "downloadableProduct")
    var isDownloadableProduct: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }

    @JsonProperty(value = "featuredProduct")
    var featuredProduct: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(28)
        }

    @JsonProperty(value = "mpProductCartLimit")
    var mpProductCartLimit: String? = null

    @JsonProperty(value = "description")
    var description: String? = null

    @JsonProperty(value = "shortDescription")
    var shortDescription: String? = null

    @JsonProperty(value = "metaTitle")
    var metaTitle: String? = null

    @JsonProperty(value = "metaKeyword")
    var metaKeyword: String? = null

    @JsonProperty(value = "metaDescription")
    var metaDescription: String? = null

    /**
     * The id lists start empty rather than null, so ids can be added without a null check unless a
     * response sets a list to null.
     */
    @JsonProperty(value = "categoryIds")
    var categoryIds: ArrayList<String>? = ArrayList()

    @JsonProperty(value = "linksTitle")
    var linksTitle: String? = null

    /**
     * Link and sample data start null, so with NON_NULL they are left out of written JSON until
     * they are set.
     */
    @JsonProperty(value = "linkData")
    var linkData: ArrayList<LinkDatum>? = null

    @JsonProperty(value = "samplesTitle")
    var samplesTitle: String? = null

    /**
     * The Kotlin name differs from the JSON key purchasedSeparately, and the annotation keeps that
     * key.
     */
    @JsonProperty(value = "purchasedSeparately")
    var purchasedSeparatelyBoolean: Boolean = false

    @JsonProperty(value = "sampleData")
    var sampleData: ArrayList<SampleDatum>? = null

    /**
     * The gallery is non-null and starts empty.
     */
    @JsonProperty(value = "mediaGallery")
    var mediaGallery: ArrayList<MediaGallery> = ArrayList()

    @JsonProperty(value = "related")
    var related: ArrayList<String>? = ArrayList()

    @JsonProperty(value = "upsell")
    var upsell: ArrayList<String>? = ArrayList()

    @JsonProperty(value = "crossSell")
    var crossSell: ArrayList<String>? = ArrayList()

    @JsonProperty(value = "websiteIds")
    var websiteIds: ArrayList<String>? = ArrayList()
}
