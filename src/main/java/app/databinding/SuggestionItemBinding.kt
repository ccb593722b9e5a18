/*
 * Binds a product suggestion card: thumbnail, name, price and special price, with the whole
 * container clickable. setProduct and setHandler store their values, set a dirty bit and ask for a
 * rebind. executeBindings copies the product's fields into locals, picks the price styling from
 * hasSpecialPrice and writes all views in one block. A click arrives through BindingClickListener
 * at onClick, which opens the product detail screen with the product's id, plain-text name and
 * dominant color.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.checkout.ContextHolder2
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import com.indiahandmade.R
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.extra.SuggestionProductData

/**
 * os has five slots in order: container, thumbnail, name, special price and price.
 */
class SuggestionItemBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    os: Array<Any?>
) : SuggestionBinding(bindingComponent, view, 0),
    BindingClickListener.ClickHandler2 {
    val clickListener: View.OnClickListener
    /**
     * -1 means everything is dirty before the first pass. 0x1 is handler, 0x2 product and 0x4 full
     * invalidation; the value is read and written only under synchronized(this).
     */
    var mDirtyFlags = -1L

    // bindings
    val container: LinearLayoutCompat
    val thumbnail: AppCompatImageView
    val nameText: AppCompatTextView
    val specialPriceText: AppCompatTextView
    val priceText: AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null)
    )

    /**
     * Every local has a default, so a null product still binds: the texts become null, the special
     * price is hidden, and the price uses the normal color with no background.
     */
    override fun executeBindings() {
        var productHasSpecialPrice = false
        var productName: String? = null
        var price: String? = null
        var textColor = 0
        var productThumbNail: String? = null
        var specialPrice: String? = null
        var drawable: Drawable? = null
        var dynamicColor: String? = null
        var specialPriceVisibility = View.VISIBLE
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val product = this.product
        // Mask 6 is a product change (0x2) or a full invalidation (0x4); a handler change alone
        // never redraws.
        if (dirtyFlags and 6L != 0L) {
            product?.let {
                productHasSpecialPrice = it.hasSpecialPrice
                dynamicColor = it.dominantColor
                productName = it.productName
                productThumbNail = it.thumbNail
                price = it.price
                specialPrice = it.specialPrice
            }
        }
        if (dirtyFlags and 6L != 0L) {
            // With a special price, the regular price turns grey_400 with a strikethrough
            // background and the special price stays visible. Without one, the special price view
            // is GONE and the price uses product_price_color with a null background.
            if (productHasSpecialPrice) {
                textColor = ViewDataBinding.getColorFromResource(priceText, R.color.grey_400)
                drawable = AppCompatResources.getDrawable(priceText.context, R.drawable.bg_strikethrough)
            } else {
                specialPriceVisibility = View.GONE
                textColor =
                    ViewDataBinding.getColorFromResource(priceText, R.color.product_price_color)
            }
        }
        // The listener depends on no variable, so it is attached only on a full invalidation.
        if (dirtyFlags and 4L != 0L) {
            this.container.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 6L != 0L) {
            // The dominant color goes to loadImage along with the thumbnail URL, and the name goes
            // through setHtmlText rather than plain setText.
            BindingAdapters.loadImage(this.thumbnail, productThumbNail, dynamicColor)
            BindingAdapters.setHtmlText(this.nameText, productName)
            TextViewBindingAdapter.setText(
                this.specialPriceText,
                specialPrice
            )
            this.specialPriceText.visibility = specialPriceVisibility
            this.priceText.background = drawable
            TextViewBindingAdapter.setText(
                this.priceText,
                price
            )
            priceText.setTextColor(textColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only 0x4, which is part of every mask, so the next pass rewrites every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Notifies id 16, the same id that setVariable maps to the product.
     */
    override fun setProduct(product: SuggestionProductData?) {
        this.product = product
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Bit 0x1 drives no binding block; the handler is only read in onClick.
     */
    override fun setHandler(handler: ContextHolder2?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, sender: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Needs both handler and product, otherwise the click does nothing. The intent comes from the
     * application object's getProductDetailIntent.
     */
    override fun onClick(viewId: Int, view: View?) {
        val handler = this.handler
        val product = this.product
        if (handler != null && product != null) {
            val productId = product.productId
            val productName = product.productName
            val dominantColor = product.dominantColor

            val intent = (handler.context!!.applicationContext as MobikulApplication).getProductDetailIntent(handler.context!!)
            intent.putExtra("productId", productId)
            // Html.fromHtml with flag 0 (legacy mode) turns the HTML name into plain text for the
            // extra.
            intent.putExtra("productName", Html.fromHtml(productName, 0).toString())
            intent.putExtra("productDominantColor", dominantColor)
            handler.context!!.startActivity(intent)
        }
    }

    /**
     * Views are assigned and their tags cleared before the listener is built, and invalidateAll at
     * the end makes the first pass bind every view.
     */
    init {
        this.container = os[0] as LinearLayoutCompat
        this.container.setTag(null)
        this.thumbnail = os[1] as AppCompatImageView
        this.thumbnail.setTag(null)
        this.nameText = os[2] as AppCompatTextView
        this.nameText.setTag(null)
        this.specialPriceText = os[3] as AppCompatTextView
        this.specialPriceText.setTag(null)
        this.priceText = os[4] as AppCompatTextView
        this.priceText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        clickListener = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Returns true only for ids 16 and 36.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setProduct(variable as SuggestionProductData?)
            36 -> setHandler(variable as ContextHolder2?)
            else -> return false
        }
        return true
    }
}
