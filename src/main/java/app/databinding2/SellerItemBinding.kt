/*
 * Binds one seller row, made of a card with a logo, a title, a product count, a view-products
 * entry and a nested RecyclerView, to a SellersData item and a SellerViewModel. Setting either
 * value ORs a bit into dirtyFlags, notifies by variable id and requests a rebind. executeBindings
 * snapshots the flags and redraws only the parts those bits cover. Two BindingClickListener
 * instances call onClick with ids 1 and 2, which read the current item and handler and open either
 * the seller profile or the catalog with that seller's id and shop title.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.BindingClickListener
import app.seller.handlers.SellerViewModel
import app.util.BindingAdapters
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.landingpage.SellersData

class SellerItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any>) : SellersListBinding(bindingComponent, view, 0, bindings[6] as RecyclerView), BindingClickListener.ClickHandler2 {
    /**
     * Pending-change bits are 0x1 handler, 0x2 sellers and 0x4 full invalidate, and they are
     * guarded by synchronized(this).
     */
    var dirtyFlags: Long = 0
    val rootLayout: LinearLayoutCompat
    val cardView: MaterialCardView
    val logoImage: ShapeableImageView
    val titleText: AppCompatTextView
    val productCountText: AppCompatTextView
    val viewProductsView: AppCompatTextView
    val cardClickListener: View.OnClickListener
    val viewProductsClickListener: View.OnClickListener

    companion object {
        /**
         * Maps views that have an id but no binding expression to a slot; the product list goes to
         * slot 6, which the primary constructor casts to RecyclerView for the superclass.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.seller_product_rv, 6)
        }
    }

    /**
     * There are seven slots: 0 to 5 are the bound views that init reads, and slot 6 comes from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))
    init {
        this.dirtyFlags = -1
        this.rootLayout = bindings[0] as LinearLayoutCompat
        this.rootLayout.tag = null
        this.cardView = bindings[1] as MaterialCardView
        this.cardView.tag = null
        this.logoImage = bindings[2] as ShapeableImageView
        this.logoImage.tag = null
        this.titleText = bindings[3] as AppCompatTextView
        this.titleText.tag = null
        this.productCountText = bindings[4] as AppCompatTextView
        this.productCountText.tag = null
        this.viewProductsView = bindings[5] as AppCompatTextView
        this.viewProductsView.tag = null
        view.setTag(R.id.dataBinding, this)
        // The second argument is the source id passed back to onClick
        cardClickListener = BindingClickListener(this, 1)
        viewProductsClickListener = BindingClickListener(this, 2)
        // Leaves the flags at exactly 0x4, so the first pass sets the listeners, the style and all
        // row content.
        this.invalidateAll()
    }

    override fun executeBindings() {
        var dirty: Long = 0
        var logo: String? = null
        var shopTitle: String?
        var productCount: String? = null
        // Taking and clearing the flags under the lock lets a setter that races with this pass
        // mark its bit for the next pass.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0x0
        }
        val sellers: SellersData? = this.sellers
        if (sellers != null) {
            // Mask 0x6 means the item changed or everything is invalid; the handler bit 0x1 on its
            // own never reads the item, because the handler is used only on click.
            if (dirty and 0x6L != 0L) {
                val logo2: String? = sellers.getLogo()
                val productCount2: String? = sellers.getProductCount()
                shopTitle = sellers.getShopTitle()
                logo = logo2
                productCount = productCount2
            } else {
                // The locals stay null here, but they reach the views only under the same 0x6 test
                // further down.
                shopTitle = null
            }
        } else {
            // A null item leaves the logo, title and count null, and when 0x6 is set those nulls
            // are still pushed to the views, so the row stops showing the previous seller.
            shopTitle = null
        }
        // Runs only on a full invalidate; for example, a dirty value of 0x2 from setSellers skips
        // this block but runs the next one.
        if (dirty and 0x4L != 0L) {
            this.cardView.setOnClickListener(this.cardClickListener)
            this.viewProductsView.setOnClickListener(this.viewProductsClickListener)
            BindingAdapters.ViewUtils.applyStyle(this.viewProductsView, 0)
        }
        if (dirty and 0x6L != 0L) {
            BindingAdapters.loadImage(this.logoImage, logo, null)
            TextViewBindingAdapter.setText(this.titleText, shopTitle)
            TextViewBindingAdapter.setText(this.productCountText, productCount)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, and 0x4 satisfies both the listener
            // test and the 0x6 data test in executeBindings.
            this.dirtyFlags = 0x4
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setSellers(sellerData: SellersData?) {
        this.sellers = sellerData
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2
        }
        // 16 here and 36 in setSellersHandler are the ids that setVariable maps back to these
        // setters.
        this.notifyPropertyChanged(16)
        this.requestRebind()
    }

    override fun setSellersHandler(sellerViewModel: SellerViewModel?) {
        this.sellersHandler = sellerViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1
        }
        this.notifyPropertyChanged(36)
        this.requestRebind()
    }

    override fun onClick(sourceId: Int, clickedView: View?) {
        // Both branches need a handler and an item, and the click is dropped if either is null;
        // the id and title are read at click time, so an item set later with setSellers is used
        // without replacing the listeners.
        if (sourceId == 1) {
            val sellerViewModel: SellerViewModel? = this.sellersHandler
            val sellerData: SellersData? = this.sellers
            if (sellerViewModel != null && sellerData != null) {
                sellerViewModel.openSellerProfile(sellerData.getSellerId(), sellerData.getShopTitle())
            }
        } else if (sourceId == 2) {
            val sellerViewModel2: SellerViewModel? = this.sellersHandler
            val sellerData2: SellersData? = this.sellers
            if (sellerViewModel2 != null && sellerData2 != null) {
                sellerViewModel2.openSellerCatalog(sellerData2.getSellerId(), sellerData2.getShopTitle())
            }
        }
    }

    /**
     * Returns false for ids this layout does not use, and a value of the wrong type fails on the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setSellers(variable as SellersData?)
            36 -> setSellersHandler(variable as SellerViewModel?)
            else -> return false
        }
        return true
    }

}
