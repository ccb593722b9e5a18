/*
 * Holds one of the customer's reviews as Jackson reads it: the product's id, name, image and
 * colour, the product's rating and review count, and the review's title, text, date and per-code
 * ratings.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** One of the customer's reviews: its title, text, date and ratings, and the product with its average rating. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewDetailsResponseModel : BaseModel() {
    @JsonProperty("productId") var productId: String = ""
    @JsonProperty("name") var name: String = ""
    @JsonProperty("image") var image: String = ""
    @JsonProperty("dominantColor") var dominantColor: String = ""
    /**
     * A Float that defaults to 0f when the JSON omits it, so zero also means no rating was sent.
     */
    @JsonProperty("rating") var rating: Float = 0f
    @JsonProperty("totalProductReviews") var totalProductReviews: Int = 0
    @JsonProperty("reviewTitle") var reviewTitle: String = ""
    @JsonProperty("reviewDetail") var reviewDetail: String = ""
    @JsonProperty("reviewDate") var reviewDate: String = ""
    /**
     * Each entry pairs a ratingCode with a Float value.
     */
    @JsonProperty("ratingData") var ratingData: ArrayList<ProductRatingData> = ArrayList()
}
