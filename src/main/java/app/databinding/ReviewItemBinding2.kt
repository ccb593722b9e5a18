/*
 * Binds a ReviewsListItem to a review row and opens other screens when the row or its product name
 * is tapped. Setters store the review or handler, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the views they cover. The review is
 * never registered for observation, so later changes to its fields reach the views only through
 * another setReview or invalidateAll. Clicks read mViewModel and mReview at tap time and use the
 * handler's context to start activities.
 */
package app.databinding

import android.content.Intent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.ReviewItemHandler
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.ReviewDetailsActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.user.ReviewsListItem

open class ReviewItemBinding2 : ReviewItemBinding, BindingClickListener.ClickHandler2 {

    /**
     * Bits: 1 review set, 2 handler set, 4 full invalidation. The constructor replaces the initial
     * -1 with 4.
     */
    var mDirtyFlags = -1L

    val reviewContainer: androidx.appcompat.widget.LinearLayoutCompat
    val productNameText: androidx.appcompat.widget.AppCompatTextView
    val ratingContainer: androidx.appcompat.widget.LinearLayoutCompat
    val ratingBar: androidx.appcompat.widget.AppCompatRatingBar
    val ratingText: androidx.appcompat.widget.AppCompatTextView
    val arrowIcon: androidx.appcompat.widget.AppCompatImageView

    val mCallback3: View.OnClickListener = BindingClickListener(this, 1)
    val mCallback4: View.OnClickListener = BindingClickListener(this, 2)

    /**
     * Seven slots are mapped by tag only, and no id-only views are passed.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, null))

    /**
     * Slot 1 goes to the base class's imgCustomRating. The slot numbers must match the layout, or
     * the casts throw.
     */
    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>)
            : super(component, root, 0
        , bindings[1] as androidx.appcompat.widget.AppCompatImageView) {

        reviewContainer = bindings[0] as androidx.appcompat.widget.LinearLayoutCompat
        reviewContainer.tag = null
        productNameText = bindings[2] as androidx.appcompat.widget.AppCompatTextView
        productNameText.tag = null
        ratingContainer = bindings[3] as androidx.appcompat.widget.LinearLayoutCompat
        ratingContainer.tag = null
        ratingBar = bindings[4] as androidx.appcompat.widget.AppCompatRatingBar
        ratingBar.tag = null
        ratingText = bindings[5] as androidx.appcompat.widget.AppCompatTextView
        ratingText.tag = null
        arrowIcon = bindings[6] as androidx.appcompat.widget.AppCompatImageView
        arrowIcon.tag = null
        imgCustomRating.tag = null

        setRootTag(root)
        invalidateAll()
    }

    override fun setReview(item: ReviewsListItem?) {
        mReview = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Bit 2 matches no check in executeBindings, so the handler is only read in onClick.
     */
    override fun setViewModel(reviewItemHandler: ReviewItemHandler?) {
        mViewModel = reviewItemHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    override fun executeBindings() {

        var customerRating = 0.0f
        var ratingVisibility = 0
        var thumbNail: String? = null
        var dominantColor: String? = null
        var proName: String? = null
        var starsText: String? = null

        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val review = mReview
        // 5 matches bit 1 or bit 4. With a null review the rating stays 0.0f, so the stars text
        // formats zero and the rating container is gone.
        if (dirtyFlags and 5L != 0L) {
            if (review != null) {
                thumbNail = review.thumbNail
                customerRating = review.customerRating
                dominantColor = review.dominantColor
                proName = review.proName
            }
            starsText = ratingText.resources.getString(R.string.x_stars, customerRating)
            // This is an exact float compare, so any nonzero rating, for example 0.5f, keeps the
            // container at visibility 0.
            val noRating = customerRating == 0.0f
            dirtyFlags = if (noRating) dirtyFlags or 16L else dirtyFlags or 8L
            if (noRating) {
                ratingVisibility = 8
            }
        }
        if (dirtyFlags and 4L != 0L) {
            dirtyFlags = if (LocaleUtils.getLanguage(root.context) == "ar") dirtyFlags or 64L else dirtyFlags or 32L
        }
        // Listeners and the arrow depend only on locale, so they are set only on full
        // invalidation.
        if (dirtyFlags and 4L != 0L) {
            reviewContainer.setOnClickListener(mCallback3)
            productNameText.setOnClickListener(mCallback4)
            // The arrow points the other way for right-to-left Arabic
            BindingAdapters.setImageDrawable(arrowIcon, if (LocaleUtils.getLanguage(root.context) == "ar")
                AppCompatResources.getDrawable(arrowIcon.context, R.drawable.ic_left_arrow_grey)
            else
                AppCompatResources.getDrawable(arrowIcon.context, R.drawable.ic_right_arrow_grey))
        }
        if (dirtyFlags and 5L != 0L) {
            TextViewBindingAdapter.setText(productNameText, proName)
            ratingContainer.setVisibility(ratingVisibility)
            RatingBarBindingAdapter.setRating(ratingBar, customerRating)
            TextViewBindingAdapter.setText(ratingText, starsText)
            BindingAdapters.loadImage(imgCustomRating, thumbNail, dominantColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Bit 4 alone passes both the 4 and the 5 checks, so every view is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setReview(variable as ReviewsListItem?)
            36 -> setViewModel(variable as ReviewItemHandler?)
            else -> return false
        }
        return true
    }

    /**
     * No object is registered for observation, so no field change ever arrives here.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(sourceId: Int, view: View) {
        val reviewItemHandler: ReviewItemHandler?
        val reviewsListItem: ReviewsListItem?
        when (sourceId) {
            // A row tap opens ReviewDetailsActivity with the review id. A null context on the
            // handler throws at !!.
            1 -> {
                reviewItemHandler = mViewModel
                reviewsListItem = mReview
                if (reviewItemHandler != null && reviewsListItem != null) {
                    val reviewId = reviewsListItem.id
                    val intent = Intent(reviewItemHandler.context, ReviewDetailsActivity::class.java)
                    intent.putExtra("reviewId", reviewId)
                    reviewItemHandler.context!!.startActivity(intent)
                }
            }
            // Only the handler is checked here. A null review throws at !!, and the application
            // must be a MobikulApplication or the cast fails. The extras carry the product id,
            // name, image and dominant color.
            2 -> {
                reviewItemHandler = mViewModel
                reviewsListItem = mReview
                if (reviewItemHandler != null) {
                    val item = reviewsListItem!!
                    val application = reviewItemHandler.context?.applicationContext as MobikulApplication
                    val intent = application.getProductDetailIntent(reviewItemHandler.context!!)
                    intent.putExtra("productId", item.productId)
                    intent.putExtra("productName", item.proName)
                    intent.putExtra("productImage", item.thumbNail)
                    intent.putExtra("productDominantColor", item.dominantColor)
                    reviewItemHandler.context!!.startActivity(intent)
                }
            }
        }
    }
}
