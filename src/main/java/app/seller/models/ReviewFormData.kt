package app.seller.models

import androidx.databinding.BaseObservable

/** A buyer's review of a seller as the review form fills it: the price, value and quality ratings, nickname, summary and comment. */
class ReviewFormData : BaseObservable() {
    @JvmField var ratingOne = 0
    @JvmField var ratingTwo = 0
    @JvmField var overallRating = 0
    @JvmField var nickname = ""
    @JvmField var summary = ""
    @JvmField var comment = ""
}
