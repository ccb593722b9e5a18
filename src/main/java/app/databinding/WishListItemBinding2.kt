/*
 * Binds one wish list entry to a card, covering name, thumbnail, prices, discount, quantity,
 * options and comment state, and routes six tap targets to actions of a WishListHandler2. The
 * entry is registered as an observable, so its property change notices set dirty bits through
 * onFieldChange, in addition to the bits set by the three setters. executeBindings takes and
 * clears the bits, derives extra branch bits while reading the entry, and writes only the views
 * those bits cover. Taps go through BindingClickListener source ids into onClick. onClick reads
 * the current handler, entry and list position at tap time to open details, add to cart, pick a
 * quantity, show options, edit the comment or confirm removal.
 */
package app.databinding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.user.OptionsItem
import com.lorvilia.mobikul.models.user.WishListItem
import app.checkout.CartQtyUpdater
import app.checkout.DismissSummaryListener
import app.checkout.LocalCartSyncListener
import app.checkout.RemoveWishlistItemClickListener
import app.checkout.WishListHandler2
import app.checkout.WishListToCartObserver
import app.checkout.payment.CommentDialogFragment
import app.checkout.payment.ProductOptionsFragment
import app.logging.AccountService
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import app.util.DialogHelper
import app.util.DismissDialogClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WishListItemBinding2 private constructor(bindingComponent: DataBindingComponent?,
                                              root: View,
                                              val cardRoot: MaterialCardView,
                                              val optionsLayout: LinearLayoutCompat,
                                              container: RelativeLayout, priceLl: LinearLayoutCompat,
                                              titleText: AppCompatTextView, thumbnail: AppCompatImageView,
                                              priceText: TextView, statusText: AppCompatTextView,
                                              val priceLayout: LinearLayoutCompat, val qtyText: AppCompatTextView,
                                              val actionText: AppCompatTextView, val optionsIcon: AppCompatImageView,
                                              val commentIcon: AppCompatImageView, val finalPriceText: AppCompatTextView,
                                              val commentButton: AppCompatImageView) : WishListItemBinding(bindingComponent, root, 1, container, priceLl, titleText, thumbnail, statusText, priceText), BindingClickListener.ClickHandler2 {

    /**
     * mapBindings collects fifteen views into slots; sViewsWithIds places the two views that are
     * found by id rather than by tag into slots 13 and 14.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    // Picks the bound views out of the mapped bindings by their index
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            this(bindingComponent, root, bindings[0] as MaterialCardView, bindings[1] as LinearLayoutCompat,
                    bindings[13] as RelativeLayout, bindings[14] as LinearLayoutCompat,
                    bindings[4] as AppCompatTextView, bindings[2] as AppCompatImageView,
                    bindings[7] as TextView, bindings[9] as AppCompatTextView,
                    bindings[10] as LinearLayoutCompat, bindings[11] as AppCompatTextView,
                    bindings[12] as AppCompatTextView, bindings[3] as AppCompatImageView,
                    bindings[5] as AppCompatImageView, bindings[6] as AppCompatTextView,
                    bindings[8] as AppCompatImageView)

    // Click listeners of the item views
    val commentClickListener: View.OnClickListener
    val optionsClickListener: View.OnClickListener
    val productClickListener: View.OnClickListener
    val actionClickListener: View.OnClickListener
    val optionsIconClickListener: View.OnClickListener
    val qtyClickListener: View.OnClickListener
    /**
     * Input bits: 0x1 means the entry was replaced or all its properties changed, 0x2 the
     * position, 0x4 the handler, 0x8 and 0x10 single entry properties, and 0x20 a full rebind.
     * Higher bits are only derived inside executeBindings on its local copy. All bits start set
     * until init narrows the value to 0x20.
     */
    var mDirtyFlags = -1L

    /**
     * updateRegistration listens to this entry as local field 0 and drops the listener on any
     * previous entry, so this entry's change notices reach onFieldChange.
     */
    override fun setWishListItem(wishListItem: WishListItem?) {
        updateRegistration(0, wishListItem)
        mWishListItem = wishListItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Only bit 0x4 is set and no view depends on it; the handler is read when a tap arrives.
     */
    override fun setViewModel(viewModel: WishListHandler2?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * The count serves as the selected item position for the quantity popup, the comment dialog
     * and the removal dialog. Those taps force-unwrap it, so it must be set before they are
     * handled, or a NullPointerException is thrown.
     */
    override fun setWishListCount(wishListCount: Int?) {
        mWishListCount = wishListCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(63)
        requestRebind()
    }


    /**
     * Source ids match the listeners built in init. Branches that need the entry or the handler do
     * nothing when either is missing.
     */
    override fun onClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            // Opens the product screen. The application context is assumed to be the app's own
            // application class, which builds the detail intent; the product id, name and dominant
            // color go in as extras.
            1 -> run {
                val viewModel = mViewModel
                val wishListData = mWishListItem
                if (viewModel != null) {
                    if (wishListData != null) {
                        val id = wishListData.productId
                        val name = wishListData.name
                        val dominantColor = wishListData.dominantColor
                        val activity = viewModel.activity
                        val intent = (activity?.getApplicationContext() as MobikulApplication).getProductDetailIntent(viewModel.activity!!)
                        intent.putExtra("productDominantColor", dominantColor)
                        intent.putExtra("productName", name)
                        intent.putExtra("productId", id)
                        viewModel.activity.startActivity(intent)
                    }
                }
            }
            // Adds the entry to the cart. With an active connection, loading is shown, the request
            // runs on the io scheduler, and WishListToCartObserver handles the result on the main
            // thread. Without a connection, loading is turned off and an alert explains offline
            // mode; its OK button hands the product id, wish list id and quantity to
            // LocalCartSyncListener.
            6 -> run {
                val wishListHandler = mViewModel
                val wishListData = mWishListItem
                if (wishListHandler != null) {
                    if (wishListData != null) {
                        val productId = wishListData.productId
                        val wishListId = wishListData.id
                        val qty = wishListData.qty
                        val connMgr = wishListHandler.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = connMgr.getActiveNetworkInfo()
                        if (networkInfo != null && networkInfo.isConnected()) {
                            wishListHandler.activity.getViewModel().setLoading(true)
                           AccountService.addToCart(wishListHandler.activity, productId, wishListId, qty)
                                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                    .subscribe(WishListToCartObserver(wishListHandler, wishListHandler.activity))
                        } else {
                            wishListHandler.activity.getViewModel().setLoading(false)
                            // If building or showing the offline alert throws, the error is logged
                            // and a long toast replaces any toast the activity is still showing.
                            try {
                                val ocl = LocalCartSyncListener(productId, wishListId, qty, wishListHandler)
                                DialogHelper.showAlertDialog(wishListHandler.activity, wishListHandler.activity.getString(R.string.added_to_offline_wish_list_to_cart), wishListHandler.activity.getString(R.string.offline_mode_add_to_cart_message), false, wishListHandler.activity.getString(R.string.ok), ocl)
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                val activity = wishListHandler.activity
                                val message = activity.getString(R.string.something_went_wrong)
                                if (message.length > 0) {
                                    activity.mToast?.cancel()
                                    activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                                    activity.mToast!!.show()
                                }
                            }

                        }
                    }
                }
            }
            // Opens a quantity picker under the tapped view. The popup layout is measured first so
            // that the window height fits its content plus 10 px, at a fixed width of 200 px. The
            // window is focusable and closes on outside taps, and it gets a white background and
            // elevation.
            5 -> run {
                val viewModel = mViewModel
                val wishListCount = mWishListCount
                if (viewModel != null) {
                    val selectedItemPosition: Int = wishListCount!!
                    var finalRes = viewModel.activity.getLayoutInflater().inflate(R.layout.qty_popup_menu, null)
                    finalRes.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val popupWindow = PopupWindow(finalRes, 200, finalRes.getMeasuredHeight() + 10, true)

                    popupWindow.setOutsideTouchable(true)
                    popupWindow.setFocusable(true)
                    popupWindow.setElevation(10f)
                    popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                    popupWindow.showAsDropDown(callbackArg, 0, 5)

                    // If the popup layout does not bind, the method returns after the popup is
                    // already shown, and no CartQtyUpdater is attached; otherwise the updater gets
                    // the activity, the window and the list position.
                    val popupBinding = DataBindingUtil.bind<CartPopupBinding>(finalRes)
                            ?: return
                    popupBinding.setDetailItem(CartQtyUpdater(viewModel.activity, popupWindow, selectedItemPosition))
                }
            }
            // Shows the entry's options in a ProductOptionsFragment on the activity's fragment
            // manager; the option list is passed through as it is, null included.
            3 -> run {
                val viewModel = mViewModel
                val wishListData = mWishListItem
                if (viewModel != null) {
                    if (wishListData != null) {
                        val wishListItemOptions = wishListData.itemOption
                        val productOptionsFragment = ProductOptionsFragment.newInstance(wishListItemOptions)
                        productOptionsFragment.show(viewModel.activity.supportFragmentManager, productOptionsFragment.tag)
                    }
                }
            }
            // Opens the comment editor and passes the list position and the current description as
            // arguments.
            4 -> run {
                val viewModel = mViewModel
                val wishListCount = mWishListCount
                val wishListData = mWishListItem
                if (viewModel != null) {
                    if (wishListData != null) {
                        val comment = wishListData.description
                        val selectedItemPosition: Int = wishListCount!!

                        val commentDialog = CommentDialogFragment()
                        val bundle = Bundle()
                        bundle.putInt("selectedItemPosition", selectedItemPosition)
                        // Don't prefill with null
                        bundle.putString("productComment", comment ?: "")
                        commentDialog.arguments = bundle
                        commentDialog.show(viewModel.activity.supportFragmentManager, commentDialog.tag)
                    }
                }
            }
            // Removal needs confirmation. On yes, the non-cancellable dialog hands the handler,
            // wish list id and list position to RemoveWishlistItemClickListener, and cancel goes
            // to DismissSummaryListener.
            2 -> run {
                val viewModel = mViewModel
                val wishListCount = mWishListCount
                val wishListData = mWishListItem
                if (viewModel != null) {
                    if (wishListData != null) {
                        val wishListId = wishListData.id
                        val selectedItemPosition: Int = wishListCount!!
                        val activity = viewModel.activity
                        val title = activity.getString(R.string.remove_item)
                        val message = activity.getString(R.string.remove_wish_list_item_msg)
                        val positiveText = activity.getString(R.string.yes_remove_it)
                        val positiveListener = RemoveWishlistItemClickListener(viewModel, wishListId, selectedItemPosition)
                        val negativeText = activity.getString(R.string.cancel)
                        val negativeListener = DismissSummaryListener.INSTANCE
                        // Don't stack a second dialog over one that is still showing
                        if (title != null && message != null && (activity.mCustomDialog == null || !activity.mCustomDialog!!.isShowing)) {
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
                            // The dialog is stored on the activity so that the check above sees it
                            // on the next tap.
                            activity.mCustomDialog = builder.create()
                            activity.mCustomDialog?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Works from a copy of the flags taken and cleared under the lock. Mask 0x39 (entry, either
     * property, or full rebind) gates all reads from the entry: 0x21 re-reads most fields, 0x29
     * the description and 0x31 the quantity. So a change notice for field 18 or 71 refreshes only
     * its own views.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var wishListItemIsAvailable = false
        var wishListItemStatus: String? = null
        var wishListItemThumbnail: String? = null
        var wishListItemDiscountText: String? = null
        var wishListDominantColor: String? = null
        var wishListItemAvailability: String? = null
        var wishListItemSpecialPrice = 0
        var wishListItemQty: String? = null
        var wishListItemDescription: String? = null
        var wishListItemTitle: String? = null
        val wishListItemObj = mWishListItem
        var isDescriptionEmpty = false
        var isDescNull = false
        var listItemOptionSize = 0
        var drawableCommentIcon: Drawable? = null
        var wishListItemSpecialPriceValue: String? = null
        var wishListItemActionText: String? = null
        if (dirtyFlags and 0x39L != 0L) {
            if (dirtyFlags and 0x21L != 0L) {
                var wishListItemOptions: ArrayList<OptionsItem>? = null
                var wishListItemDiscount: String? = null
                var wishListItemIsDiscount = false
                if (wishListItemObj != null) {
                    wishListItemIsAvailable = wishListItemObj.isAvailable()
                    wishListItemStatus = wishListItemObj.getFormattedFinalPrice()
                    wishListItemThumbnail = wishListItemObj.getThumbNail()
                    wishListItemSpecialPriceValue = wishListItemObj.getFormattedPrice()
                    wishListItemOptions = wishListItemObj.getItemOption()
                    wishListItemDiscount = wishListItemObj.getDiscountPercentage()
                    wishListItemIsDiscount = wishListItemObj.hasSpecialPrice()
                    wishListDominantColor = wishListItemObj.getDominantColor()
                    wishListItemTitle = wishListItemObj.getName()
                }
                // Branch bits record which side each condition took: 0x8000 for available and
                // 0x4000 for not, and likewise 0x800/0x400 for the discount and, below,
                // 0x200/0x100 for options.
                if (dirtyFlags and 0x21L != 0L) {
                    dirtyFlags = dirtyFlags or if (wishListItemIsAvailable) 0x8000L else 0x4000L
                }
                if (dirtyFlags and 0x21L != 0L) {
                    dirtyFlags = dirtyFlags or if (wishListItemIsDiscount) 0x800L else 0x400L
                }
                // The discount percentage is formatted into the x_off string. The discount text
                // and the regular price share one visibility, which is VISIBLE only when the entry
                // has a special price.
                wishListItemDiscountText = this.titleText.getResources().getString(R.string.x_off, wishListItemDiscount)
                wishListItemSpecialPrice = if (wishListItemIsDiscount) View.VISIBLE else View.GONE
                // A null option list counts as empty. Example: two options give VISIBLE, while
                // none or null give GONE; this visibility is applied to commentIcon.
                val hasItemOptions = (wishListItemOptions?.size ?: 0) > 0
                if (dirtyFlags and 0x21L != 0L) {
                    dirtyFlags = dirtyFlags or if (hasItemOptions) 0x200L else 0x100L
                }
                listItemOptionSize = if (hasItemOptions) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x29L != 0L) {
                if (wishListItemObj != null) {
                    wishListItemDescription = wishListItemObj.getDescription()
                }
                // Null and non-null descriptions take different paths, and only the non-null path
                // (bit 0x40) is checked for emptiness below.
                isDescNull = wishListItemDescription == null
                if (dirtyFlags and 0x29L != 0L) {
                    dirtyFlags = dirtyFlags or if (isDescNull) 0x80L else 0x40L
                }
            }
            if (dirtyFlags and 0x31L != 0L) {
                if (wishListItemObj != null) {
                    wishListItemQty = wishListItemObj.getQty()
                }
            }
        }
        if (dirtyFlags and 0x40L != 0L && wishListItemDescription != null) {
            isDescriptionEmpty = wishListItemDescription.isEmpty()
        }
        // The availability text is read only on the unavailable branch, where it replaces the
        // move-to-cart label.
        if (dirtyFlags and 0x4000L != 0L) {
            if (wishListItemObj != null) {
                wishListItemAvailability = wishListItemObj.getAvailability()
            }
        }
        if (dirtyFlags and 0x29L != 0L) {
            // A missing comment shows the blank icon as well
            if (isDescNull) {
                isDescriptionEmpty = true
            }
            if (dirtyFlags and 0x29L != 0L) {
                dirtyFlags = dirtyFlags or if (isDescriptionEmpty) 0x2000L else 0x1000L
            }
            // Example: a description of "" takes bit 0x40, tests empty, sets 0x2000 and gets the
            // blank icon; "Nice" sets 0x1000 and gets the filled icon.
            drawableCommentIcon = AppCompatResources.getDrawable(this.commentButton.getContext(), if (isDescriptionEmpty) R.drawable.ic_comment_blank else R.drawable.ic_comment_filled)
        }
        if (dirtyFlags and 0x21L != 0L) {
            // Example: an available entry shows the move_to_cart string, and an unavailable one
            // shows whatever getAvailability returned.
            wishListItemActionText = if (wishListItemIsAvailable) this.actionText.getResources().getString(R.string.move_to_cart) else wishListItemAvailability
        }
        // Bit 0x20 comes only from invalidateAll, so listeners and the style are set once per full
        // rebind. optionsLayout opens details, priceLayout the quantity popup, optionsIcon the
        // removal dialog, commentIcon the options sheet, and commentButton the comment editor.
        if (dirtyFlags and 0x20L != 0L) {
            this.optionsLayout.setOnClickListener(productClickListener)
            this.priceLayout.setOnClickListener(optionsClickListener)
            BindingAdapters.applyStyle(actionText, 8)
            this.optionsIcon.setOnClickListener(optionsIconClickListener)
            this.commentIcon.setOnClickListener(qtyClickListener)
            this.commentButton.setOnClickListener(commentClickListener)
        }
        if (dirtyFlags and 0x31L != 0L) {
            TextViewBindingAdapter.setText(this.qtyText, wishListItemQty)
        }
        if (dirtyFlags and 0x21L != 0L) {
            TextViewBindingAdapter.setText(actionText, wishListItemActionText)
            this.actionText.setOnClickListener(actionClickListener)
            // setOnClickListener makes a view clickable, so setClickable must come after it to
            // leave the action text clickable only for available entries.
            this.actionText.setClickable(wishListItemIsAvailable)
            this.commentIcon.setVisibility(listItemOptionSize)
            TextViewBindingAdapter.setText(this.finalPriceText, wishListItemStatus)
            // Texts go to these views: titleText gets the discount text, statusText the name,
            // priceText the regular price and finalPriceText the final price. titleText and
            // priceText are hidden when there is no special price.
            TextViewBindingAdapter.setText(titleText, wishListItemDiscountText)
            this.titleText.setVisibility(wishListItemSpecialPrice)
            BindingAdapters.loadImage(thumbnail, wishListItemThumbnail, wishListDominantColor)
            TextViewBindingAdapter.setText(statusText, wishListItemTitle)
            TextViewBindingAdapter.setText(priceText, wishListItemSpecialPriceValue)
            this.priceText.setVisibility(wishListItemSpecialPrice)
        }
        if (dirtyFlags and 0x29L != 0L) {
            BindingAdapters.setImageDrawable(commentButton, drawableCommentIcon)
        }
    }

    /**
     * Reports work left while any input bit is still set.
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
     * Setting only 0x20 makes the next pass bind everything, since every input mask in
     * executeBindings includes that bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Accepts ids 16, 36 and 63; returning false for any other id tells the caller that the
     * variable is not used here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setWishListItem(variable as WishListItem?)
            36 -> setViewModel(variable as WishListHandler2?)
            63 -> setWishListCount(variable as Int?)
            else -> return false
        }
        return true
    }

    /**
     * Only local field 0, the registered entry, is observed; returning true asks the binding to
     * rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeWishListItem(`object` as WishListItem?, fieldId)
            }
        }
        return false
    }

    /**
     * Field id 0 sets the same bit as replacing the entry. Ids 18 and 71 set their own bits so
     * that only the description or the quantity views refresh. Any other id returns false and
     * triggers no rebind.
     */
    private fun onChangeWishListItem(WishListItemIns: WishListItem?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            18 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            71 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Views that have ids but no binding expressions go into slots 13 and 14 of mapBindings.
     */
    companion object {
        val sViewsWithIds: SparseIntArray
    init {
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.container, 13)
        sViewsWithIds.put(R.id.price_ll, 14)
    }
    }

    /**
     * Clears the inflation tags on the bound views and ties the binding to its root. It then
     * builds one listener per tap target with the source ids that onClick handles, and schedules a
     * full bind.
     */
    init {
        this.cardRoot.tag = null
        this.optionsLayout.tag = null
        this.qtyText.tag = null
        this.actionText.tag = null
        this.thumbnail.tag = null
        this.titleText.tag = null
        this.priceText.tag = null
        this.commentIcon.tag = null
        this.priceLayout.tag = null
        this.optionsIcon.tag = null
        this.statusText.tag = null
        this.commentButton.tag = null
        this.finalPriceText.tag = null
        setRootTag(root)
        // listeners
        this.commentClickListener = BindingClickListener(this, 4)
        this.optionsClickListener = BindingClickListener(this, 5)
        this.productClickListener = BindingClickListener(this, 1)
        this.actionClickListener = BindingClickListener(this, 6)
        this.optionsIconClickListener = BindingClickListener(this, 2)
        this.qtyClickListener = BindingClickListener(this, 3)
        invalidateAll()
    }
}
