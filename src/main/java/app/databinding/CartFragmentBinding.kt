/*
 * Binds the cart screen layout to a CartDetailsResponseModel, a CartDetailsHandler and a loading
 * flag, and turns taps on its buttons into cart actions. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock and pushes only the affected view properties. Changes raised by the registered cart model
 * arrive through onFieldChange, and edits in the coupon field flow back into the model through
 * couponInputTextAttrChanged. All buttons share this object as their ClickHandler2, and onClick
 * switches on the integer each BindingClickListener was created with, acting mostly through the
 * handler's fragment.
 */
package app.databinding

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.util.AlertDialogHelper
import app.adapter.CartItemAdapter
import app.checkout.payment.GuestCheckoutDialog
import app.ui.click.BindingClickListener
import app.checkout.CartDetailsHandler
import app.checkout.DismissDialogListener3
import app.checkout.EmptyCartClickListener
import app.checkout.ScrollToDiscountCodeRunnable
import app.checkout.ScrollToPriceDetailsRunnable
import app.checkout.UpdateCartSubscriber
import app.util.BindingAdapters
import app.util.DismissDialogClickListener
import app.util.LocaleUtils
import app.util.UiUtils
import app.logging.ApiClient
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.models.catalog.CartDetailsResponseModel
import com.lorvilia.mobikul.models.catalog.CartItem
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.databinding.adapters.TextViewBindingAdapter
import io.reactivex.schedulers.Schedulers

/**
 * The private constructor receives the 27-slot view array filled by mapBindings and hands the
 * parent type its slots by index. Each index must agree with the layout tags and with
 * sViewsWithIds; a view of the wrong type fails at its cast during construction.
 */
open class CartFragmentBinding private constructor(d: DataBindingComponent?, view: View, os: Array<Any?>) : CartDetailsBinding(d, view, 1, os[0] as LinearLayoutCompat, os[22] as RelativeLayout, os[23] as RecyclerView, os[15] as RecyclerView, os[24] as LinearLayoutCompat, os[7] as AppCompatTextView, os[25] as LinearLayoutCompat, os[16] as AppCompatTextView, os[26] as RecyclerView, os[18] as MaterialCardView, os[10] as AppCompatTextView, os[5] as NestedScrollView), BindingClickListener.ClickHandler2 {

    /**
     * Public entry point: mapBindings walks the view tree once and fills the 27 slots from layout
     * tags and from the id table in sViewsWithIds.
     */
    constructor(d: DataBindingComponent?, view: View) : this(d, view, ViewDataBinding.mapBindings(d, view, 27, null, sViewsWithIds))

