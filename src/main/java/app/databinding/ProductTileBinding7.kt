/*
 * Binds a ProductTileData to a product tile layout and turns taps on the tile into calls on a
 * ProductTileHandler. The setters store the product, handler or position, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views those bits cover. The product is observed through registration
 * slot 0, so its change events return through onFieldChange and mark bits without any setter call.
 * onClick reads the current fields at tap time instead of copies made during binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.DismissSuccessListener
import app.checkout.ProductTileHandler
import app.checkout.RemoveItemListener
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import app.util.DismissDialogClickListener
import app.util.LocaleUtils
import com.indiahandmade.BR
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.product.ProductTileData

open class ProductTileBinding7 : ProductTileBinding6, BindingClickListener.ClickHandler2 {

    /**
     * Pending-update bits, guarded by synchronized(this): 1 product replaced, 2 position, 4
     * handler, 8 product field 41 changed, 16 full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 16.
     */
    var mDirtyFlags = -1L

    val addToCartButton: androidx.appcompat.widget.AppCompatButton
    val outOfStockText: androidx.appcompat.widget.AppCompatTextView
    val removeButton: androidx.appcompat.widget.AppCompatImageView

    /**
     * Each callback pairs this binding with a number, and onClick handles the numbers 1 to 5.
     * executeBindings attaches 1 to the root, 2 to the image, 3 to the remove button, 4 to the
     * animation view and 5 to the add-to-cart button.
     */
    val mCallback18: View.OnClickListener = BindingClickListener(this, 3)
    val mCallback19: View.OnClickListener = BindingClickListener(this, 4)
    val mCallback20: View.OnClickListener = BindingClickListener(this, 5)
    val mCallback16: View.OnClickListener = BindingClickListener(this, 1)
    val mCallback17: View.OnClickListener = BindingClickListener(this, 2)

    /**
     * The inflated tree is mapped into 16 slots. Slots 14 and 15 are found by id through
     * sViewsWithIds, and the other slots by layout tags.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 16, null, sViewsWithIds))

    /**
     * Each typed reference takes its view from a fixed slot, so the slot numbers must match the
     * layout; a mismatch throws ClassCastException here.
     */
    private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>)
            : super(component, root, 1
        , bindings[14] as androidx.appcompat.widget.LinearLayoutCompat
        , bindings[0] as android.widget.RelativeLayout
        , bindings[8] as android.widget.TextView
        , bindings[1] as com.lorvilia.mobikul.customviews.ZoomImageView
        , bindings[10] as androidx.appcompat.widget.AppCompatTextView
        , bindings[7] as android.widget.TextView
        , bindings[6] as android.widget.TextView
        , bindings[5] as android.widget.TextView
        , bindings[3] as android.widget.TextView
        , bindings[11] as androidx.appcompat.widget.AppCompatTextView
        , bindings[4] as android.widget.TextView
        , bindings[15] as androidx.appcompat.widget.LinearLayoutCompat
        , bindings[9] as com.airbnb.lottie.LottieAnimationView) {

        // Each view's tag is cleared once mapping has read it, so no binding tags remain on the
        // views.
        addToCartButton = bindings[12] as androidx.appcompat.widget.AppCompatButton
        addToCartButton.tag = null
        outOfStockText = bindings[13] as androidx.appcompat.widget.AppCompatTextView
        outOfStockText.tag = null
        removeButton = bindings[2] as androidx.appcompat.widget.AppCompatImageView
        removeButton.tag = null
        rootLayout.tag = null
        titleText.tag = null
        zoomImage.tag = null
        priceText.tag = null
        specialPriceText.tag = null
        oldPriceText.tag = null
        discountText.tag = null
        ratingText.tag = null
        sellerText.tag = null
        stockText.tag = null
        loadingAnimation.tag = null

        // setRootTag links the root view to this binding. invalidateAll then sets bit 16, so the
        // first executeBindings wires the listeners and fills every view.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * updateRegistration on slot 0 swaps the observed product. Changes on the new object then
     * reach onFieldChange, and the old object stops reporting.
     */
    override fun setProductTile(data: ProductTileData?) {
        updateRegistration(0, data)
        mProductTile = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Bit 4 matches none of the checks in executeBindings. The handler only matters when onClick
     * reads mViewModel.
     */
    override fun setViewModel(callback: ProductTileHandler?) {
        mViewModel = callback
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Bit 2 also causes no view work, because the position is only read by the wish-list click.
     */
    override fun setPosition(position: Int?) {
        mPosition = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(63)
        requestRebind()
    }

    override fun executeBindings() {

        var addToCartText: String? = null
        var formattedMaxPrice: String? = null
        var thumbNail: String? = null
        var dominantColor: String? = null
        var formattedMinPrice: String? = null
        var formattedPrice: String? = null
        var formattedFinalPrice: String? = null
        var groupedPrice: String? = null
        var name: String? = null
        var rating: String? = null
        var inWishList = false
        var maxPriceVisibility = 0
        var priceVisibility = 0
        var outOfStockVisibility = 0
        var addToCartVisibility = 0
        var minPriceVisibility = 0
        var groupedPriceVisibility = 0
        var specialPriceVisibility = 0
        var ratingVisibility = 0

        var dirtyFlags: Long
        // The bits are read and cleared together under the lock. A setter that runs during binding
        // marks a fresh bit and requests another pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val productTile = mProductTile
        // As a worked case, setProductTile leaves the bits at 1, which passes both 0x19 and 0x11,
        // so texts, visibilities and the wish state all refresh. A field-41 change gives 8, which
        // passes 0x19 but not 0x11, so only the wish state is reread. A value of 16 passes every
        // check.
        if (dirtyFlags and 0x19L != 0L) {
            if (dirtyFlags and 0x11L != 0L) {
                var hasMaxPrice = false
                var hasPrice = false
                var isAvailable = false
                var hasMinPrice = false
                var hasGroupedPrice = false
                var hasSpecialPrice = false
                var requiredOptions = false
                // With a null product every has-flag stays false, so the price views and the cart
                // button are gone. The out-of-stock text then shows, and the rating view stays
                // visible with null text.
                if (productTile != null) {
                    hasMaxPrice = productTile.hasMaxPrice()
                    groupedPrice = productTile.groupedPrice
                    hasPrice = productTile.hasPrice()
                    isAvailable = productTile.isAvailable
                    formattedFinalPrice = productTile.formattedFinalPrice
                    thumbNail = productTile.thumbNail
                    formattedPrice = productTile.formattedPrice
                    formattedMaxPrice = productTile.formattedMaxPrice
                    rating = productTile.rating
                    hasMinPrice = productTile.hasMinPrice()
                    hasGroupedPrice = productTile.hasGroupedPrice()
                    hasSpecialPrice = productTile.hasSpecialPrice()
                    dominantColor = productTile.dominantColor
                    requiredOptions = productTile.requiredOptions
                    formattedMinPrice = productTile.formattedMinPrice
                    name = productTile.name
                }
                dirtyFlags = dirtyFlags or (if (hasMaxPrice) 64L else 32L)
                dirtyFlags = dirtyFlags or (if (hasPrice) 1024L else 512L)
                dirtyFlags = if (isAvailable) dirtyFlags or 0x100000L or 67108864L else dirtyFlags or 0x80000L or 33554432L
                dirtyFlags = dirtyFlags or (if (hasMinPrice) 16384L else 8192L)
                dirtyFlags = dirtyFlags or (if (hasGroupedPrice) 256L else 128L)
                dirtyFlags = dirtyFlags or (if (hasSpecialPrice) 65536L else 32768L)
                dirtyFlags = dirtyFlags or (if (requiredOptions) 4194304L else 2097152L)
                // 0 is View.VISIBLE and 8 is View.GONE, so a missing price removes its view from
                // the layout.
                maxPriceVisibility = if (hasMaxPrice) 0 else 8
                priceVisibility = if (hasPrice) 0 else 8
                // Availability moves two views in opposite directions: in stock shows the cart
                // button and hides the out-of-stock text, and out of stock does the reverse.
                outOfStockVisibility = if (isAvailable) 8 else 0
                addToCartVisibility = if (isAvailable) 0 else 8
                minPriceVisibility = if (hasMinPrice) 0 else 8
                groupedPriceVisibility = if (hasGroupedPrice) 0 else 8
                specialPriceVisibility = if (hasSpecialPrice) 0 else 8
                // The same button shows a different label when requiredOptions is true. Its click
                // still goes to addToCart, which receives that same flag.
                addToCartText = if (requiredOptions) {
                    addToCartButton.resources.getString(R.string.view_product)
                } else {
                    addToCartButton.resources.getString(R.string.add_to_cart)
                }
                // Only the exact string "0" counts as zero, so "0.0" or null leaves visibility at
                // 0.
                val zeroRating = if (rating != null) rating == "0" else false
                dirtyFlags = dirtyFlags or (if (zeroRating) 4096L else 2048L)
                // A zero rating keeps its space but is not shown
                ratingVisibility = if (zeroRating) 4 else 0
            }
            // inWishList is read whenever bit 1, 8 or 16 is set, so a field-41 change refreshes
            // the wish state without touching the prices.
            inWishList = if (productTile != null) productTile.isInWishList else false
        }
        if (dirtyFlags and 0x10L != 0L) {
            dirtyFlags = dirtyFlags or 0x1000000L
            dirtyFlags = dirtyFlags or (if (LocaleUtils.isWishListVisible(root.context)) 262144L else 131072L)
        }
        // Listeners and the visibility of the wish-list view depend only on locale, so they are
        // set only on full invalidation.
        if (dirtyFlags and 0x10L != 0L) {
            addToCartButton.setOnClickListener(mCallback20)
            BindingAdapters.expandTouchArea(addToCartButton, 8)
            removeButton.setOnClickListener(mCallback18)
            rootLayout.setOnClickListener(mCallback16)
            zoomImage.setOnClickListener(mCallback17)
            loadingAnimation.setOnClickListener(mCallback19)
            loadingAnimation.visibility = if (LocaleUtils.isWishListVisible(root.context)) 0 else 8
        }
        // The texts go to the views as follows: titleText gets the grouped price, priceText the
        // name, ratingText the final price, sellerText the rating and stockText the formatted
        // price.
        if (dirtyFlags and 0x11L != 0L) {
            TextViewBindingAdapter.setText(addToCartButton, addToCartText)
            addToCartButton.visibility = addToCartVisibility
            outOfStockText.visibility = outOfStockVisibility
            TextViewBindingAdapter.setText(titleText, groupedPrice)
            titleText.visibility = groupedPriceVisibility
            BindingAdapters.loadImage(zoomImage, thumbNail, dominantColor)
            TextViewBindingAdapter.setText(priceText, name)
            TextViewBindingAdapter.setText(specialPriceText, formattedMaxPrice)
            // One visibility value drives both specialPriceText and oldPriceText, so they appear
            // and disappear together.
            specialPriceText.visibility = maxPriceVisibility
            oldPriceText.visibility = maxPriceVisibility
            TextViewBindingAdapter.setText(discountText, formattedMinPrice)
            discountText.visibility = minPriceVisibility
            TextViewBindingAdapter.setText(ratingText, formattedFinalPrice)
            ratingText.visibility = priceVisibility
            TextViewBindingAdapter.setText(sellerText, rating)
            // sellerText gets the rating twice, first as plain text and then through the rating
            // adapter, which runs last.
            BindingAdapters.setRating(sellerText, rating)
            sellerText.visibility = ratingVisibility
            TextViewBindingAdapter.setText(stockText, formattedPrice)
            stockText.visibility = specialPriceVisibility
        }
        if (dirtyFlags and 0x19L != 0L) {
            BindingAdapters.setWishListState(loadingAnimation, inWishList)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    /**
     * invalidateAll replaces the bits instead of ORing them in. The value 16 alone makes the next
     * pass redo everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeProductTile(obj as ProductTileData?, fieldId)
        }
        return false
    }

    override fun onClick(sourceId: Int, view: View) {
        val productTile: ProductTileData?
        var viewModel: ProductTileHandler? = null
        var position: Int? = null
        var viewModel2: ProductTileHandler? = null
        var viewModel3: ProductTileHandler? = null
        var productTile3: ProductTileData? = null
        when (sourceId) {
            1 -> {
                viewModel3 = mViewModel
                productTile3 = mProductTile
                if (viewModel3 != null && productTile3 != null) {
                    viewModel3.onProductClick(productTile3.id, productTile3.name, productTile3.thumbNail, productTile3.dominantColor)
                }
            }
            2 -> {
                viewModel3 = mViewModel
                productTile3 = mProductTile
                if (viewModel3 != null && productTile3 != null) {
                    viewModel3.onProductClick(productTile3.id, productTile3.name, productTile3.thumbNail, productTile3.dominantColor)
                }
            }
            // Remove button. The handler's context must be a BaseActivity or the cast throws. A
            // null product id throws at !! before any dialog is built.
            3 -> {
                viewModel2 = mViewModel
                productTile3 = mProductTile
                if (viewModel2 != null && productTile3 != null) {
                    val productId = productTile3.id
                    val activity = viewModel2.context as BaseActivity
                    val title = activity.getString(R.string.remove_item)
                    val message = activity.getString(R.string.remove_compare_list_item_msg)
                    val positiveText = activity.getString(R.string.yes_remove_it)
                    val positiveListener = RemoveItemListener(viewModel2, productId!!)
                    val negativeText = activity.getString(R.string.cancel)
                    val negativeListener = DismissSuccessListener.INSTANCE
                    // Only one confirmation dialog at a time
                    if (title != null && message != null
                            && (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing)) {
                        // The dialog is stored on the activity, so the check above ignores taps
                        // while it is showing. setCancelable(false) stops back presses and outside
                        // taps from closing it.
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        activity.mCustomDialog = builder.create()
                        activity.mCustomDialog?.show()
                    }
                }
            }
            // Wish-list toggle. The position and product id must be set, or !! throws; the current
            // wish state and the wish-list item id are passed along.
            4 -> {
                viewModel2 = mViewModel
                position = mPosition
                productTile3 = mProductTile
                if (viewModel2 != null && productTile3 != null) {
                    viewModel2.onWishListClick(view, position!!, productTile3.id!!, productTile3.isInWishList, productTile3.wishListItemId)
                }
            }
            5 -> {
                viewModel = mViewModel
                productTile = mProductTile
                if (viewModel != null && productTile != null) {
                    viewModel.addToCart(productTile.requiredOptions, productTile.id, productTile.name, productTile.thumbNail, productTile.dominantColor)
                }
            }
        }
    }

    /**
     * These ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
     * false and changes nothing, and a value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setProductTile(variable as ProductTileData?)
            36 -> setViewModel(variable as ProductTileHandler?)
            63 -> setPosition(variable as Int?)
            else -> return false
        }
        return true
    }

    /**
     * BR._all, meaning the whole object changed, marks bit 1 for a full product refresh. Field 41
     * marks only bit 8, the wish-state path, and any other field returns false.
     */
    private fun onChangeProductTile(box: ProductTileData?, value: Int): Boolean {
        if (value == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        if (value != 41) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    companion object {
        // Views that have ids but no bound expressions
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * These ids belong to the two containers that have no bound expressions. Their slots, 14
         * and 15, must match the indexes the constructor reads.
         */
        init {
            sViewsWithIds.put(R.id.price_ll, 14)
            sViewsWithIds.put(R.id.reviews_layout, 15)
        }
    }
}
