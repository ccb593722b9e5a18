/*
 * Binds one order line item row: it holds the row's views, copies fields of an OrderItem into
 * them, and routes taps to product, options, image and tracking screens through a ContextHolder's
 * context. Setters for the item and the holder set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the same lock and updates only what the
 * set bits call for. Construction takes nine views mapped from the root and creates four click
 * listeners that call back into onClick with ids 1 to 4. It then calls invalidateAll so the first
 * pass attaches those listeners.
 */
package app.databinding

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.ContextHolder
import app.checkout.payment.OrderTrackingFragment
import app.checkout.payment.ProductImageDialog
import app.checkout.payment.ProductOptionsFragment
import app.ui.click.BindingClickListener
import app.ui.click.BindingClickListener.ClickHandler2
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.user.OptionsItem
import com.lorvilia.mobikul.models.user.OrderItem
import com.lorvilia.mobikul.models.user.OrderQty

/**
 * bindings holds the nine mapped views. Index 1 goes to the parent as its image view, and indices
 * 0 and 2 to 8 are cast in init, so the layout's view order must match these casts.
 */
class OrderItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    OrderItemBinding(bindingComponent, root, 0, bindings[1] as AppCompatImageView), ClickHandler2 {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null))

    // Bit 1: orderItem changed, bit 2: viewModel changed, bit 4: listeners need binding
    var mDirtyFlags: Long = -1L
    val itemLayout: LinearLayoutCompat
    val optionsIcon: AppCompatImageView
    val nameText: AppCompatTextView
    val qtyText: AppCompatTextView
    val priceText: AppCompatTextView
    val subtotalText: AppCompatTextView
    val reviewButton: AppCompatTextView
    val trackButton: AppCompatTextView

    /**
     * Each listener calls onClick with a fixed id set in init: track 4, options 2, product 1 and
     * review 3.
     */
    val trackClickListener: View.OnClickListener
    val optionsClickListener: View.OnClickListener
    val productClickListener: View.OnClickListener
    val reviewClickListener: View.OnClickListener

     /**
      * The item is stored before bit 1 is set under the lock, so a pass that sees the bit also
      * sees the new item. Id 16 is the one setVariable maps to this setter.
      */
     override fun setOrderItem(orderItem: OrderItem?) {
        this.orderItem = orderItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(16)
         requestRebind()
    }

     /**
      * Bit 2 is recorded, but executeBindings only tests bits 1 and 4, so a new holder alone
      * changes no view. The holder is read at click time instead.
      */
     override fun setViewModel(viewModel: ContextHolder?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(36)
         requestRebind()
    }

     override fun executeBindings() {
        var optionsVisibility: Int
        var qtyString: String?
        var optionsCount = 0
        var dominantColor: String? = null

        var nameString: String? = null
        var priceString: String? = null
        var subtotalString: String? = null
        var imageUrlString: String? = null
        var optionList: ArrayList<OptionsItem>? = null
        var qty: OrderQty? = null
         var dirtyFlags: Long = 0L
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and requests another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val orderItem = this.orderItem
        var qtyOrdered: String? = null
        // Mask 5 covers the item bit and the listener bit, so the first pass after invalidateAll
        // also fills the views. With a null item every string stays null and the option count is
        // 0.
        if (dirtyFlags and 5L != 0L) {
            if (orderItem != null) {
                optionList = orderItem.itemOption
                qty = orderItem.qty
                imageUrlString = orderItem.imageUrl
                priceString = orderItem.price
                dominantColor = orderItem.dominantColor
                subtotalString = orderItem.subTotal
                nameString = orderItem.name
            }

            optionsCount = optionList?.size ?: 0
            val canceled = qty?.canceled
            val qtyItemsRefundedString = qty?.refunded
            qtyOrdered = qty?.ordered
            val qtyShipped = qty?.shipped


            val optionsCount1 = optionsCount > 0
            if (optionsCount1) {
                dirtyFlags = dirtyFlags or 16L
            } else {
                dirtyFlags = dirtyFlags or 8L
            }
            // For example, three options make the options icon VISIBLE, while an empty or null
            // option list makes it GONE.
            optionsVisibility = if (optionsCount1) View.VISIBLE else View.GONE
            // The quantity text is formatted from the ordered, shipped, canceled and refunded
            // values in that order. If qty is null, all four arguments are null.
            qtyString = this.qtyText.resources.getString(R.string.product_qtys, qtyOrdered, qtyShipped, canceled, qtyItemsRefundedString)
        }
        else
        {
            // These defaults are never applied, because the view updates below run only under the
            // same mask.
            optionsVisibility = 0
            qtyString = null
        }
        // Listeners and the 15-unit click area expansion are applied only when bit 4 is set, which
        // invalidateAll arranges.
        if (dirtyFlags and 4L != 0L) {
            this.itemLayout.setOnClickListener(this.productClickListener)
            this.optionsIcon.setOnClickListener(this.optionsClickListener)
            this.reviewButton.setOnClickListener(this.reviewClickListener)

            BindingAdapters.expandClickArea(this.reviewButton, 15)
            this.trackButton.setOnClickListener(this.trackClickListener)
            BindingAdapters.expandClickArea(this.trackButton, 15)
        }
        if (dirtyFlags and 5L != 0L) {
            this.optionsIcon.setVisibility(optionsVisibility)
            TextViewBindingAdapter.setText(this.nameText, nameString)
            TextViewBindingAdapter.setText(this.qtyText, qtyString)
            TextViewBindingAdapter.setText(this.priceText, priceString)
            TextViewBindingAdapter.setText(this.subtotalText, subtotalString)

            // loadImage gets the dominant color along with the URL, and both are null when the
            // item is null.
            BindingAdapters.loadImage(this.productImage, imageUrlString, dominantColor)

        }
    }

     override fun invalidateAll() {
        synchronized(this) {
            // Setting bit 4 makes the next pass attach the listeners and, through mask 5, refresh
            // the item views.
            mDirtyFlags = 4L
        }
         requestRebind()
    }

     /**
      * Any remaining bit, including bit 2 on its own, counts as a pending binding.
      */
     override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

     /**
      * No observable fields are registered, so field changes never cause a rebind.
      */
     override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Every case does nothing when the holder is null. Cases 2 to 4 cast the holder's context to
     * BaseActivity to reach its fragment manager.
     */
    override fun onClick(sourceView: Int, callbackArg: View?) {
        val viewModel = this.viewModel
        val orderItem = this.orderItem
        when (sourceView) {
            1 -> if (viewModel != null) {
                if (orderItem != null) {
                    // Opens the product page of this order item
                    val productId = orderItem.productId
                    val name = orderItem.name
                    // The application context must be a MobikulApplication, which builds the
                    // product detail intent. The intent then gets productId and productName as
                    // extras.
                    val mobikulApplication = viewModel.context?.applicationContext as MobikulApplication
                    val intent = mobikulApplication.getProductDetailIntent(viewModel.context!!)
                    intent.putExtra("productId", productId)
                    intent.putExtra("productName", name)
                    viewModel.context!!.startActivity(intent)
                }
            }
            2 -> if (viewModel != null) {
                if (orderItem != null) {
                    val optionsFragment = ProductOptionsFragment.newInstance(orderItem.itemOption)
                    val activity = viewModel.context as BaseActivity
                    optionsFragment.show(activity.supportFragmentManager, optionsFragment.tag)
                }
            }
            3 -> if (viewModel != null) {
                if (orderItem != null) {
                    val productId = orderItem.productId
                    val name = orderItem.name
                    val imageUrl = orderItem.imageUrl
                    // The review button's listener (id 3) leads here and opens the image dialog
                    // with the item's id, name and image URL.
                    val imageDialog = ProductImageDialog.newInstance(productId, name, imageUrl)
                    val activity = viewModel.context as BaseActivity
                    imageDialog.show(activity.supportFragmentManager, ProductImageDialog::class.java.simpleName)
                }
            }
            4 -> if (viewModel != null) {
                val trackedItem = orderItem!!
                val message = "onClickTrackOrderBtn: " + trackedItem.itemTrackStatus
                val trackingFragment = OrderTrackingFragment()
                val bundle = Bundle()
                // The whole order item is passed to the tracking dialog as a parcelable under the
                // key list.
                bundle.putParcelable("list", trackedItem)
                trackingFragment.setArguments(bundle)
                val activity = viewModel.context as BaseActivity
                trackingFragment.show(activity.supportFragmentManager, OrderTrackingFragment::class.java.simpleName)
            }
        }
    }

    init {
        this.itemLayout = bindings[0] as LinearLayoutCompat
        this.itemLayout.setTag(null as Any?)
        this.optionsIcon = bindings[2] as AppCompatImageView
        this.optionsIcon.setTag(null as Any?)
        this.nameText = bindings[3] as AppCompatTextView
        this.nameText.setTag(null as Any?)
        this.qtyText = bindings[4] as AppCompatTextView
        this.qtyText.setTag(null as Any?)
        this.priceText = bindings[5] as AppCompatTextView
        this.priceText.setTag(null as Any?)
        this.subtotalText = bindings[6] as AppCompatTextView
        this.subtotalText.setTag(null as Any?)
        this.reviewButton = bindings[7] as AppCompatTextView
        this.reviewButton.setTag(null as Any?)
        this.trackButton = bindings[8] as AppCompatTextView
        this.trackButton.setTag(null as Any?)
        this.productImage.setTag(null as Any?)
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this)
        this.trackClickListener = BindingClickListener(this, 4)
        this.optionsClickListener = BindingClickListener(this, 2)
        this.productClickListener = BindingClickListener(this, 1)
        this.reviewClickListener = BindingClickListener(this, 3)
        // This call must come after the listeners are assigned, since the pass it requests
        // attaches them.
        this.invalidateAll()
    }

    /**
     * Returning false for an unknown id tells the caller that the variable does not belong to this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setOrderItem(variable as OrderItem?)
            36 -> setViewModel(variable as ContextHolder?)
            else -> return false
        }
        return true
    }
}
