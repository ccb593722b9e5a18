/*
 * Binds one order-review line item to its row views. It shows the product name, prices, quantity,
 * subtotal and thumbnail, hides the original price unless the product has a special price, and
 * hides the close button when the product has no options. Setters record what changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. Tapping the close button reaches onClick through
 * BindingClickListener, which opens a ProductOptionsFragment for the item's options. The presenter
 * only feeds clicks, so changing it alone updates no view.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.ActivityContextHolder
import app.checkout.payment.ProductOptionsFragment
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.OrderReviewItemProduct
import com.lorvilia.mobikul.models.user.OptionsItem

/**
 * Slots 0 and 1 of the mapped array go to the superclass as the item layout and thumbnail. The 0
 * passed along is the count of observable local fields, so no change listeners are ever registered
 * for this binding.
 */
class OrderReviewItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : OrderReviewBinding(bindingComponent, view, 0, bindings[0] as LinearLayoutCompat, bindings[1] as AppCompatImageView), BindingClickListener.ClickHandler2 {
    val closeButton: AppCompatImageView
    val originalPriceView: AppCompatTextView
    val priceView: AppCompatTextView
    val quantityView: AppCompatTextView
    /**
     * Forwards clicks to onClick with source id 1; it is created once in init and attached during
     * the first static pass.
     */
    val mCallback3: View.OnClickListener
    // bit 0: presenter, bit 1: item product, bit 2: static bindings
    var mDirtyFlags: Long = -1
    val subTotalView: AppCompatTextView
    val titleView: AppCompatTextView

