/*
 * Binds one cart line item to its row of views and handles taps on that row. The setters store the
 * item, threshold flag, quantity and handler, mark bits in mDirtyFlags under a lock, and request a
 * rebind. executeBindings later takes and clears those bits and pushes item text, images and
 * visibilities into the views held as fields. Property changes on a registered item reach
 * onFieldChange and mark bits the same way. Taps go through BindingClickListener instances built
 * with an index, and onClick uses that index to open product details, show a quantity popup, or
 * show move-to-wishlist, login or remove dialogs through the handler's fragment.
 */
package app.databinding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TableLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import app.ui.click.BindingClickListener
import app.checkout.CartQtyUpdater
import app.checkout.DismissDialogListener16
import app.checkout.DismissDialogListener32
import app.checkout.DismissDialogListener8
import app.checkout.LoginClickListener
import app.checkout.MoveToWishListClickListener
import app.checkout.RemoveFromCartClickListener
import app.checkout.WishListResultHandler
import app.util.AlertDialogHelper
import app.util.BindingAdapters
import app.util.DismissDialogClickListener
import app.util.LocaleUtils
import androidx.appcompat.app.AlertDialog
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingUtil
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.models.catalog.CartItem
import com.lorvilia.mobikul.models.catalog.Message
import com.lorvilia.mobikul.models.user.OptionsItem
import androidx.databinding.DataBindingComponent

/**
 * Takes its views from the array built by ViewDataBinding.mapBindings. Five entries go to the
 * CartItemBinding constructor and the rest are cast into fields in init, so the indices must match
 * the inflated layout or the casts throw ClassCastException.
 */
class CartItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    bindings: Array<Any?>
) : CartItemBinding(
    bindingComponent, view, 1, bindings[0] as LinearLayoutCompat, bindings[12] as LinearLayoutCompat,
    bindings[5] as TableLayout, bindings[8] as AppCompatTextView,
    bindings[7] as AppCompatTextView
), BindingClickListener.ClickHandler2 {
    /**
     * Bit set of pending changes: 1 item, 2 showThreshold, 4 quantity, 8 handler, 16 an item field
     * change with id 71, 32 full invalidation. It starts at -1 (every bit) and is replaced by 32
     * when init calls invalidateAll. After construction it is read and written only inside
     * synchronized(this).
     */
    var mDirtyFlags = -1L
    val productImage: AppCompatImageView
    val stockLabel: AppCompatTextView
    val editItemImage: AppCompatImageView
    val wishlistLayout: RelativeLayout
    val wishlistText: AppCompatTextView
    val removeLayout: RelativeLayout
    val removeText: AppCompatTextView
    val quantityLayout: LinearLayoutCompat
    val quantityText: AppCompatTextView
    val nameText: AppCompatTextView
    val finalPriceText: AppCompatTextView
    val subTotalText: AppCompatTextView
    /**
     * Each listener carries the index that onClick switches on: 1 for the whole row, 5 remove, 2
     * quantity, 3 edit image, 4 wishlist. They are attached to views only when bit 32 is pending.
     */
    val openItemListener: View.OnClickListener
    val removeListener: View.OnClickListener
    val quantityListener: View.OnClickListener
    val productListener: View.OnClickListener
    val wishlistListener: View.OnClickListener

    /**
     * Maps the 17 tagged views under the root once and hands that array to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 17, null, null)
    )

    init {
        itemLayout.tag = null
        rightContainer.tag = null
        productImage = bindings[1] as AppCompatImageView
        productImage.tag = null
        stockLabel = bindings[10] as AppCompatTextView
        stockLabel.tag = null
        editItemImage = bindings[11] as AppCompatImageView
        editItemImage.tag = null
        wishlistLayout = bindings[13] as RelativeLayout
        wishlistLayout.tag = null
        wishlistText = bindings[14] as AppCompatTextView
        wishlistText.tag = null
        removeLayout = bindings[15] as RelativeLayout
        removeLayout.tag = null
        removeText = bindings[16] as AppCompatTextView
        removeText.tag = null
        quantityLayout = bindings[2] as LinearLayoutCompat
        quantityLayout.tag = null
        quantityText = bindings[3] as AppCompatTextView
        quantityText.tag = null
        nameText = bindings[4] as AppCompatTextView
        nameText.tag = null
        finalPriceText = bindings[6] as AppCompatTextView
        finalPriceText.tag = null
        subTotalText = bindings[9] as AppCompatTextView
        subTotalText.tag = null
        priceTable.tag = null
        discountLabel.tag = null
        originalPriceText.tag = null
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this)
        openItemListener =
            BindingClickListener(this, 1)
        removeListener =
            BindingClickListener(this, 5)
        quantityListener =
            BindingClickListener(this, 2)
        productListener =
            BindingClickListener(this, 3)
        wishlistListener =
            BindingClickListener(this, 4)
        // Runs last so the first executeBindings sees bit 32 and applies every view, listeners and
        // text sizes included.
        invalidateAll()
    }

    /**
     * Reports true while any change bit waits for executeBindings, including the initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        // Overwrites rather than ORs the flags. Bit 32 lies inside every mask executeBindings
        // tests (0x20, 0x21, 0x23, 0x31), so the next pass reassigns everything.
        synchronized(this) { mDirtyFlags = 32L }
        requestRebind()
    }

    override fun setItem(item: CartItem?) {
        // Registers the item under local id 0, so its later property changes come back through
        // onFieldChange with i = 0.
        updateRegistration(0, item)
        mItem = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        // 16 is the same id setVariable maps to setItem.
        notifyPropertyChanged(16)
        requestRebind()
    }

    override fun setShowThreshold(showThreshold: Boolean) {
        // Bit 2 feeds only the stock label: with just this bit pending, executeBindings touches
        // stockLabel visibility and nothing else.
        mShowThreshold = showThreshold
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(93)
        requestRebind()
    }

    override fun setHandler(handler: WishListResultHandler?) {
        mHandler = handler
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * mQuantity is read only by the quantity popup in onClick; quantityText is filled from
     * item.qty instead.
     */
    override fun setQuantity(quantity: Int?) {
        mQuantity = quantity
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(63)
        requestRebind()
    }

    /**
     * Only registration slot 0 (the item) is handled; any other slot reports no change, so no
     * rebind is requested for it.
     */
    override fun onFieldChange(i: Int, `object`: Any?, j: Int): Boolean {
        when (i) {
            0 -> return onChangeItem(`object` as CartItem?, j)
        }
        return false
    }

    /**
     * Field id 0 counts as the whole item changing and sets bit 1 like setItem. Id 71 sets bit 16,
     * which later refreshes only the quantity text. Any other id returns false and is ignored.
     */
    private fun onChangeItem(item: CartItem?, i: Int): Boolean {
        when (i) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                return true
            }
            71 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 16L }
                return true
            }
        }
        return false
    }

    /**
     * Each branch reads mHandler and mItem at tap time, so it acts on whatever was last set. All
     * navigation and dialogs go through handler.fragment.
     */
    override fun onClick(idx: Int, view: View?) {
        when (idx) {
            1 -> {
                val handler = mHandler
                val item = mItem
                if (handler != null && item != null) {
                    val productId = item.productId
                    val productName = item.name
                    val productDominantColor = item.dominantColor
                    val groupedProductId = item.groupedProductId
                    // Needs the fragment attached: a null context makes the cast to
                    // MobikulApplication throw.
                    var cont = handler.fragment.context?.applicationContext as MobikulApplication
                    var intent = cont.getProductDetailIntent(handler.fragment.requireContext())
                    intent.putExtra("productDominantColor", productDominantColor)
                    intent.putExtra("productName", productName)
                    // A grouped id wins only when it is non-blank and not "0". For example,
                    // groupedProductId "0" sends item.productId as "productId".
                    if (groupedProductId.isNotBlank()
                        && groupedProductId != "0"
                    ) intent.putExtra("productId", groupedProductId)
                    else intent.putExtra("productId", productId)
                    handler.fragment.startActivity(intent)
                }
            }
            2 -> {
                val handler = mHandler
                val qty = mQuantity
                if (handler != null) {
                    // Requires setQuantity with a non-null value before the tap; otherwise !!
                    // throws once a handler is set.
                    val quantity = qty!!

                    val popupView =
                        handler.fragment.layoutInflater.inflate(R.layout.qty_popup_menu, null)

                    popupView.measure(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    val height = popupView.measuredHeight

                    // The popup is 200 px wide and 10 px taller than the measured content. Passing
                    // true makes it focusable so it takes touch and key input.
                    var window = PopupWindow(popupView, 200, height + 10, true)

                    window.isOutsideTouchable = true

                    window.isFocusable = true

                    window.elevation = 10F

                    window.setBackgroundDrawable(ColorDrawable(Color.WHITE))

                    // Anchored 5 px below the tapped quantity view.
                    window.showAsDropDown(view, 0, 5)

                    // The popup's own binding gets a CartQtyUpdater holding the window and current
                    // quantity. If the inflated view has no binding, the popup still shows but
                    // nothing is bound.
                    var binding = DataBindingUtil.bind<CartPopupBinding>(popupView)

                    if (binding != null) binding.setDetailItem(
                        CartQtyUpdater(
                            handler.fragment.requireContext(),
                            window, quantity
                        )
                    )
                }
            }
            3 -> {
                val handler = mHandler
                val item: CartItem? = mItem
                if (handler != null) {
                    // Unlike branch 1, a missing item throws here instead of doing nothing.
                    val cartItem = item!!
                    var cont = handler.fragment.context?.applicationContext as MobikulApplication
                    var intent = cont.getProductDetailIntent(handler.fragment.requireContext())
                    intent.putExtra("productDominantColor", cartItem.dominantColor)
                    intent.putExtra("productName", cartItem.name)
                    intent.putExtra("productId", cartItem.productId)
                    // Besides the ids used by branch 1, this passes the cart item id and the whole
                    // CartItem so the detail screen can edit this line.
                    intent.putExtra("itemId", cartItem.id)
                    intent.putExtra("cartData", cartItem)
                    handler.fragment.startActivity(intent)
                }
            }
            4 -> {
                val handler = mHandler
                val item = mItem
                if (handler != null && item != null) {
                    val itemId = item.id
                    // Login state is read from the "customerPreference" store. A missing
                    // "loggedIn" key counts as logged out and leads to the login prompt.
                    if (handler.fragment.requireContext().getSharedPreferences(
                            "customerPreference",
                            Context.MODE_PRIVATE
                        )
                            .getBoolean("loggedIn", false)
                    ) {
                        // Needs the fragment's context to be a BaseActivity; any other host makes
                        // this cast throw.
                        val baseActivity = handler.fragment.context as BaseActivity
                        val title = handler.fragment.getString(R.string.move_to_wish_list)
                        val message = handler.fragment.getString(R.string.move_to_wish_list_msg)
                        val positiveText = handler.fragment.getString(R.string.yes_move_it)
                        val positiveListener = MoveToWishListClickListener(handler, itemId)
                        val negativeText = handler.fragment.getString(R.string.cancel)
                        val negativeListener = DismissDialogListener16.INSTANCE
                        // Only one custom dialog is shown at a time
                        if (title != null && message != null
                            && (baseActivity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(baseActivity))
                        ) {
                            val builder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            // Not cancelable, so only the buttons close the confirmation.
                            builder.setCancelable(false)
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, positiveListener)
                            } else {
                                // Falls back to a plain OK button with a dismiss listener when no
                                // positive label is given.
                                builder.setPositiveButton(
                                    baseActivity.resources.getString(R.string.ok),
                                    DismissDialogClickListener.INSTANCE
                                )
                            }
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, negativeListener)
                            }
                            // createCustomDialog may return null, in which case nothing is shown.
                            val dialog = AlertDialogHelper.createCustomDialog(builder, baseActivity)
                            dialog?.show()
                        }
                    } else {
                        val message = handler.fragment.getString(R.string.login_first)
                        val baseActivity = handler.fragment.context as BaseActivity
                        val title = handler.fragment.getString(R.string.login_required)
                        val positiveText = handler.fragment.getString(R.string.login)
                        val nextAction = LoginClickListener(handler)
                        val negativeText = handler.fragment.getString(R.string.dismiss)
                        val negativeListener = DismissDialogListener32.INSTANCE
                        if (title != null && message != null
                            && (baseActivity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(baseActivity))
                        ) {
                            val builder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            // The login prompt, unlike the confirmations, can be closed by back or
                            // an outside tap.
                            builder.setCancelable(true)
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, nextAction)
                            } else {
                                builder.setPositiveButton(
                                    baseActivity.resources.getString(R.string.ok),
                                    DismissDialogClickListener.INSTANCE
                                )
                            }
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, negativeListener)
                            }
                            val dialog = AlertDialogHelper.createCustomDialog(builder, baseActivity)
                            dialog?.show()
                        }
                    }
                }
            }
            // Same dialog pattern as the wishlist confirmation, with RemoveFromCartClickListener
            // carrying this item's id as the positive action.
            5 -> {
                val handler = mHandler
                val item = mItem
                if (handler != null && item != null) {
                    val itemId = item.id
                    var baseActivity = handler.fragment.context as BaseActivity
                    val title = handler.fragment.getString(R.string.remove_item)
                    val message = handler.fragment.getString(R.string.remove_from_cart_msg)
                    val positiveText = handler.fragment.getString(R.string.yes_remove_it)
                    val positiveListener = RemoveFromCartClickListener(handler, itemId)
                    val negativeText = handler.fragment.getString(R.string.cancel)
                    val negativeListener = DismissDialogListener8.INSTANCE
                    if (title != null && message != null
                        && (baseActivity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(baseActivity))
                    ) {
                        val builder = AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(
                                baseActivity.resources.getString(R.string.ok),
                                DismissDialogClickListener.INSTANCE
                            )
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        val dialog = AlertDialogHelper.createCustomDialog(builder, baseActivity)
                        dialog?.show()
                    }
                }
            }
        }
    }

    /**
     * Values are computed first, then written to views in groups, each guarded by the mask of bits
     * it depends on. The bits ORed in along the way record which branch was taken; 0x8000 and
     * 0x800000 are read again further down.
     */
    override fun executeBindings() {
        // Take the pending dirty flags and clear them
        var dirtyFlags = 0L
        // Copying and clearing under the lock means a setter that runs during this pass marks bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val showThreshold = mShowThreshold
        val item = mItem
        // Bits 1, 2 or 32 set 0x800000 when showThreshold is true; that bit later lets
        // item.isShowThreshold be read.
        val thresholdFlags = 0x23L and dirtyFlags
        if (thresholdFlags != 0L && thresholdFlags != 0L) {
            dirtyFlags = if (showThreshold) {
                dirtyFlags or 0x800000L
            } else {
                dirtyFlags or 0x400000L
            }
        }
        val optionItems: ArrayList<OptionsItem>?
        val stockString: String?
        val optionItemsMissing: Boolean
        val messagesVisibility: Int
        val discountString: String?
        val formattedFinalPrice: String?
        val subTotal: String?
        val image: String?
        val dominantColor: String?
        val formattedPrice: String?
        val qty: String?
        val name: String?
        val specialPriceVisibility: Int
        // Bit 16 alone enters this block but skips the item read, so only qty is filled. For
        // example, a field-71 change on the item updates quantityText and leaves the other views
        // untouched.
        if ((0x31L and dirtyFlags) != 0L) {
            val itemFlags = dirtyFlags and 0x21L
            if (itemFlags != 0L) {
                val messages: ArrayList<Message>?
                val remainingQty: Double
                val discountPercentage: String?
                val hasSpecialPrice: Boolean
                if (item != null) {
                    messages = item.messages
                    formattedFinalPrice = item.formattedFinalPrice
                    formattedPrice = item.formattedPrice
                    subTotal = item.subTotal
                    remainingQty = item.remainingQty
                    discountPercentage = item.discountPercentage
                    hasSpecialPrice = item.hasSpecialPrice()
                    image = item.image
                    dominantColor = item.dominantColor
                    optionItems = item.optionItems
                    name = item.name
                } else {
                    // A null item yields empty text and remainingQty 0.0, so the stock string is
                    // still formatted with zero.
                    remainingQty = 0.0
                    messages = null
                    formattedFinalPrice = null
                    formattedPrice = null
                    subTotal = null
                    discountPercentage = null
                    image = null
                    dominantColor = null
                    optionItems = null
                    name = null
                    hasSpecialPrice = false
                }
                if (itemFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasSpecialPrice) 524288L else 262144L)
                }
                // A null messages list counts as not empty, so rightContainer stays visible; only
                // a present, empty list hides it.
                val messagesEmpty = messages?.isEmpty() ?: false
                stockString = stockLabel.resources.getString(R.string.only_x_left, remainingQty)
                discountString = discountLabel.resources.getString(R.string.x_off, discountPercentage)
                specialPriceVisibility = if (hasSpecialPrice) View.VISIBLE else View.GONE
                // Bit 64 (list present) is what lets hideOptions test the list size below; a null
                // list sets 128 instead.
                optionItemsMissing = optionItems == null
                if ((dirtyFlags and 0x21L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (optionItemsMissing) 128L else 64L)
                }
                val hasMessages = !messagesEmpty
                if ((dirtyFlags and 0x21L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasMessages) 2048L else 1024L)
                }
                messagesVisibility = if (hasMessages) View.VISIBLE else View.GONE
            } else {
                stockString = null
                discountString = null
                formattedFinalPrice = null
                formattedPrice = null
                subTotal = null
                image = null
                dominantColor = null
                optionItems = null
                name = null
                messagesVisibility = 0
                specialPriceVisibility = 0
                optionItemsMissing = false
            }
            qty = item?.qty
        } else {
            formattedPrice = null
            optionItems = null
            dominantColor = null
            name = null
            stockString = null
            formattedFinalPrice = null
            subTotal = null
            qty = null
            image = null
            discountString = null
            messagesVisibility = 0
            optionItemsMissing = false
            specialPriceVisibility = 0
        }
        // When wishlists are enabled for this context, bit 0x8000 is set, which allows
        // item.canMoveToWishlist to be read.
        val rootFlags = dirtyFlags and 0x21L
        if (rootFlags != 0L) {
            if (rootFlags != 0L) {
                dirtyFlags = dirtyFlags or 0x2000000L
            }
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = dirtyFlags or (if (LocaleUtils.isWishListVisible(root.context)) 8192L else 4096L)
            }
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = if (LocaleUtils.isWishListVisible(root.context)) {
                    dirtyFlags or 0x8000L
                } else {
                    dirtyFlags or 0x4000L
                }
            }
        }
        // Hides options for a present but empty list. Together with the null check below, the
        // price table shows only when optionItems has at least one entry: an empty list hides it,
        // three entries show it.
        var hideOptions = (0x40L and dirtyFlags) != 0L && (optionItems?.size ?: 0) == 0
        var canMoveToWishlist: Boolean
        var itemShowThreshold: Boolean
        if ((dirtyFlags and 0x808000L) != 0L) {
            // Both results default to false unless their enabling bit and a non-null item are
            // present.
            canMoveToWishlist = if ((dirtyFlags and 0x8000L) != 0L && item != null) {
                item.canMoveToWishlist
            } else {
                false
            }
            itemShowThreshold = if ((dirtyFlags and 0x800000L) != 0L && item != null) {
                item.isShowThreshold
            } else {
                false
            }
        } else {
            canMoveToWishlist = false
            itemShowThreshold = false
        }
        val listFlags = dirtyFlags and 0x21L
        val optionsVisibility: Int
        val wishlistVisibility: Int
        if (listFlags != 0L) {
            if (optionItemsMissing) {
                hideOptions = true
            }
            // Checked again here, so a disabled wishlist hides the wishlist row even when the item
            // allows the move.
            if (!LocaleUtils.isWishListVisible(root.context)) {
                canMoveToWishlist = false
            }
            if (listFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (hideOptions) 512L else 256L)
            }
            if ((dirtyFlags and 0x21L) != 0L) {
                dirtyFlags = dirtyFlags or (if (canMoveToWishlist) 131072L else 65536L)
            }
            optionsVisibility = if (hideOptions) View.GONE else View.VISIBLE
            wishlistVisibility = if (!canMoveToWishlist) View.GONE else View.VISIBLE
        } else {
            optionsVisibility = 0
            wishlistVisibility = 0
        }
        val stockFlags = dirtyFlags and 0x23L
        val stockVisibility: Int
        if (stockFlags != 0L) {
            // Stock shows only when both the binding flag and the item's own threshold flag are
            // true; true and false gives GONE.
            if (!showThreshold) {
                itemShowThreshold = false
            }
            if (stockFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (itemShowThreshold) 2097152L else 1048576L)
            }
            stockVisibility = if (itemShowThreshold) View.VISIBLE else View.GONE
        } else {
            stockVisibility = 0
        }
        // Listeners and text sizes are set only on a full rebind
        if ((0x20L and dirtyFlags) != 0L) {
            itemLayout.setOnClickListener(openItemListener)
            editItemImage.setOnClickListener(productListener)
            wishlistLayout.setOnClickListener(wishlistListener)
            BindingAdapters.setTextViewSize(wishlistText, 12)
            removeLayout.setOnClickListener(removeListener)
            BindingAdapters.setTextViewSize(removeText, 12)
            quantityLayout.setOnClickListener(quantityListener)
        }
        // Bits 1 or 32 rewrite all item-derived views together, including the image loaded with
        // the dominant colour.
        if ((0x21L and dirtyFlags) != 0L) {
            rightContainer.visibility = messagesVisibility
            BindingAdapters.loadImage(productImage, image, dominantColor)
            TextViewBindingAdapter.setText(stockLabel, stockString)
            wishlistLayout.visibility = wishlistVisibility
            TextViewBindingAdapter.setText(nameText, name)
            TextViewBindingAdapter.setText(finalPriceText, formattedFinalPrice)
            TextViewBindingAdapter.setText(subTotalText, subTotal)
            priceTable.visibility = optionsVisibility
            TextViewBindingAdapter.setText(discountLabel, discountString)
            discountLabel.visibility = specialPriceVisibility
            TextViewBindingAdapter.setText(originalPriceText, formattedPrice)
            originalPriceText.visibility = specialPriceVisibility
        }
        // Also runs for bit 2 alone, so toggling showThreshold changes only stockLabel visibility.
        if ((0x23L and dirtyFlags) != 0L) {
            stockLabel.visibility = stockVisibility
        }
        // Bit 16 reaches here too, which is how an item field change refreshes the quantity text.
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(quantityText, qty)
        }
    }

    /**
     * Returns false for any id it does not own so the caller knows the variable was not applied. A
     * null passed for id 93 throws on the cast to Boolean.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setItem(variable as CartItem?)
            93 -> setShowThreshold(variable as Boolean)
            36 -> setHandler(variable as WishListResultHandler?)
            63 -> setQuantity(variable as Int?)
            else -> return false
        }
        return true
    }
}
