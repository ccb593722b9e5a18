/*
 * Binds one top-selling product card (thumbnail, name, sales quantity and rating) and opens the
 * product detail screen when the card is tapped. setProduct sets dirty bit 2, setViewModel sets
 * bit 1 and invalidateAll sets bit 4, and each setter requests a rebind. executeBindings clears
 * the bits under the lock and, when the product or full-invalidation bit is set, rewrites every
 * view from the current product. onClick needs both a view model and a product, and it builds the
 * detail intent from the application class reached through the clicked view's context.
 */
package app.databinding2

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import app.ui.click.BindingClickListener
import app.seller.handlers.TopSellingViewModel
import app.util.BindingAdapters
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.models.seller.TopSellingProduct

/**
 * boundViews slots 2, 3 and 5 go to the parent's views, while slots 0, 1 and 4 are taken in init.
 */
class TopSellingProductBinding2 private constructor(_bindingComponent: DataBindingComponent?, _root: View, boundViews: Array<Any?>
) : TopSellingProductBinding(_bindingComponent, _root, 0, boundViews[2] as AppCompatTextView, boundViews[3] as AppCompatTextView, boundViews[5] as AppCompatTextView), BindingClickListener.ClickHandler2 {

    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent, _root, bindings(_bindingComponent, _root))
    
    val cardView: MaterialCardView
    val thumbnailImage: ImageView
    val salesQtyView: AppCompatTextView
    val clickCallback: View.OnClickListener
    /**
     * Starts with all bits set; init's invalidateAll then narrows it to 4 before the first pass.
     */
    var mDirtyFlags = -1L
    
    /**
     * Bit 2 marks the product as changed; it is the bit that, together with bit 4, makes
     * executeBindings rewrite the card.
     */
    override fun setProduct(value: TopSellingProduct?) {
        this.product = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }
    
    /**
     * Bit 1 falls outside mask 6, so changing only the view model rewrites no view.
     */
    override fun setViewModel(value: TopSellingViewModel?) {
        this.viewModel = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }
    
    /**
     * Throws if the view is null while both variables are set; the image and dominant colour
     * extras are always sent as empty strings.
     */
    override fun onClick(position: Int, view: android.view.View?) {
        val viewModel = viewModel
        val product = product
        if (viewModel != null && product != null) {
            val productId = product.id
            val title = product.name
            val intent = (view!!.context.applicationContext as MobikulApplication).getProductDetailIntent(view.context)
            intent.putExtra("productId", productId)
            intent.putExtra("productName", title)
            intent.putExtra("productImage", "")
            intent.putExtra("productDominantColor", "")
            view.context.startActivity(intent)
        }
    }
    
    /**
     * Flags are copied and cleared inside the lock, so any change made during this pass is bound
     * on the next one.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0L
        var androidxDatabindingViewDataBindingSafeUnboxProductIsOpenable: Boolean = false
        var androidxDatabindingViewDataBindingSafeUnboxProductRating: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxProductGetName: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxProductSalesQty: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxProductThumbNail: String? = null
        var viewVISIBLEViewGONE: Int = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val product = product
        // With a null product, isOpenable stays false and every text stays null, so the card
        // becomes unclickable and its texts are cleared.
        if (dirtyFlags and 6L != 0L) {
            if (product != null) {
                androidxDatabindingViewDataBindingSafeUnboxProductIsOpenable = product.isOpenable
                androidxDatabindingViewDataBindingSafeUnboxProductRating = product.rating
                androidxDatabindingViewDataBindingSafeUnboxProductGetName = product.name
                androidxDatabindingViewDataBindingSafeUnboxProductSalesQty = product.salesQty
                androidxDatabindingViewDataBindingSafeUnboxProductThumbNail = product.thumbNail
            }
            // Only the exact string "0" counts as zero, while a null rating counts as non-zero;
            // for example, "0" gives 8 (View.GONE), and both "4.5" and null keep 0 (View.VISIBLE).
            val ratingIsZero = if (androidxDatabindingViewDataBindingSafeUnboxProductRating != null) androidxDatabindingViewDataBindingSafeUnboxProductRating == "0" else false
            if (dirtyFlags and 6L != 0L) {
                if (ratingIsZero) {
                    dirtyFlags = dirtyFlags or 16L
                } else {
                    dirtyFlags = dirtyFlags or 8L
                }
            }
            // A rating of "0" hides the rating view
            if (ratingIsZero) viewVISIBLEViewGONE = 8
        }
        if (dirtyFlags and 6L != 0L) {
            // The listener is set on every product pass, but setClickable afterwards decides from
            // isOpenable whether the card takes taps.
            cardView.setOnClickListener(clickCallback)
            cardView.setClickable(androidxDatabindingViewDataBindingSafeUnboxProductIsOpenable)
            BindingAdapters.loadImage(thumbnailImage, androidxDatabindingViewDataBindingSafeUnboxProductThumbNail, null)
            TextViewBindingAdapter.setText(salesQtyView, androidxDatabindingViewDataBindingSafeUnboxProductSalesQty)
            TextViewBindingAdapter.setText(nameText, androidxDatabindingViewDataBindingSafeUnboxProductGetName)
            TextViewBindingAdapter.setText(priceText, androidxDatabindingViewDataBindingSafeUnboxProductRating)
            priceText.setVisibility(viewVISIBLEViewGONE)
        }
    }
    
    /**
     * True while any bit is set and a rebind is still pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
            return false
        }
    }
    
    /**
     * Overwrites the pending bits with 4, which passes mask 6, so the next pass rewrites the whole
     * card.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        super.requestRebind()
    }
    
    /**
     * Returns false, because no observable field is tracked by this binding.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    companion object {
        /**
         * Lets mapBindings put the untagged view with this id into slot 5.
         */
        val VIEW_IDS = SparseIntArray()
        
        
        init {
            VIEW_IDS.put(R.id.total_sale_lebel, 5)
        }
        
        @JvmStatic
        private fun bindings(component: DataBindingComponent?, root: android.view.View): Array<Any?> {
            // Builds 6 slots, indices 0 to 5, which matches the slots read by the constructors.
            return ViewDataBinding.mapBindings(component, root, 6, null, VIEW_IDS)
        }
    }
    
    
    /**
     * Clears each bound view's tag after mapping, then tags the root with this binding so it can
     * be found from the view.
     */
    init {
        cardView = boundViews[0] as MaterialCardView
        cardView.setTag(null as Any?)
        thumbnailImage = boundViews[1] as ImageView
        thumbnailImage.setTag(null as Any?)
        salesQtyView = boundViews[4] as AppCompatTextView
        salesQtyView.setTag(null as Any?)
        nameText.setTag(null as Any?)
        priceText.setTag(null as Any?)
        _root.setTag(R.id.dataBinding, this)
        clickCallback = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Returns false for any other id, so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setProduct(variable as TopSellingProduct?)
            36 -> setViewModel(variable as TopSellingViewModel?)
            else -> return false
        }
        return true
    }
}