    // Two-way binding: copies the typed coupon code back into the cart details
    var couponInputTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Runs on every text change of couponInput once executeBindings attaches the watcher. With
        // no cart details set, the typed text is dropped. The couponCode written here is what the
        // apply and remove clicks later send.
        override fun onChange() {
            val couponInputTextString = TextViewBindingAdapter.getTextString(couponInput)
            val cartDetails = mCartDetails
            if (cartDetails != null) {
                cartDetails.couponCode = couponInputTextString
            }
        }
    }

    /**
     * Dirty bits: 0x01 cart details replaced, 0x02 loading flag, 0x04 handler, 0x08 field 11 of
     * the registered cart model, 0x10 full refresh from invalidateAll. The -1 start value is
     * replaced by 0x10 through the invalidateAll call at the end of init. Higher bits are only
     * ever added to the local copy inside executeBindings.
     */
    var mDirtyFlags: Long = -1L

    val headerCard: MaterialCardView
    val updateCartButton: AppCompatTextView
    val continueShoppingButton: AppCompatTextView
    val emptyCartButton: AppCompatTextView
    val crossSellHeading: AppCompatTextView
    val errorText: TextView
    val cartTotalText: AppCompatTextView
    val closeButton: AppCompatImageView
    val placeOrderButton: AppCompatTextView
    val loadingProgress: ProgressBar
    val cartTitle: AppCompatTextView
    val wishListButton: AppCompatTextView
    val itemCountText: AppCompatTextView
    val couponInput: AppCompatEditText
    val couponApplyButton: AppCompatTextView
    /**
     * Each listener carries the id that onClick switches on: 1 close, 2 wish list, 3 coupon label,
     * 4 apply coupon, 5 remove coupon, 6 update cart, 7 continue shopping, 8 empty cart, 9 price
     * details, 10 checkout.
     */
    val continueShoppingClickListener: View.OnClickListener
    val couponLabelClickListener: View.OnClickListener
    val emptyCartClickListener: View.OnClickListener
    val applyCouponClickListener: View.OnClickListener
    val removeCouponClickListener: View.OnClickListener
    val closeClickListener: View.OnClickListener
    val priceDetailsClickListener: View.OnClickListener
    val updateCartClickListener: View.OnClickListener
    val wishListClickListener: View.OnClickListener
    val checkoutClickListener: View.OnClickListener

    init {
        // Clearing the tags removes the markers mapBindings used to locate each bound view. The
        // views held by the parent type are cleared the same way further down.
        containerLayout.setTag(null)
        crossSellRv.setTag(null)
        couponLabel.setTag(null)
        headerCard = os[1] as MaterialCardView
        headerCard.setTag(null)
        updateCartButton = os[11] as AppCompatTextView
        updateCartButton.setTag(null)
        continueShoppingButton = os[12] as AppCompatTextView
        continueShoppingButton.setTag(null)
        emptyCartButton = os[13] as AppCompatTextView
        emptyCartButton.setTag(null)
        crossSellHeading = os[14] as AppCompatTextView
        crossSellHeading.setTag(null)
        errorText = os[17] as TextView
        errorText.setTag(null)
        cartTotalText = os[19] as AppCompatTextView
        cartTotalText.setTag(null)
        closeButton = os[2] as AppCompatImageView
        closeButton.setTag(null)
        placeOrderButton = os[20] as AppCompatTextView
        placeOrderButton.setTag(null)
        loadingProgress = os[21] as ProgressBar
        loadingProgress.setTag(null)
        cartTitle = os[3] as AppCompatTextView
        cartTitle.setTag(null)
        wishListButton = os[4] as AppCompatTextView
        wishListButton.setTag(null)
        itemCountText = os[6] as AppCompatTextView
        itemCountText.setTag(null)
        couponInput = os[8] as AppCompatEditText
        couponInput.setTag(null)
        couponApplyButton = os[9] as AppCompatTextView
        couponApplyButton.setTag(null)
        priceDetailsHeading.setTag(null)
        checkoutCard.setTag(null)
        removeCouponButton.setTag(null)
        scrollView.setTag(null)
        // Storing this under R.id.dataBinding lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this)
        continueShoppingClickListener = BindingClickListener(this, 7)
        couponLabelClickListener = BindingClickListener(this, 3)
        emptyCartClickListener = BindingClickListener(this, 8)
        applyCouponClickListener = BindingClickListener(this, 4)
        removeCouponClickListener = BindingClickListener(this, 5)
        closeClickListener = BindingClickListener(this, 1)
        priceDetailsClickListener = BindingClickListener(this, 9)
        updateCartClickListener = BindingClickListener(this, 6)
        wishListClickListener = BindingClickListener(this, 2)
        checkoutClickListener = BindingClickListener(this, 10)
        // Final step of construction: the -1 start value becomes only 0x10, and the first
        // executeBindings is scheduled, which wires every listener and static style.
        invalidateAll()
    }

    /**
     * Registers the model as local field 0, so its property changes reach onFieldChange, then
     * marks bit 0x01 for the next pass.
     */
    override fun setCartDetails(cartDetails: CartDetailsResponseModel?) {
        updateRegistration(0, cartDetails)
        mCartDetails = cartDetails
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x01L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Only stores the handler. Bit 0x04 is in none of the masks executeBindings tests, so no view
     * changes. onClick reads mListener at the moment of each tap.
     */
    override fun setCartDetailsHandler(handler: CartDetailsHandler?) {
        mListener = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x04L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Stores into mIsEmpty, which executeBindings reads only to show or hide loadingProgress.
     */
    override fun setLoading(loadingEvent: Boolean?) {
        mIsEmpty = loadingEvent
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x02L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    /**
     * Every branch reads mListener at tap time and does nothing while it is null. Branches 4, 5
     * and 6 also need mCartDetails. All work goes through handler.mFragmentContext and its
     * mContentViewBinding.
     */
    final override fun onClick(id: Int, view: View) {
        when (id) {
            1 -> {
                val handler = mListener
                if (handler != null) {
                    val cartHeading = handler.mFragmentContext.mContentViewBinding.cartHeading
                    // The keyboard is hidden from cartHeading before the fragment is dismissed.
                    UiUtils.UiHelper.hideKeyboardFromView(cartHeading)
                    handler.mFragmentContext.dismiss()
                }
            }
            2 -> {
                val handler = mListener
                if (handler != null) {
                    // When the host activity is already MyWishListActivity, the cart closes and
                    // returns to it instead of starting another instance.
                    if (handler.mFragmentContext.context is MyWishListActivity) {
                        handler.mFragmentContext.dismiss()
                    } else {
                        handler.mFragmentContext.startActivity(Intent(handler.mFragmentContext.context, MyWishListActivity::class.java))
                    }
                }
            }
            3 -> {
                val handler = mListener
                if (handler != null) {
                    // Toggles discountCode and swaps the end arrow of couponLabel to match: down
                    // when collapsed, up when expanded. Only expanding schedules a scroll. The
                    // scroll is posted 200 ms later on the main looper, so it runs after this
                    // click has returned and the view has been made visible.
                    if (handler.mFragmentContext.mContentViewBinding.discountCode.visibility == View.VISIBLE) {
                        handler.mFragmentContext.mContentViewBinding.discountCode.visibility = View.GONE
                        handler.mFragmentContext.mContentViewBinding.couponLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(handler.mFragmentContext.requireContext(), R.drawable.ic_down_arrow_grey_wrapper), null)
                    } else {
                        handler.mFragmentContext.mContentViewBinding.discountCode.visibility = View.VISIBLE
                        handler.mFragmentContext.mContentViewBinding.couponLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(handler.mFragmentContext.requireContext(), R.drawable.ic_up_arrow_grey_wrapper), null)
                        Handler(Looper.getMainLooper()).postDelayed(ScrollToDiscountCodeRunnable(handler), 200L)
                    }
                }
            }
            4 -> {
                val handler = mListener
                val cartDetails = mCartDetails
                if (handler != null && cartDetails != null) {
                    // Apply and remove both send the couponCode kept in sync by
                    // couponInputTextAttrChanged. The only difference is the boolean argument:
                    // false here, true for id 5.
                    handler.applyCoupon(cartDetails.couponCode, false)
                }
            }
            5 -> {
                val handler = mListener
                val cartDetails = mCartDetails
                if (handler != null && cartDetails != null) {
                    handler.applyCoupon(cartDetails.couponCode, true)
                }
            }
            6 -> {
                val handler = mListener
                val cartDetails = mCartDetails
                // Item ids and quantities are taken from the model unchanged. The cart binding's
                // loading flag is set before the request. The request is subscribed on the io
                // scheduler, and its result is observed on the main thread by
                // UpdateCartSubscriber.
                if (handler != null && cartDetails != null) {
                    val itemIds = cartDetails.itemIds
                    val qtys = cartDetails.qtys
                    handler.mFragmentContext.mContentViewBinding.loading = true
                    // The cast throws ClassCastException if the fragment's context is not a
                    // BaseActivity.
                    val activity = handler.mFragmentContext.context as BaseActivity
                    val updateCartObservable = ApiClient.getClient().create(ApiDetails::class.java)
                            .updateCart(LocaleUtils.getStoreId(activity), LocaleUtils.getQuoteId(activity), LocaleUtils.getCustomerToken(activity),
                                    itemIds, qtys).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    val context = handler.mFragmentContext.requireContext()
                    updateCartObservable.subscribe(UpdateCartSubscriber(handler, context))
                }
            }
            7 -> {
                val handler = mListener
                if (handler != null) {
                    handler.mFragmentContext.dismiss()
                }
            }
            8 -> {
                val handler = mListener
                if (handler != null) {
                    val activity = handler.mFragmentContext.context as BaseActivity
                    val title: String? = handler.mFragmentContext.getString(R.string.empty_shopping_cart)
                    val message: String? = handler.mFragmentContext.getString(R.string.empty_shopping_cart_msg)
                    val positiveText: String? = handler.mFragmentContext.getString(R.string.yes_empty_it)
                    val positiveListener = EmptyCartClickListener(handler)
                    val negativeText: String? = handler.mFragmentContext.getString(R.string.cancel)
                    val negativeListener = DismissDialogListener3.INSTANCE
                    // The dialog is built only when the title and message resolved and no custom
                    // dialog of the activity is showing, so a repeated tap while one is open adds
                    // nothing. setCancelable(false) means back or an outside touch cannot close
                    // it. Confirming goes to EmptyCartClickListener, and cancel goes to
                    // DismissDialogListener3.
                    if (title != null && message != null
                            && (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity))) {
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            // A null positive label falls back to the ok string paired with
                            // DismissDialogClickListener.
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        val dialog = AlertDialogHelper.createCustomDialog(builder, activity)
                        dialog?.show()
                    }
                }
            }
            9 -> {
                val handler = mListener
                if (handler != null) {
                    // Works the same way as the coupon label toggle, but for priceDetails and
                    // priceDetailsHeading. On expand it posts ScrollToPriceDetailsRunnable after
                    // 200 ms.
                    if (handler.mFragmentContext.mContentViewBinding.priceDetails.visibility == View.VISIBLE) {
                        handler.mFragmentContext.mContentViewBinding.priceDetails.visibility = View.GONE
                        handler.mFragmentContext.mContentViewBinding.priceDetailsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(handler.mFragmentContext.requireContext(), R.drawable.ic_down_arrow_grey_wrapper), null)
                    } else {
                        handler.mFragmentContext.mContentViewBinding.priceDetails.visibility = View.VISIBLE
                        handler.mFragmentContext.mContentViewBinding.priceDetailsHeading.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(handler.mFragmentContext.requireContext(), R.drawable.ic_up_arrow_grey_wrapper), null)
                        Handler(Looper.getMainLooper()).postDelayed(ScrollToPriceDetailsRunnable(handler), 200L)
                    }
                }
            }
            10 -> {
                val handler = mListener
                if (handler != null) {
                    // The adapter must be a CartItemAdapter or the cast throws. The loop stops at
                    // the first item whose quantity was changed. For example, with three items
                    // where only the second changed, it ends after two checks and checkout is
                    // blocked.
                    val adapter = handler.mFragmentContext.mContentViewBinding.cartItemsRv.adapter
                    var isAnyQtyChanged = false
                    for (cartItem in (adapter as CartItemAdapter).listData) {
                        if (cartItem.isCartItemQtyChanged) {
                            isAnyQtyChanged = true
                            break
                        }
                    }

                    if (isAnyQtyChanged) {
                        val context = handler.mFragmentContext.requireContext()
                        val msgUpdateCartToProceed = handler.mFragmentContext.getString(R.string.error_update_cart_to_proceed)
                        // Any toast the activity is still showing is cancelled first, so messages
                        // do not stack up.
                        if (msgUpdateCartToProceed.isNotEmpty()) {
                            val activity = context as BaseActivity
                            activity.mToast?.cancel()
                            AlertDialogHelper.showToast(context, msgUpdateCartToProceed, Toast.LENGTH_LONG, activity)
                        }
                    } else {
                        val context = handler.mFragmentContext.requireContext()
                        // Login state is read from the customerPreference file. mCartDetails is
                        // dereferenced with !!, so checkout needs cart details already bound.
                        // Logged-in users go straight to CheckoutActivity with the virtual-cart
                        // extra. Everyone else gets GuestCheckoutDialog, built from four flags of
                        // the model.
                        val mSharedPref = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                        if (mSharedPref.getBoolean("loggedIn", false)) {
                            val intent = Intent(handler.mFragmentContext.requireContext(), CheckoutActivity::class.java)
                            intent.putExtra("isVirtualCart", handler.mFragmentContext.mContentViewBinding.mCartDetails!!.isVirtual)
                            handler.mFragmentContext.startActivity(intent)
                        } else {
                            val isVirtual = handler.mFragmentContext.mContentViewBinding.mCartDetails!!.isVirtual
                            val isAllowedGuestCheckout = handler.mFragmentContext.mContentViewBinding.mCartDetails!!.isAllowedGuestCheckout
                            val containsDownloadableProducts = handler.mFragmentContext.mContentViewBinding.mCartDetails!!.containsDownloadableProducts
                            val guestCheckoutDialog = GuestCheckoutDialog.newInstance(isVirtual, isAllowedGuestCheckout, containsDownloadableProducts,
                                    handler.mFragmentContext.mContentViewBinding.mCartDetails!!.canGuestCheckoutDownloadable)
                            guestCheckoutDialog.show(handler.mFragmentContext.childFragmentManager, guestCheckoutDialog.tag)
                        }
                    }
                }
            }
        }
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a setter called while views are updating
     * sets bits for the next pass instead of being lost. Masks then select work: 0x12 loading,
     * 0x11 cart details, 0x19 checkout and error state, 0x10 static wiring. The visibility numbers
     * are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val isEmpty = mIsEmpty
        val cartDetails = mCartDetails
        val loadingDirty = 0x12L and dirtyFlags
        var itemsSizeFallback = 0
        val progressVisibility: Int
        if (loadingDirty != 0L) {
            // safeUnbox treats null as false. So loading true shows the bar (0), and false or null
            // hides it (8). When no bit of 0x12 is set, the value is not applied at all.
            val showProgress = ViewDataBinding.safeUnbox(isEmpty)
            if (loadingDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (showProgress) 16777216L else 8388608L)
            }
            progressVisibility = if (!showProgress) 8 else 0
        } else {
            progressVisibility = 0
        }
        var hasItems = true
        var items: ArrayList<CartItem>?
        val hasCartDetails: Boolean
        val checkoutAllowed: Boolean
        val couponCodeEmpty: Boolean
        val itemCountString: String?
        val couponCode: String?
        val cartTotal: String?
        val error: String?
        val applyCouponVisibility: Int
        val errorVisibility: Int
        val scrollVisibility: Int
        val removeCouponVisibility: Int
        // Entered when cart details changed or field 11 changed. Only the first case reads
        // couponCode, items, cartTotal and error. Field 11 alone leaves them null and recomputes
        // only the checkout and error state below.
        if ((0x19L and dirtyFlags) != 0L) {
            val cartDetailsDirty = dirtyFlags and 0x11L
            val itemsSize: Int
            if (cartDetailsDirty != 0L) {
                if (cartDetails != null) {
                    couponCode = cartDetails.couponCode
                    items = cartDetails.items
                    cartTotal = cartDetails.cartTotal
                    error = cartDetails.error
                } else {
                    couponCode = null
                    items = null
                    cartTotal = null
                    error = null
                }
                hasCartDetails = cartDetails != null
                if (cartDetailsDirty != 0L) {
                    // Bit 0x40 records that cart details exist; it gates reading the cross-sell
                    // list further down.
                    dirtyFlags = if (hasCartDetails) dirtyFlags or 0x40L else dirtyFlags or 0x20L
                }
                // A null coupon code counts as not empty. With "" the apply button shows, remove
                // hides and the input stays editable. With any other code, or null, remove shows,
                // apply hides and the input cannot take focus.
                couponCodeEmpty = if (couponCode != null) couponCode.isEmpty() else false
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = if (couponCodeEmpty) dirtyFlags or 0x400000L or 268435456L else dirtyFlags or 0x200000L or 134217728L
                }
                itemsSize = if (items != null) items.size else 0
                applyCouponVisibility = if (couponCodeEmpty) 0 else 8
                removeCouponVisibility = if (couponCodeEmpty) 8 else 0
                // For example, 3 items formats x_items with 3 and shows scrollView. Zero items, or
                // no items list, formats 0 and hides scrollView (8).
                itemCountString = itemCountText.resources.getString(R.string.x_items, itemsSize)
                if (itemsSize <= 0) {
                    hasItems = false
                }
                if ((dirtyFlags and 0x11L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (!hasItems) 524288L else 1048576L)
                }
                scrollVisibility = if (hasItems) 0 else 8
            } else {
                itemCountString = null
                couponCode = null
                items = null
                cartTotal = null
                error = null
                couponCodeEmpty = false
                scrollVisibility = 0
                hasItems = false
                hasCartDetails = false
                itemsSize = 0
                applyCouponVisibility = 0
                removeCouponVisibility = 0
            }
            // When checkout is allowed, bit 0x100 is set, which makes the items list be read again
            // below. errorText then becomes INVISIBLE (4), keeping its space; it is VISIBLE (0)
            // when checkout is not allowed.
            checkoutAllowed = if (cartDetails != null) cartDetails.isCheckoutAllowed else false
            if ((0x19L and dirtyFlags) != 0L) {
                dirtyFlags = if (checkoutAllowed) dirtyFlags or 0x100L or 1073741824L else dirtyFlags or 0x80L or 536870912L
            }
            errorVisibility = if (checkoutAllowed) 4 else 0
            // Used by the 0x100 check when the model gives no items list.
            itemsSizeFallback = itemsSize
        } else {
            items = null
            applyCouponVisibility = 0
            removeCouponVisibility = 0
            checkoutAllowed = false
            couponCodeEmpty = false
            hasItems = false
            hasCartDetails = false
            itemCountString = null
            couponCode = null
            cartTotal = null
            error = null
            errorVisibility = 0
            scrollVisibility = 0
        }
        val staticDirty = dirtyFlags and 0x10L
        if (staticDirty != 0L) {
            if (staticDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (LocaleUtils.getLanguage(root.context) == "ar") 262144L else 131072L)
            }
            if ((dirtyFlags and 0x10L) != 0L) {
                dirtyFlags = dirtyFlags or 0x4000000L
            }
            if ((dirtyFlags and 0x10L) != 0L) {
                dirtyFlags = dirtyFlags or (if (LocaleUtils.isLoggedIn(root.context)) 16384L else 8192L)
            }
            if ((dirtyFlags and 0x10L) != 0L) {
                dirtyFlags = dirtyFlags or (if (LocaleUtils.isLoggedIn(root.context) && LocaleUtils.isWishListVisible(root.context)) 4096L else 2048L)
            }
        }
        var hasCrossSell: Boolean
        // Cross-sell counts only when bit 0x40 was set, that is, when cart details were present.
        // An absent or empty list leaves it false.
        if ((0x40L and dirtyFlags) != 0L) {
            val crossSellList = if (cartDetails != null) cartDetails.crossSellList else null
            hasCrossSell = (if (crossSellList != null) crossSellList.size else 0) > 0
        } else {
            hasCrossSell = false
        }
        // Runs only when checkout is allowed, and reloads items even if only field 11 changed. For
        // example, field 11 alone with 2 items gives hasItems true. With a null items list it
        // falls back to itemsSizeFallback.
        if ((dirtyFlags and 0x100L) != 0L) {
            if (cartDetails != null) {
                items = cartDetails.items
            }
            hasItems = (if (items != null) items.size else itemsSizeFallback) > 0
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasItems) 1048576L else 524288L)
            }
        }
        val cartDetailsDirty = dirtyFlags and 0x11L
        val crossSellVisibility: Int
        if (cartDetailsDirty != 0L) {
            if (!hasCartDetails) {
                hasCrossSell = false
            }
            if (cartDetailsDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (hasCrossSell) 65536L else 32768L)
            }
            // crossSellRv and crossSellHeading share this value and show only when there is at
            // least one cross-sell product.
            crossSellVisibility = if (!hasCrossSell) 8 else 0
        } else {
            crossSellVisibility = 0
        }
        val checkoutDirty = 0x19L and dirtyFlags
        val checkoutVisibility: Int
        if (checkoutDirty != 0L) {
            // The checkout card needs both conditions. Allowed with 0 items gives GONE (8), not
            // allowed with 5 items also gives GONE, and allowed with 5 items gives VISIBLE (0).
            if (!checkoutAllowed) {
                hasItems = false
            }
            if (checkoutDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (hasItems) 1024L else 512L)
            }
            checkoutVisibility = if (!hasItems) 8 else 0
        } else {
            checkoutVisibility = 0
        }
        // Flag 0x10 is set by invalidateAll(): bindings that do not depend on any variable
        if ((dirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setHeight(containerLayout, UiUtils.SCREEN_HEIGHT)
            couponLabel.setOnClickListener(couponLabelClickListener)
            BindingAdapters.applyStyle(headerCard, 6)
            updateCartButton.setOnClickListener(updateCartClickListener)
            val arrowContext: Context
            val arrowDrawable: Int
            // Arabic picks ic_back_left_wrapper and any other language picks
            // ic_back_right_wrapper. This block runs only on a full refresh, so a language or
            // login change appears only after invalidateAll.
            if (LocaleUtils.getLanguage(root.context) == "ar") {
                arrowContext = continueShoppingButton.context
                arrowDrawable = R.drawable.ic_back_left_wrapper
            } else {
                arrowContext = continueShoppingButton.context
                arrowDrawable = R.drawable.ic_back_right_wrapper
            }
            TextViewBindingAdapter.setDrawableStart(continueShoppingButton, AppCompatResources.getDrawable(arrowContext, arrowDrawable))
            continueShoppingButton.setOnClickListener(continueShoppingClickListener)
            emptyCartButton.setOnClickListener(emptyCartClickListener)
            BindingAdapters.applyStyle(closeButton, 4)
            closeButton.setOnClickListener(closeClickListener)
            placeOrderButton.setOnClickListener(checkoutClickListener)
            BindingAdapters.applyStyle(placeOrderButton, 0)
            BindingAdapters.applyStyle(cartTitle, 5)
            wishListButton.setOnClickListener(wishListClickListener)
            BindingAdapters.applyStyle(wishListButton, 5)
            // The wish list button shows only when LocaleUtils reports the user logged in and the
            // wish list visible.
            wishListButton.visibility = if (LocaleUtils.isLoggedIn(root.context) && LocaleUtils.isWishListVisible(root.context)) 0 else 8
            // Attaches the inverse listener once; from then on every edit updates couponCode in
            // the bound model.
            TextViewBindingAdapter.setTextWatcher(couponInput, null, null, null, couponInputTextAttrChanged)
            BindingAdapters.applyStyle(couponApplyButton, 0)
            couponApplyButton.setOnClickListener(applyCouponClickListener)
            priceDetailsHeading.setOnClickListener(priceDetailsClickListener)
            BindingAdapters.applyStyle(removeCouponButton, 0)
            removeCouponButton.setOnClickListener(removeCouponClickListener)
        }

        if ((dirtyFlags and 0x11L) != 0x00L) {
            crossSellRv.visibility = crossSellVisibility
            crossSellHeading.visibility = crossSellVisibility
            TextViewBindingAdapter.setText(errorText, error)
            TextViewBindingAdapter.setText(cartTotalText, cartTotal)
            TextViewBindingAdapter.setText(itemCountText, itemCountString)
            // Focus follows couponCodeEmpty, which locks the field while a coupon is applied.
            couponInput.setFocusable(couponCodeEmpty)
            couponInput.setFocusableInTouchMode(couponCodeEmpty)
            TextViewBindingAdapter.setText(couponInput, couponCode)
            couponApplyButton.visibility = applyCouponVisibility
            removeCouponButton.visibility = removeCouponVisibility
            scrollView.visibility = scrollVisibility
        }

        if ((dirtyFlags and 0x19L) != 0x00L) {
            // errorText and checkoutCard depend on checkout state, so they also refresh when only
            // field 11 changed.
            errorText.visibility = errorVisibility
            checkoutCard.visibility = checkoutVisibility
        }

        if ((dirtyFlags and 0x12L) != 0x00L) {
            loadingProgress.visibility = progressVisibility
        }
    }

    /**
     * Replaces all bits with 0x10 instead of adding to them. Since 0x10 lies inside every mask,
     * the next pass recomputes everything, including listeners and styles.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which clears them all at once.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0x00L) {
                return true
            }
        }
        return false
    }

    /**
     * Only local field 0, the registered cart model, is handled. fieldId 0 means the whole object
     * changed and maps to 0x01, and fieldId 11 maps to 0x08. Any other field returns false, so no
     * rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val cartDetails = observable as CartDetailsResponseModel?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x01L
            }
        } else {
            if (fieldId != 11) {
                return false
            }
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x08L
            }
        }
        return true
    }

    companion object {
        /**
         * Maps layout ids of views that have no bound expressions to slots 22 to 26 of the
         * mapBindings array; the constructor reads those slots for the parent's fields.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cart_heading, 22)
            sViewsWithIds.put(R.id.cart_items_rv, 23)
            sViewsWithIds.put(R.id.discount_code, 24)
            sViewsWithIds.put(R.id.price_details, 25)
            sViewsWithIds.put(R.id.price_details_rv, 26)
        }
    }

    /**
     * The ids are the same ones each setter passes to notifyPropertyChanged. A value of the wrong
     * type throws at the cast, and unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setCartDetails(variable as CartDetailsResponseModel?)
            36 -> setCartDetailsHandler(variable as CartDetailsHandler?)
            54 -> setLoading(variable as Boolean?)
            else -> return false
        }
        return true
    }
}
