/*
 * Fills a review details screen from a ReviewDetailsResponseModel, shows or hides a progress bar
 * from a showEmpty flag, and routes taps on the product area to a ReviewActivityRef handler. Three
 * setters store their value in the superclass and set one bit each in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, derives texts and visibilities, and then writes only
 * the view groups whose bits are set. The model is also registered as observed field 0, so its own
 * change events come back through onFieldChange and mark it dirty. The handler is never bound to a
 * view; onClick reads it when the product container is tapped.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.checkout.ReviewActivityRef
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel

/**
 * The RecyclerView at slot 13 is handed to ReviewListBinding, so mapBindings must put it there;
 * sViewsWithIds below does this through the view's id.
 */
class ReviewDetailsBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
                                               bindings: Array<Any?>) : ReviewListBinding(bindingComponent, root, 1,
        bindings[13] as RecyclerView), BindingClickListener.ClickHandler2 {

    /**
     * The 14 slots cover indices 0 to 13. sViewsWithIds is filled in the companion object, so it
     * is ready before the first instance is built.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds))

    // bit 1: reviewDetails, bit 2: showEmpty, bit 4: handler, bit 8: initial binding
    var mDirtyFlags: Long = -1L
    /**
     * updateRegistration runs first, so the changes watched at field 0 are the ones raised by this
     * model and not by the previous one.
     */
    override fun setReviewDetails(reviewDetails: ReviewDetailsResponseModel?) {
        updateRegistration(0, reviewDetails)
        super.mReviewDetails = reviewDetails
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Sets bit 4, which no branch of executeBindings tests, so assigning a handler redraws
     * nothing; onClick reads the handler when a tap happens.
     */
    override fun setHandler(handler: ReviewActivityRef?) {
        super.mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    /**
     * A null value is treated as false when bound, which hides the progress bar.
     */
    override fun setShowEmpty(showEmpty: Boolean?) {
        super.mShowEmpty = showEmpty
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    /**
     * Does nothing unless both the handler and the model are present. The flag is not checked,
     * because only one listener uses this handler.
     */
    override fun onClick(flag: Int, view: View) {
        val activityRef: ReviewActivityRef? = mHandler
        val model: ReviewDetailsResponseModel? = mReviewDetails
        if (activityRef != null && model != null) {
            val productId: String = model.productId
            val productName: String = model.name
            activityRef.openProductScreen(productId, productName)
        }
    }

    /**
     * Each value starts at a default: null text, 0 rating and visible. A missing model therefore
     * writes these defaults instead of stale data.
     */
    public override fun executeBindings() {
        var ratingString: String? = null
        var productReviewsCountString: String? = null
        var image: String? = null
        var productName: String? = null
        var reviewDate: String? = null
        var reviewDetail: String? = null
        var reviewTitle: String? = null
        var dominantColor: String? = null
        var directlyChanged: Long
        synchronized(this) {
            directlyChanged = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val showEmpty: Boolean? = mShowEmpty
        val model: ReviewDetailsResponseModel? = mReviewDetails
        // 10 is bit 2 or bit 8, meaning showEmpty changed or this is the first full binding. With
        // bit 8 alone and showEmpty never set, safeUnbox turns null into false and the progress
        // bar ends up GONE.
        val showEmptyMask = directlyChanged and 10.toLong()
        var dynamicShowEmpty = 0
        if (showEmptyMask != 0L) {
            val safeUnboxShowEmpty = ViewDataBinding.safeUnbox(showEmpty)
            if (showEmptyMask != 0L) {
                directlyChanged = if (safeUnboxShowEmpty) {
                    directlyChanged or 128
                } else {
                    directlyChanged or 64
                }
            }
            // the progress bar is shown only while showEmpty is true
            dynamicShowEmpty = if (!safeUnboxShowEmpty) 8 else 0
        }
        // 9 is bit 1 or bit 8, meaning the model was replaced or changed, or this is the first
        // full binding.
        val reviewDetailsMask = directlyChanged and 9.toLong()
        var rating = 0.0f
        var reviewDetailVisibility = 0
        var ratingVisibility = 0
        if (reviewDetailsMask != 0L) {
            var reviewsCount = 0
            // With no model, every text stays null and the rating and review count stay 0.
            if (model != null) {
                rating = model.rating
                reviewsCount = model.totalProductReviews
                reviewDate = model.reviewDate
                image = model.image
                reviewTitle = model.reviewTitle
                dominantColor = model.dominantColor
                reviewDetail = model.reviewDetail
                productName = model.name
            }
            val modelMissing = model == null
            if (reviewDetailsMask != 0L) {
                directlyChanged = if (modelMissing) {
                    directlyChanged or 512
                } else {
                    directlyChanged or 256
                }
            }
            // Inserts the rating into the x_stars resource; for example, 4.5f gives that string
            // with 4.5 in it. With no model, 0 is inserted.
            ratingString = starsText.resources.getString(R.string.x_stars, rating)
            // The comparison with 0.0f is exact, so only a rating of zero, including the no-model
            // case, hides the rating row and the review count.
            val ratingZero = rating == 0.0f
            productReviewsCountString = reviewsCountText.resources.getString(R.string.x_reviews, reviewsCount)
            // 8 is View.GONE and 0 is View.VISIBLE. A missing model hides the whole scroll content
            // instead of showing empty fields.
            reviewDetailVisibility = if (modelMissing) 8 else 0
            if (directlyChanged and 9.toLong() != 0L) {
                directlyChanged = if (ratingZero) {
                    directlyChanged or 32
                } else {
                    directlyChanged or 16
                }
            }
            // A rating of 0 gives GONE to both ratingLayout and reviewsCountText.
            ratingVisibility = if (ratingZero) 8 else 0
        }
        // All model-driven views are written together, so a change to any one model field rewrites
        // every one of them.
        if (directlyChanged and 9.toLong() != 0L) {
            this.contentScrollView.visibility = reviewDetailVisibility
            TextViewBindingAdapter.setText(this.detailText, reviewDetail)
            TextViewBindingAdapter.setText(this.reviewDateText, reviewDate)
            // The image URL and dominantColor are passed together, and both can be null when no
            // model is set.
            BindingAdapters.loadImage(this.productImage, image, dominantColor)
            TextViewBindingAdapter.setText(this.productNameText, productName)
            this.ratingLayout.visibility = ratingVisibility
            RatingBarBindingAdapter.setRating(this.ratingBar, rating)
            TextViewBindingAdapter.setText(this.starsText, ratingString)
            TextViewBindingAdapter.setText(this.reviewsCountText, productReviewsCountString)
            this.reviewsCountText.visibility = ratingVisibility
            TextViewBindingAdapter.setText(this.reviewTitleText, reviewTitle)
        }
        if (directlyChanged and 10.toLong() != 0L) {
            this.progressBar.visibility = dynamicShowEmpty
        }
        // Runs only on the first full binding, so the listener is attached once and never
        // replaced.
        if (directlyChanged and 8.toLong() != 0L) {
            this.productContainer.setOnClickListener(mCallback1)
        }
    }

    /**
     * 16, 36 and 54 are the property ids that the setters also pass to notifyPropertyChanged. Any
     * other id returns false, so the caller knows it is not handled here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setReviewDetails(variable as ReviewDetailsResponseModel?)
            36 -> setHandler(variable as ReviewActivityRef?)
            54 -> setShowEmpty(variable as Boolean?)
            else -> return false
        }
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only bit 8. Every group above tests 9 or 10, so bit 8 alone recomputes and writes all
     * of the views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        super.requestRebind()
    }

    /**
     * Field 0 is the model registered in setReviewDetails; returning true lets the base binding
     * schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, localFieldId2: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeReviewDetails(obj as ReviewDetailsResponseModel?, localFieldId2)
            else -> return false
        }
    }

    private fun onChangeReviewDetails(reviewDetailsResponseModel: ReviewDetailsResponseModel?, localFieldId: Int): Boolean {
        // Only change id 0 marks the model dirty. A change reported with any other id returns
        // false and causes no rebind.
        if (localFieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        return true
    }

    /**
     * The indices are the ones mapBindings assigns; 13 is missing here because that view goes to
     * the superclass.
     */
    val mboundView0: RelativeLayout = bindings[0] as RelativeLayout
    val contentScrollView: NestedScrollView = bindings[1] as NestedScrollView
    val detailText: AppCompatTextView = bindings[10] as AppCompatTextView
    val reviewDateText: AppCompatTextView = bindings[11] as AppCompatTextView
    val progressBar: ProgressBar = bindings[12] as ProgressBar
    val productContainer: LinearLayoutCompat = bindings[2] as LinearLayoutCompat
    val productImage: AppCompatImageView = bindings[3] as AppCompatImageView
    val productNameText: AppCompatTextView = bindings[4] as AppCompatTextView
    val ratingLayout: LinearLayoutCompat = bindings[5] as LinearLayoutCompat
    val ratingBar: AppCompatRatingBar = bindings[6] as AppCompatRatingBar
    val starsText: AppCompatTextView = bindings[7] as AppCompatTextView
    val reviewsCountText: AppCompatTextView = bindings[8] as AppCompatTextView
    val reviewTitleText: AppCompatTextView = bindings[9] as AppCompatTextView
    val mCallback1: View.OnClickListener

    /**
     * Runs after the view properties above, so they are all assigned before their tags are
     * cleared. It also runs after mDirtyFlags, so that field's -1 initializer cannot overwrite the
     * 8 set by invalidateAll.
     */
    init {
        mboundView0.tag = null
        contentScrollView.tag = null
        detailText.tag = null
        reviewDateText.tag = null
        progressBar.tag = null
        productContainer.tag = null
        productImage.tag = null
        productNameText.tag = null
        ratingLayout.tag = null
        ratingBar.tag = null
        starsText.tag = null
        reviewsCountText.tag = null
        reviewTitleText.tag = null
        root.setTag(R.id.dataBinding, this)
        mCallback1 = BindingClickListener(this, 1)
        invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Fills the map when the class loads, before any constructor's mapBindings call reads it.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.rating_data_rv, 13)
        }
    }

}
