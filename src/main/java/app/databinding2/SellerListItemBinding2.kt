/*
 * Binds one seller card in a list. setSeller and setSellerListHandler store their values, mark
 * dirty bits and request a rebind, and executeBindings then copies the seller's banner, icon,
 * title, locality and product count into the views. Two click listeners, attached only on a full
 * rebind, open the seller's profile from the card and the seller's catalog from the button. The
 * seller object is not observed, so changes inside it appear only after setSeller or
 * invalidateAll.
 */
package app.databinding2

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.lorvilia.mobikulmp.models.SellerListData
import app.seller.handlers.SellerListFragment
import app.ui.click.BindingClickListener
import app.util.BindingAdapters

/**
 * Slots 1 to 6 supply the six named views, and 0 observed local fields is why onFieldChange always
 * returns false.
 */
class SellerListItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SellerListItemBinding(
    bindingComponent,
    root,
    0,
    bindings[1] as AppCompatImageView,
    bindings[6] as Button,
    bindings[4] as AppCompatTextView,
    bindings[2] as ImageView,
    bindings[5] as AppCompatTextView,
    bindings[3] as AppCompatTextView
), BindingClickListener.ClickHandler2 {

    /**
     * mapBindings fills seven slots with no id lookup table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null)
    )

    // dirty bits: 0x1 handler, 0x2 seller, 0x4 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView0: com.google.android.material.card.MaterialCardView

    /**
     * Ids 1 and 2 select the card branch and the catalog branch of onClick.
     */
    @JvmField
    val mCallback5: View.OnClickListener
    @JvmField
    val mCallback6: View.OnClickListener

    init {
        bannerImageView.setTag(null)
        catalogButton.setTag(null)
        companyLocalityText.setTag(null)
        mboundView0 = bindings[0] as MaterialCardView
        mboundView0.setTag(null)
        sellerIconView.setTag(null)
        productCountText.setTag(null)
        shopTitleText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback5 = BindingClickListener(this, 1)
        mCallback6 = BindingClickListener(this, 2)
        // This runs after the callbacks are assigned because the full-rebind block attaches them.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is inside both masks of executeBindings, so a full bind refreshes both the
            // data and the listeners.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setSeller(Seller: SellerListData?) {
        mSeller = Seller
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Bit 0x1 is in no mask, because the handler is read only on click.
     */
    override fun setSellerListHandler(
        SellerListHandler: SellerListFragment?
    ) {
        mSellerListHandler = SellerListHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // marks bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        val seller: SellerListData? = mSeller
        var sellerSellerProductCount: String? = null
        var sellerBannerImage: String? = null
        var sellerCompanyLocality: String? = null
        var sellerSellerIcon: String? = null
        var sellerShopTitle: String? = null
        // Mask 0x6 is seller or full rebind. For example, setSeller(null) after a bind leaves 0x2,
        // which matches, and every value stays null, so the texts and images are all set from
        // null.
        if ((dirtyFlags and 0x6L) != 0L && seller != null) {
            sellerSellerProductCount = seller.sellerProductCount
            sellerBannerImage = seller.bannerImage
            sellerCompanyLocality = seller.companyLocality
            sellerSellerIcon = seller.sellerIcon
            sellerShopTitle = seller.shopTitle
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            BindingAdapters.loadImage(bannerImageView, sellerBannerImage, null)
            BindingAdapters.setText(companyLocalityText, sellerCompanyLocality)
            BindingAdapters.loadImage(sellerIconView, sellerSellerIcon, null)
            BindingAdapters.setText(productCountText, sellerSellerProductCount)
            BindingAdapters.setText(shopTitleText, sellerShopTitle)
        }
        // Listeners are attached only on a full rebind, so data changes do not reattach them.
        if ((dirtyFlags and 0x4L) != 0L) {
            catalogButton.setOnClickListener(mCallback6)
            this.mboundView0.setOnClickListener(mCallback5)
        }
    }

    /**
     * Both branches read the handler and the seller at tap time and ignore the tap when either is
     * null.
     */
    override fun onClick(sourceView: Int, clickHandler: View) {
        when (sourceView) {
            1 -> {
                val handler = mSellerListHandler
                val seller = mSeller
                if (handler != null && seller != null) {
                    val sellerId: Int = seller.sellerId
                    val shopTitle: String = seller.shopTitle
                    // The profile screen gets the seller id and the shop title under sellerId and
                    // sellerTitle.
                    val intent = Intent(handler.activity, SellerProfileActivity::class.java)
                    intent.putExtra("sellerId", sellerId)
                    intent.putExtra("sellerTitle", shopTitle)
                    handler.activity.startActivity(intent)
                }
            }
            2 -> {
                val handler = mSellerListHandler
                val seller = mSeller
                if (handler != null && seller != null) {
                    val sellerId: Int = seller.sellerId
                    val shopTitle: String = seller.shopTitle
                    val applicationContext: Context = handler.activity.applicationContext
                    // The catalog intent comes from the application class, so the application
                    // context must be that class, and the title goes under catalogTitle instead of
                    // sellerTitle.
                    val intent = (applicationContext as MobikulApplication).getCatalogIntent(handler.activity)
                    intent.putExtra("sellerId", sellerId)
                    intent.putExtra("catalogTitle", shopTitle)
                    handler.activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * An unknown id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setSeller(variable as SellerListData?)
            36 -> setSellerListHandler(variable as SellerListFragment?)
            else -> return false
        }
        return true
    }

}