    /**
     * Collects the 8 views of the row layout into indexes 0 through 7, which the private
     * constructor and init then cast by position.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null))

    /**
     * No observable fields are registered, so there is never a field change to mark dirty or
     * rebind for.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Any set bit, including the static bit left by invalidateAll, means a bind is still due.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so a setter running meanwhile sets its bit for the
        // next pass instead of having it wiped after being read.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val itemProduct = this.itemProduct
        // Mask 6 covers the item-product bit (2) and the static bit (4); a presenter-only change
        // (1) skips all derived values and view updates.
        val flag = dirtyFlags and 6L
        var closeButtonVisibility = 0
        var itemOptions: ArrayList<OptionsItem>? = null
        var titleViewandroidTextString: String? = null
        val quantityViewandroidTextString: String?
        val originalPriceViewandroidTextString: String?
        val subTotalViewandroidTextString: String?
        val originalPriceVisibility: Int
        val priceViewandroidTextString: String?
        val dominantColor: String?
        val thumbNailString: String?
        if (flag != 0L) {
            val zSpecialPrice: Boolean
            if (itemProduct != null) {
                itemOptions = itemProduct.itemOption
                quantityViewandroidTextString = itemProduct.qty
                dominantColor = itemProduct.dominantColor
                titleViewandroidTextString = itemProduct.productName
                originalPriceViewandroidTextString = itemProduct.originalPrice
                subTotalViewandroidTextString = itemProduct.subTotal
                thumbNailString = itemProduct.thumbNail
                priceViewandroidTextString = itemProduct.price
                zSpecialPrice = itemProduct.hasSpecialPrice()
            } else {
                zSpecialPrice = false
                quantityViewandroidTextString = null
                dominantColor = null
                titleViewandroidTextString = null
                originalPriceViewandroidTextString = null
                subTotalViewandroidTextString = null
                thumbNailString = null
                priceViewandroidTextString = null
            }
            if (flag != 0L) {
                dirtyFlags = dirtyFlags or (if (zSpecialPrice) 16L else 8L)
            }
            // Example: three options give size 3, so hasOptions is true and the close button stays
            // visible (0); a null or empty list gives 0 and it is set to 8.
            val optionsItemSizeJava2KotlinInt = if (itemOptions != null) {
                itemOptions.size
            } else {
                0
            }
            // 0 and 8 are View.VISIBLE and View.GONE: the original price view only shows when
            // hasSpecialPrice() returns true.
            originalPriceVisibility = if (zSpecialPrice) 0 else 8
            val hasOptions = optionsItemSizeJava2KotlinInt > 0
            if ((dirtyFlags and 6L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasOptions) 64L else 32L)
            }
            if (!hasOptions) {
                closeButtonVisibility = 8
            }
        } else {
            // These defaults only complete assignment; the view updates below require the same
            // mask, so this path leaves every view as it is.
            originalPriceVisibility = 0
            priceViewandroidTextString = null
            quantityViewandroidTextString = null
            thumbNailString = null
            dominantColor = null
            originalPriceViewandroidTextString = null
            subTotalViewandroidTextString = null
        }
        // The static bit is set only by invalidateAll, so the listener is attached on the first
        // bind and again after any full invalidation, not on product changes.
        if ((dirtyFlags and 4L) != 0L) {
            this.closeButton.setOnClickListener(this.mCallback3)
        }
        if ((dirtyFlags and 6L) != 0L) {
            this.closeButton.visibility = closeButtonVisibility
            TextViewBindingAdapter.setText(this.titleView, titleViewandroidTextString)
            TextViewBindingAdapter.setText(this.priceView, priceViewandroidTextString)
            TextViewBindingAdapter.setText(this.originalPriceView, originalPriceViewandroidTextString)
            this.originalPriceView.visibility = originalPriceVisibility
            TextViewBindingAdapter.setText(this.quantityView, quantityViewandroidTextString)
            TextViewBindingAdapter.setText(this.subTotalView, subTotalViewandroidTextString)
            // Runs on every product change, so a null product passes null for both the image and
            // the colour.
            BindingAdapters.loadImage(this.thumbnailView, thumbNailString, dominantColor)
        }
    }

    /**
     * Clearing the tags removes the binding markers mapBindings used to find these views; tagging
     * the root with R.id.dataBinding lets the binding be looked up from its view. invalidateAll
     * then replaces the initial -1 with the static bit alone and schedules the first bind.
     */
    init {
        this.itemLayout.setTag(null as Any?)
        this.closeButton = bindings[2] as AppCompatImageView
        this.closeButton.setTag(null as Any?)
        this.titleView = bindings[3] as AppCompatTextView
        this.titleView.setTag(null as Any?)
        this.priceView = bindings[4] as AppCompatTextView
        this.priceView.setTag(null as Any?)
        this.originalPriceView = bindings[5] as AppCompatTextView
        this.originalPriceView.setTag(null as Any?)
        this.quantityView = bindings[6] as AppCompatTextView
        this.quantityView.setTag(null as Any?)
        this.subTotalView = bindings[7] as AppCompatTextView
        this.subTotalView.setTag(null as Any?)
        this.thumbnailView.setTag(null as Any?)
        view.setTag(R.id.dataBinding, this)
        this.mCallback3 = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * sourceId is not checked because only one callback exists. Nothing happens until both
     * presenter and product are set, and the presenter's mContext must be a CheckoutActivity,
     * whose fragment manager hosts the options dialog.
     */
    override fun onClick(sourceId: Int, view: View) {
        val presenter = this.presenter
        val itemProduct = this.itemProduct
        if (presenter != null && itemProduct != null) {
            val productOptionsFragment = ProductOptionsFragment.newInstance(itemProduct.itemOption)
            productOptionsFragment.show((presenter.mContext as CheckoutActivity).supportFragmentManager, productOptionsFragment.tag)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Bit 2 plus notifyPropertyChanged(16), the same id setVariable routes here, informs observers
     * and schedules the rebind that refreshes every row view.
     */
    override fun setItemProduct(itemProduct: OrderReviewItemProduct?) {
        this.itemProduct = itemProduct
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Only bit 1 is set, which executeBindings ignores; the new presenter is read when the close
     * button is next tapped.
     */
    override fun setPresenter(presenter: ActivityContextHolder?) {
        this.presenter = presenter
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setItemProduct(variable as OrderReviewItemProduct?)
            36 -> setPresenter(variable as ActivityContextHolder?)
            else -> return false
        }
        return true
    }
}
