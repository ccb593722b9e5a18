/*
 * Shows an order item's name and image in a row and opens a product image dialog when the row is
 * tapped. The setters store the item or handler, set a dirty bit and request a rebind. Later,
 * executeBindings reads and clears those bits under a lock and updates only the views they cover.
 * Taps on the container go through a BindingClickListener with id 1, which calls onClick with the
 * handler and item stored at that moment.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.OrderItemHandler
import app.checkout.payment.ProductImageDialog
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.OrderItem

class OrderItemBindingImpl private constructor(bindingComponent: DataBindingComponent, v: View, bindings: Array<Any?>) : OrderItemBinding3(bindingComponent, v, 0, bindings[1] as AppCompatImageView), BindingClickListener.ClickHandler2 {
    /**
     * Only read or written inside synchronized(this). Bit 1 means the handler changed, bit 2 the
     * order item and bit 4 a full rebind.
     */
    var dirtyFlags: Long = -1L
    val layoutContainer: LinearLayoutCompat
    val textName: AppCompatTextView
    val itemClickListener: View.OnClickListener

    /**
     * mapBindings collects 3 views from the inflated tree: the container at index 0, the product
     * image at 1 and the name text at 2.
     */
    constructor(bindingComponent: DataBindingComponent, v: View) : this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 3, null, null))

    init {
        layoutContainer = bindings[0] as LinearLayoutCompat
        layoutContainer.setTag(null)
        textName = bindings[2] as AppCompatTextView
        textName.setTag(null)
        productImage.setTag(null)
        // This tag lets the binding be found again from its root view.
        v.setTag(R.id.dataBinding, this)
        itemClickListener = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun setOrderItem(orderItem: OrderItem?) {
        this.orderItem = orderItem
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 2L
        }
        // 16 and 36 are the ids that setVariable dispatches on, so the two must stay matched.
        notifyPropertyChanged(16)
        requestRebind()
    }

    override fun setHandler(handler: OrderItemHandler?) {
        this.handler = handler
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Returns false for any other id, meaning the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setOrderItem(variable as OrderItem?)
            36 -> setHandler(variable as OrderItemHandler?)
            else -> return false
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }

        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, localObject: Any, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(i: Int, view: View?) {
        // Here `view` holds the handler, and nothing happens unless both it and the item are
        // non-null.
        val  view = this.handler
        val data = this.orderItem
        if (view != null) {
            if (data != null) {
                val productId = data.productId
                // productPrice holds the item's name, which becomes the dialog's second argument.
                val productPrice = data.name
                val productImage = data.imageUrl
                view.fragment.dismiss()
                val dialog = ProductImageDialog.newInstance(productId, productPrice, productImage)
                val frm = (view.fragment.context as BaseActivity).supportFragmentManager
                dialog.show(frm, ProductImageDialog::class.java.simpleName)

            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        var orderName: String? = null
        var dominantColor: String? = null
        var productImageUrl: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val data = this.orderItem
        // Mask 6 covers an item change (2) or a full rebind (4). For example, after setHandler
        // alone the flags are 1, and 1 and 6 is 0, so the views stay untouched.
        if ((dirtyFlags and 6L) != 0L && data != null) {
            productImageUrl = data.imageUrl
            orderName = data.name
            dominantColor = data.dominantColor
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags and 4L) != 0L) {
            layoutContainer.setOnClickListener(this.itemClickListener)

        }
        // With a null item, null text and a null URL are passed on, which clears the row.
        if ((dirtyFlags and 6L) != 0L) {
            TextViewBindingAdapter.setText(textName, orderName)
            BindingAdapters.loadImage(productImage, productImageUrl, dominantColor)
        }
    }

}
