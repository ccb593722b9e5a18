/*
 * Binds a product review form: it holds the form's views, pushes a loading flag and a review data
 * object into them, copies typed text back into that object, and routes the close and submit
 * buttons to a handler. Each setter records a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under a lock and updates only the views whose inputs changed.
 * The three text watchers write nickname, summary and comment edits into the current review data,
 * so submit reads what the user typed. Submit checks that every rating is chosen and that the form
 * validates, then sends the review and hands the result to ReviewSubscriber.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RatingFormAdapter
import app.checkout.CreateReviewHolder
import app.checkout.ReviewSubscriber
import app.ui.click.BindingClickListener
import app.logging.ApiClient
import app.util.BindingAdapters
import app.util.LocaleUtils
import app.util.UiUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.product.CreateReviewData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * The private constructor receives the views already collected by slot index; slots 9, 15, 0, 16,
 * 13, 12, 1 and 14 go to the superclass, and the remaining slots become the fields declared below.
 */
class ProductCreateReviewBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
                                                     objects: Array<Any?>) : ReviewFormBinding2(bindingComponent, root, 0, objects[9] as TextInputEditText,
        objects[15] as TextInputLayout, objects[0] as RelativeLayout, objects[16] as View, objects[13] as TextInputLayout, objects[12] as RecyclerView,
        objects[1] as MaterialCardView, objects[14] as TextInputLayout), BindingClickListener.ClickHandler2 {

    /**
     * mapBindings walks the root view and fills an array of 17 slots, using sViewsWithIds to place
     * the views that are found by resource id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds))

    /**
     * The product id is read only when submit is clicked, so bit 0x2 is recorded but no branch of
     * executeBindings tests it.
     */
    override fun setProductId(productId: String?) {
        this.productId = productId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(66)
        super.requestRebind()
    }

    /**
     * Bit 0x4 makes the next executeBindings refresh the form text, the product image and name,
     * and the scroll view visibility; passing null clears those views and hides the scroll view.
     */
    override fun setReviewData(reviewData: CreateReviewData?) {
        this.reviewData = reviewData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * The handler, like the product id, is read only on a click; bit 0x8 triggers no view update.
     */
    override fun setHandler(handler: CreateReviewHolder?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    /**
     * Bit 0x1 drives the submit button and progress bar; executeBindings unboxes a null value to
     * false, so null behaves as not loading.
     */
    override fun setLoading(loading: Boolean?) {
        this.loading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    /**
     * Two-way path for the comment field: every text change copies the field's text into the
     * current review data; with no review data set, the text stays only in the view.
     */
    var commentTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val commentText = TextViewBindingAdapter.getTextString(commentEt)
            val reviewDataJava = reviewData
            if (reviewDataJava != null) {
                reviewDataJava.comment = commentText
            }
        }
    }
    /**
     * Same write-back as the comment listener, for the nickname field.
     */
    var nicknameTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val nicknameText = TextViewBindingAdapter.getTextString(nicknameEditText)
            val reviewDataJava = reviewData
            if (reviewDataJava != null) {
                reviewDataJava.nickName = nicknameText
            }
        }
    }
    /**
     * Same write-back, for the summary field.
     */
    var summaryTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val summaryText = TextViewBindingAdapter.getTextString(summaryEditText)
            val reviewDataJava = reviewData
            if (reviewDataJava != null) {
                reviewDataJava.summary = summaryText
            }
        }
    }

    /**
     * Bits for inputs changed since the last bind: 0x1 loading, 0x2 product id, 0x4 review data,
     * 0x8 handler, 0x10 full rebind. It starts with every bit set, and the init block replaces
     * that with 0x10 before the first bind; every later access is under synchronized(this).
     */
    var mDirtyFlags: Long = -0x1L

    val submitButton: AppCompatButton = objects[10] as AppCompatButton
    val progressBar: ProgressBar = objects[11] as ProgressBar
    val closeButton: AppCompatImageView = objects[2] as AppCompatImageView
    val titleText: AppCompatTextView = objects[3] as AppCompatTextView
    val scrollView: NestedScrollView = objects[4] as NestedScrollView
    val productImageView: AppCompatImageView = objects[5] as AppCompatImageView
    val productNameText: AppCompatTextView = objects[6] as AppCompatTextView
    val nicknameEditText: TextInputEditText = objects[7] as TextInputEditText
    val summaryEditText: TextInputEditText = objects[8] as TextInputEditText

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the flags together means a setter called during this bind sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val loadingBoolean = loading
        val reviewDataJava = reviewData
        // Loading views update when bit 0x1 or 0x10 is set. For example, setLoading(true) leaves
        // the flags at 0x1, so 0x1 and 0x11 is non-zero: submit is disabled and the progress bar
        // shown, while the review data branch (mask 0x14) is skipped.
        val dataLoading = dirtyFlags and 0x11L
        var scrollViewVisibility = View.GONE
        val submitButtonEnabled: Boolean
        val progressBarVisibility: Int
        if (dataLoading != 0L) {
            val isLoading = ViewDataBinding.safeUnbox(loadingBoolean)
            if (dataLoading != 0L) {
                dirtyFlags = if (isLoading) dirtyFlags or 0x40L or 0x100L else dirtyFlags or 0x20L or 0x80L
            }
            submitButtonEnabled = !isLoading
            progressBarVisibility = if (isLoading) View.VISIBLE else View.GONE
        } else {
            // These defaults never reach a view, because they are written only under the same 0x11
            // mask.
            progressBarVisibility = 0
            submitButtonEnabled = false
        }

        // Review data views update on bit 0x4 or 0x10. The scroll view ends up GONE only when such
        // an update finds the review data null.
        val reviewDataDirty = dirtyFlags and 0x14L
        val reviewDataComment: String?
        val reviewDataProductName: String?
        val reviewDataProductImage: String?
        val reviewDataNickName: String?
        val reviewDataSummary: String?
        if (reviewDataDirty != 0L) {
            if (reviewDataJava != null) {
                reviewDataComment = reviewDataJava.comment
                reviewDataProductName = reviewDataJava.productName
                reviewDataProductImage = reviewDataJava.productImage
                reviewDataNickName = reviewDataJava.nickName
                reviewDataSummary = reviewDataJava.summary
            } else {
                reviewDataComment = null
                reviewDataProductName = null
                reviewDataProductImage = null
                reviewDataNickName = null
                reviewDataSummary = null
            }
            val isReviewDataNull = reviewDataJava == null
            if (reviewDataDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isReviewDataNull) 0x400L else 0x200L
            }
            if (!isReviewDataNull) {
                scrollViewVisibility = View.VISIBLE
            }
        } else {
            // Like the loading defaults, these values are used only under mask 0x14, so they never
            // reach a view.
            scrollViewVisibility = View.VISIBLE
            reviewDataNickName = null
            reviewDataSummary = null
            reviewDataComment = null
            reviewDataProductName = null
            reviewDataProductImage = null
        }

        if ((dirtyFlags and 0x14L) != 0L) {
            TextViewBindingAdapter.setText(commentEt, reviewDataComment)
            scrollView.setVisibility(scrollViewVisibility)
            BindingAdapters.loadImage(productImageView, reviewDataProductImage, null)
            TextViewBindingAdapter.setText(productNameText, reviewDataProductName)
            TextViewBindingAdapter.setText(nicknameEditText, reviewDataNickName)
            TextViewBindingAdapter.setText(summaryEditText, reviewDataSummary)
        }
        // Only invalidateAll sets 0x10, so watchers, click listeners, styles and the container
        // height are installed once per full rebind rather than on each data change.
        if ((dirtyFlags and 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(commentEt, null, null, null, commentTextAttrChanged)
            BindingAdapters.setHeight(container, UiUtils.SCREEN_HEIGHT)
            BindingAdapters.applyStyle(submitButton, 0)
            submitButton.setOnClickListener(submitReviewClickListener)
            BindingAdapters.applyStyle(closeButton, 4)
            closeButton.setOnClickListener(closeClickListener)
            BindingAdapters.applyStyle(titleText, 5)
            TextViewBindingAdapter.setTextWatcher(nicknameEditText, null, null, null, nicknameTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(summaryEditText, null, null, null, summaryTextAttrChanged)
            BindingAdapters.applyStyle(cardView, 6)
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            submitButton.setEnabled(submitButtonEnabled)
            progressBar.setVisibility(progressBarVisibility)
        }
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged; an unknown id returns
     * false so the caller knows the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            66 -> setProductId(variable as String?)
            16 -> setReviewData(variable as CreateReviewData?)
            36 -> setHandler(variable as CreateReviewHolder?)
            54 -> setLoading(variable as Boolean?)
            else -> return false
        }
        return true
    }

    /**
     * This stays true until executeBindings consumes every bit, including 0x2 and 0x8, which
     * update no view.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The full-rebind bit alone covers both update masks in executeBindings, so everything is
     * refreshed on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so only the setters ever schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The numbers are the source ids that onClick switches on: 1 closes the form and 2 submits it.
     */
    val closeClickListener: View.OnClickListener = BindingClickListener(this, 1)
    val submitReviewClickListener: View.OnClickListener = BindingClickListener(this, 2)

    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            // The keyboard is hidden before the form closes; with no handler set, the click does
            // nothing.
            1 -> {
                val handlerJava = handler
                if (handlerJava != null) {
                    UiUtils.UiHelper.hideKeyboardFromView(handlerJava.mFragmentContext.mContentViewBinding.nicknameTil)
                    handlerJava.mFragmentContext.closeReviewForm()
                }
            }
            2 -> {
                val productId = this.productId
                val handlerJava = handler
                val reviewDataJava = reviewData

                if (handlerJava != null) {
                    val ratingAdapter = handlerJava.mFragmentContext.mContentViewBinding.ratingDataRv.adapter
                            as RatingFormAdapter
                    var isRatingSelected = true
                    // Stops at the first rating still at 0, shows one toast and blocks the submit;
                    // an empty rating list passes this check.
                    for (i in ratingAdapter.ratingForms.indices) {
                        if (ratingAdapter.ratingForms[i].ratingValue == 0f) {
                            val context = ratingAdapter.mContext
                            val message = context.getString(R.string.alert_please_select_one_of_each_rating)
                            if (message.isNotEmpty()) {
                                // Replace any toast still showing on the activity
                                val activity = context as BaseActivity
                                activity.mToast?.cancel()
                                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                                activity.mToast?.show()
                            }
                            isRatingSelected = false
                            break
                        }
                    }
                    // Because && short-circuits, isFormValidated runs only after every rating has
                    // been chosen.
                    if (isRatingSelected && reviewDataJava!!.isFormValidated(handlerJava.mFragmentContext)) {
                        UiUtils.UiHelper.hideKeyboardFromView(handlerJava.mFragmentContext.mContentViewBinding.nicknameTil)
                        // Marks the fragment's form binding as loading before the request starts.
                        handlerJava.mFragmentContext.mContentViewBinding.setLoading(true)
                        val ratingFormAdapter = handlerJava.mFragmentContext.mContentViewBinding.ratingDataRv.adapter
                                as RatingFormAdapter
                        val ratingData = JSONObject()
                        // Adds one JSON entry per rating form, keyed by its id as a string; for
                        // example, ids 1 and 3 give keys "1" and "3" holding each form's selected
                        // value. A failing put is printed and that entry is left out.
                        for (i in ratingFormAdapter.ratingForms.indices) {
                            try {
                                ratingData.put(ratingFormAdapter.ratingForms[i].id.toString(), ratingFormAdapter.ratingForms[i].selectedRatingValue)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        val context = handlerJava.mFragmentContext.requireContext()
                        // The request runs on the IO scheduler, and its result is delivered on the
                        // main thread to ReviewSubscriber, which receives the handler and the
                        // fragment's context.
                        ApiClient.getClient().create(ApiDetails::class.java)
                                .saveReview(LocaleUtils.getCustomerId(context), LocaleUtils.getCustomerToken(context), LocaleUtils.getStoreId(context), productId!!, reviewDataJava.summary!!, reviewDataJava.comment!!, reviewDataJava.nickName!!, ratingData)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(ReviewSubscriber(handlerJava, handlerJava.mFragmentContext.requireContext()))
                    }
                }
            }
        }
    }

    /**
     * Maps layout ids to slots 12 to 16 so mapBindings puts those views where the constructors
     * cast them.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rating_data_rv, 12)
            sViewsWithIds.put(R.id.nickname_til, 13)
            sViewsWithIds.put(R.id.summary_til, 14)
            sViewsWithIds.put(R.id.comment_til, 15)
            sViewsWithIds.put(R.id.keyboard_height_layout, 16)
        }
    }

    /**
     * Clears the tags the views carried for binding lookup, registers this binding on the root
     * view under R.id.dataBinding, and queues the first full bind.
     */
    init {
        commentEt.setTag(null)
        container.setTag(null)
        this.submitButton.setTag(null)
        this.progressBar.setTag(null)
        this.closeButton.setTag(null)
        this.titleText.setTag(null)
        this.scrollView.setTag(null)
        this.productImageView.setTag(null)
        this.productNameText.setTag(null)
        this.nicknameEditText.setTag(null)
        this.summaryEditText.setTag(null)
        cardView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
