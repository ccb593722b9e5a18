/*
 * Binds one assigned product row (name, price, SKU, type, status and thumbnail) to its views and
 * removes that row when it is clicked. setItem and setViewModel store their variable, set a dirty
 * bit (1 for the item, 2 for the view model) and request a rebind, while invalidateAll sets bit 4.
 * executeBindings later takes and clears all bits under the lock and writes only the views those
 * bits cover. onClick, the ClickHandler2 callback, uses the view model's type to choose the
 * upsell, related or cross-sell list of SellerAddProductActivity, then removes the row from that
 * list's adapter and the item's entityId from the matching product data collection.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapters.SellerAssignedProductAdapter
import app.ui.click.BindingClickListener
import app.seller.handlers.ProductThumbnailViewModel
import app.util.BindingAdapters
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.ProductCollectionData

/**
 * boundViews comes from mapBindings; slots 7, 10, 9, 1 and 2 go to the parent's views, and init
 * takes the remaining slots.
 */
class SellerAssignedProductBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, boundViews: Array<Any?>
) : ProductThumbnailBinding(_bindingComponent, _root, 0, boundViews[7] as LinearLayout, boundViews[10] as View, boundViews[9] as LinearLayoutCompat, boundViews[1] as AppCompatImageView, boundViews[2] as AppCompatTextView), BindingClickListener.ClickHandler2 {

    /**
     * Maps the layout's views into an array first, so both the parent constructor and init can
     * read views from it by slot.
     */
    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent, _root, bindings(_bindingComponent, _root))
    
    val rootLayout: RelativeLayout
    val priceView: AppCompatTextView
    val skuView: AppCompatTextView
    val typeView: AppCompatTextView
    val statusView: AppCompatTextView
    val captionView: AppCompatTextView
    val clickCallback: View.OnClickListener
    /**
     * Starts with every bit set, and init's invalidateAll then narrows it to 4, so the first
     * binding pass runs the full-invalidation branch.
     */
    var mDirtyFlags = -1L
    
    /**
     * Bit 1 marks the item as changed, so the next executeBindings rewrites the text views and the
     * thumbnail.
     */
    override fun setItem(value: ProductCollectionData?) {
        this.item = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }
    
    override fun setViewModel(value: ProductThumbnailViewModel?) {
        this.viewModel = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }
    
    /**
     * Does nothing when there is no view model, and also when its type is anything other than the
     * three handled values.
     */
    override fun onClick(position: Int, view: android.view.View?) {
        val viewModel = viewModel
        if (viewModel != null) {
            // Throws if a view model is set but no item has been bound yet.
            val item = item!!
            when (viewModel.type) {
                "upsell" -> {
                    var adapter = ((viewModel.context as SellerAddProductActivity).binding.upsellList.adapter as SellerAssignedProductAdapter)
                    // Removes the adapter row by the item's position first, then the item's
                    // entityId from the response data, so the shown list and the data to be saved
                    // stay in step.
                    adapter.removeItem(item.position)
                    var upsell = viewModel.context.responseData!!.productData!!.upsell
                    if (upsell != null) upsell.remove(item.entityId)
                }
                "related" -> {
                    var adapter = ((viewModel.context as SellerAddProductActivity).binding.relatedList.adapter as SellerAssignedProductAdapter)
                    adapter.removeItem(item.position)
                    var related = viewModel.context.responseData!!.productData!!.related
                    if (related != null) related.remove(item.entityId)
                }
                "crosssell" -> {
                    var adapter = ((viewModel.context as SellerAddProductActivity).binding.crossSellList.adapter as SellerAssignedProductAdapter)
                    adapter.removeItem(item.position)
                    var crossSell = viewModel.context.responseData!!.productData!!.crossSell
                    if (crossSell != null) crossSell.remove(item.entityId)
                }
            }
        }
    }
    
    /**
     * Copies and clears the flags inside the lock, so a setter called during this pass sets fresh
     * bits and its change is bound on the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = item
        var androidxDatabindingViewDataBindingSafeUnboxItemPrice: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxItemStatus: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxItemSku: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxItemName: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxItemType: String? = null
        var thumbnail: String? = null
        var thumbnailWidth: Int = 0
        var thumbnailHeight: Int = 0
        // Mask 5 covers the item bit and the full-invalidation bit; with a null item every value
        // stays null, so the views are cleared.
        if (dirtyFlags and 5L != 0L) {
            if (item != null) {
                androidxDatabindingViewDataBindingSafeUnboxItemPrice = item.price
                thumbnail = item.thumbnail
                androidxDatabindingViewDataBindingSafeUnboxItemStatus = item.status
                androidxDatabindingViewDataBindingSafeUnboxItemSku = item.sku
                androidxDatabindingViewDataBindingSafeUnboxItemName = item.name
                androidxDatabindingViewDataBindingSafeUnboxItemType = item.type
            }
        }
        // Thumbnail sizes derived from the screen width
        if (dirtyFlags and 4L != 0L) {
            // Integer arithmetic, for example with a screen width of 1080: the width is 1080 * 5 /
            // 12 = 450 and the height is 1080 / 3 = 360.
            thumbnailWidth = UiUtils.SCREEN_WIDTH * 5 / 12
            thumbnailHeight = UiUtils.SCREEN_WIDTH / 3
        }
        // The click listener, caption size and thumbnail size do not depend on the item, so they
        // are set only on a full invalidation.
        if (dirtyFlags and 4L != 0L) {
            container.setOnClickListener(clickCallback)
            BindingAdapters.setTextSize(captionView, 12)
            BindingAdapters.setWidth(thumbnailImage, thumbnailWidth)
            BindingAdapters.setHeight(thumbnailImage, thumbnailHeight)
        }
        if (dirtyFlags and 5L != 0L) {
            TextViewBindingAdapter.setText(priceView, androidxDatabindingViewDataBindingSafeUnboxItemPrice)
            TextViewBindingAdapter.setText(skuView, androidxDatabindingViewDataBindingSafeUnboxItemSku)
            TextViewBindingAdapter.setText(typeView, androidxDatabindingViewDataBindingSafeUnboxItemType)
            TextViewBindingAdapter.setText(statusView, androidxDatabindingViewDataBindingSafeUnboxItemStatus)
            BindingAdapters.loadImage(thumbnailImage, thumbnail, null)
            TextViewBindingAdapter.setText(nameText, androidxDatabindingViewDataBindingSafeUnboxItemName)
        }
    }
    
    /**
     * True while any bit is set, meaning a change is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
            return false
        }
    }
    
    /**
     * Replaces, rather than adds to, the pending bits; bit 4 passes both masks in executeBindings,
     * so every view is rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        super.requestRebind()
    }
    
    /**
     * Returns false for any field, because no observable field is registered here.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    companion object {
        /**
         * Maps view ids to array slots, so mapBindings also places these two views even though
         * they carry no binding tag.
         */
        val VIEW_IDS = SparseIntArray()
        
        
        init {
            VIEW_IDS.put(R.id.product_details_layout, 9)
            VIEW_IDS.put(R.id.divider, 10)
        }
        
        @JvmStatic
        private fun bindings(component: DataBindingComponent?, root: android.view.View): Array<Any?> {
            // Builds an array of 11 slots, indices 0 to 10, which matches the highest slot read in
            // the constructors.
            return ViewDataBinding.mapBindings(component, root, 11, null, VIEW_IDS)
        }
    }
    
    
    /**
     * Each bound view's tag is reset to null after mapping, and the binding then tags the root
     * with itself so it can be looked up from the view.
     */
    init {
        rootLayout = boundViews[0] as RelativeLayout
        rootLayout.setTag(null as Any?)
        priceView = boundViews[3] as AppCompatTextView
        priceView.setTag(null as Any?)
        skuView = boundViews[4] as AppCompatTextView
        skuView.setTag(null as Any?)
        typeView = boundViews[5] as AppCompatTextView
        typeView.setTag(null as Any?)
        statusView = boundViews[6] as AppCompatTextView
        statusView.setTag(null as Any?)
        captionView = boundViews[8] as AppCompatTextView
        captionView.setTag(null as Any?)
        container.setTag(null as Any?)
        thumbnailImage.setTag(null as Any?)
        nameText.setTag(null as Any?)
        _root.setTag(R.id.dataBinding, this)
        clickCallback = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Returns true only for the two variable ids this binding handles, so the caller can tell
     * whether the variable was accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setItem(variable as ProductCollectionData?)
            36 -> setViewModel(variable as ProductThumbnailViewModel?)
            else -> return false
        }
        return true
    }
}
