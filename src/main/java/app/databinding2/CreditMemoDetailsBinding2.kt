/*
 * Binds the credit memo details screen from four variables: title, credit memo, view model and
 * loading. Each setter (or setVariable) ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into the views. The credit memo is also observed in registration slot 0, so a change of
 * the whole object marks bit 1 dirty again through onFieldChange. Back and cancel clicks come into
 * onClick by id and either call the fragment's goBack or build a confirmation dialog.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.AlertDialogHelper
import app.util.BindingAdapters
import app.util.DismissDialogClickListener
import app.util.UiUtils
import app.ui.click.BindingClickListener
import app.seller.handlers.SendCreditMemoMailListener
import app.seller.fragments.DismissGuardListener
import app.seller.handlers.CreditMemoViewModel
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.CreditMemoDetailsResponseData

/**
 * The third superclass argument, 1, is the number of observed local fields and matches the single
 * registration slot 0 used by setCreditMemo. The four views handed up come from mapped indexes 25,
 * 1, 24 and 26.
 */
@Suppress("MemberVisibilityCanPrivate")
class CreditMemoDetailsBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) : CreditMemoDetailsBinding(bindingComponent, root, 1,
        bindings[25] as LinearLayoutCompat,
        bindings[1] as LinearLayoutCompat,
        bindings[24] as RecyclerView,
        bindings[26] as RecyclerView
), BindingClickListener.ClickHandler2 {

    /**
     * mapBindings fills a 27-slot array, indexes 0 to 26, from the tagged views under root.
     * sViewsWithIds adds the three views that are found only by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds))

    // Dirty bits: 1 credit memo, 2 loading, 4 title, 8 view model, 16 everything
    var mDirtyFlags = -1L
    /**
     * Each field casts a fixed slot of the mapped array, so an index here must match the slot
     * mapBindings assigned to that view. A mismatch fails with ClassCastException.
     */
    val rootLayout = bindings[0] as RelativeLayout
    val buyerInfoHeading = bindings[10] as AppCompatTextView
    val customerNameText = bindings[11] as AppCompatTextView
    val customerEmailText = bindings[12] as AppCompatTextView
    val addressInfoHeading = bindings[13] as AppCompatTextView
    val shippingAddressHeading = bindings[14] as AppCompatTextView
    val shippingAddressText = bindings[15] as AppCompatTextView
    val billingAddressHeading = bindings[16] as AppCompatTextView
    val billingAddressText = bindings[17] as AppCompatTextView
    val shippingMethodHeading = bindings[18] as AppCompatTextView
    val shippingMethodText = bindings[19] as AppCompatTextView
    val cardView = bindings[2] as MaterialCardView
    val paymentMethodHeading = bindings[20] as AppCompatTextView
    val paymentMethodText = bindings[21] as AppCompatTextView
    val itemsRefundedHeading = bindings[22] as AppCompatTextView
    val loadingProgress = bindings[23] as ProgressBar
    val backButton = bindings[3] as AppCompatImageView
    val mainHeadingText = bindings[4] as AppCompatTextView
    val detailsContainer = bindings[5] as NestedScrollView
    val subHeadingText = bindings[6] as AppCompatTextView
    val cancelButton = bindings[7] as AppCompatImageView
    val creditMemoDateText = bindings[8] as AppCompatTextView
    val creditMemoStatusText = bindings[9] as AppCompatTextView

    /**
     * Clears the binding tags on the mapped views and stores this binding on root under
     * R.id.dataBinding, so the binding can be found again from its root view.
     */
    init {
        rootLayout.tag = null
        buyerInfoHeading.tag = null
        customerNameText.tag = null
        customerEmailText.tag = null
        addressInfoHeading.tag = null
        shippingAddressHeading.tag = null
        shippingAddressText.tag = null
        billingAddressHeading.tag = null
        billingAddressText.tag = null
        shippingMethodHeading.tag = null
        shippingMethodText.tag = null
        cardView.tag = null
        paymentMethodHeading.tag = null
        paymentMethodText.tag = null
        itemsRefundedHeading.tag = null
        loadingProgress.tag = null
        backButton.tag = null
        mainHeadingText.tag = null
        detailsContainer.tag = null
        subHeadingText.tag = null
        cancelButton.tag = null
        creditMemoDateText.tag = null
        creditMemoStatusText.tag = null
        itemsContainer.tag = null
        root.setTag(R.id.dataBinding, this)
    }

    /**
     * The ids 1 and 2 are what onClick switches on. These properties sit before the init that
     * calls invalidateAll, so they are already set when the first full pass attaches them.
     */
    val mBackClickListener: View.OnClickListener = BindingClickListener(this, 1)
    val mCancelClickListener: View.OnClickListener = BindingClickListener(this, 2)

    init {
        // invalidateAll sets the everything bit (16), so the first pass also runs the one-time
        // setup block for touch areas, listeners and height.
        invalidateAll()
    }

    /**
     * The title only sets bit 4, which none of the executeBindings masks include. Its value is
     * read in onClick, where it goes into the cancel confirmation listener.
     */
    override fun setTitle(title: String?) {
        this.title = title

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(14)
        requestRebind()
    }

    /**
     * Registering slot 0 before storing the object routes its property changes to onFieldChange
     * with localFieldId 0.
     */
    override fun setCreditMemo(creditMemo: CreditMemoDetailsResponseData?) {
        updateRegistration(0, creditMemo)

        this.creditMemo = creditMemo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Bit 8 is not tested by executeBindings. The view model is used only by onClick to reach the
     * fragment.
     */
    override fun setViewModel(viewModel: CreditMemoViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Bit 2 falls inside mask 0x12, so only the progress bar visibility is recomputed.
     */
    override fun setLoading(loading: Boolean?) {
        this.loading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    /**
     * Id 1 navigates back and id 2 asks for confirmation. With a null view model neither branch
     * does anything.
     */
    override fun onClick(i: Int, view: View) {
        if (i == 1) {
            viewModel?.apply { fragment.goBack() }
        } else if (i == 2) {
            // Copies the view model and title into locals, so the dialog uses the values present
            // at click time.
            val cancelCallback = viewModel; val infoTitle = title
            cancelCallback?.apply {
                // Requires the fragment's context to be a BaseActivity; otherwise the cast throws.
                val activity = fragment.context as BaseActivity
                val dialogTitle: String? = fragment.getString(R.string.are_you_sure)
                val positiveText: String? = fragment.getString(R.string.yes)
                val positiveListener = SendCreditMemoMailListener(this, infoTitle)
                val negativeText: String? = fragment.getString(R.string.cancel)
                val negativeListener = DismissGuardListener.INSTANCE
                // Only one custom dialog is shown at a time
                if (dialogTitle != null && (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity))) {
                    // The message is set to an empty string and the dialog can be cancelled by the
                    // user. The positive listener receives the view model and the title captured
                    // above.
                    val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    builder.setTitle(dialogTitle)
                    builder.setMessage("")
                    builder.setCancelable(true)
                    // If the yes text is null, an OK button that only dismisses the dialog is used
                    // instead. A null negative text leaves out the negative button entirely.
                    if (positiveText != null) {
                        builder.setPositiveButton(positiveText, positiveListener)
                    } else {
                        builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                    }
                    if (negativeText != null) {
                        builder.setNegativeButton(negativeText, negativeListener)
                    }
                    // When createCustomDialog returns null, nothing is shown.
                    val dialog = AlertDialogHelper.createCustomDialog(builder, activity)
                    if (dialog != null) {
                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Stays true from any setter call until executeBindings clears the flags.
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
     * Assigns rather than ORs, so any earlier bits are replaced by 16. Bit 16 is inside every mask
     * that executeBindings checks (0x10, 0x11 and 0x12), so every view group is rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Only slot 0 is registered, so any other localFieldId returns false and causes no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCreditMemo(`object` as CreditMemoDetailsResponseData?, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 is the data binding id for a change of the whole object. Other property ids return
     * false and leave the views as they are.
     */
    private fun onChangeCreditMemo(creditMemo: CreditMemoDetailsResponseData?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Taking and zeroing the flags inside the lock means a setter called during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val loading = this.loading
        val creditMemo = this.creditMemo

        var progressVisibility = 0
        // Mask 0x12 means the loading bit or the everything bit. safeUnbox turns a null loading
        // value into false, so the progress bar becomes 8 (GONE). Only true gives 0 (VISIBLE).
        if (dirtyFlags and 0x12L != 0L) {
            val isLoading = safeUnbox(loading)
            if (dirtyFlags and 0x12L != 0L) {
                // Records the chosen branch in bits above the five variable bits. The later checks
                // in this method test only 0x10, 0x11 and 0x12.
                dirtyFlags = dirtyFlags or if (isLoading) 0x10000L else 0x8000L
            }
            progressVisibility = if (!isLoading) 8 else 0
        }

        var customerEmailLine: String? = null
        var shippingMethodVisibility = 0
        var creditmemoStatus: String? = null
        var subHeading: String? = null
        var mainHeading: String? = null
        var paymentMethod: String? = null
        var buyerInfoHeadingText: String? = null
        var paymentMethodVisibility = 0
        var shippingAddress: String? = null
        var addressInfoHeadingText: String? = null
        var shippingMethod: String? = null
        var detailsVisibility = 0
        var billingAddressVisibility = 0
        var billingAddress: String? = null
        var shippingAddressVisibility = 0
        var customerNameLine: String? = null
        var itemsRefundedHeadingText: String? = null
        var creditmemoDate: String? = null

        // Mask 0x11 means the credit memo bit or the everything bit. With a null memo, every text
        // stays null and the details container is hidden.
        if (dirtyFlags and 0x11L != 0L) {
            var customerName: String? = null
            var customerNameHeading: String? = null
            var customerEmailHeading: String? = null
            var customerEmail: String? = null
            if (creditMemo != null) {
                creditmemoDate = creditMemo.creditmemoDate
                shippingMethod = creditMemo.shippingMethod
                customerName = creditMemo.customerName
                addressInfoHeadingText = creditMemo.addressInfoHeading
                shippingAddress = creditMemo.shippingAddress
                paymentMethod = creditMemo.paymentMethod
                billingAddress = creditMemo.billingAddress
                buyerInfoHeadingText = creditMemo.buyerInfoHeading
                creditmemoStatus = creditMemo.creditmemoStatus
                customerNameHeading = creditMemo.customerNameHeading
                subHeading = creditMemo.subHeading
                itemsRefundedHeadingText = creditMemo.itemsRefundedHeading
                customerEmailHeading = creditMemo.customerEmailHeading
                mainHeading = creditMemo.mainHeading
                customerEmail = creditMemo.customerEmail
            }

            val isCreditMemoNull = creditMemo == null
            if (dirtyFlags and 0x11L != 0L) {
                dirtyFlags = dirtyFlags or if (isCreditMemoNull) 0x1000L else 0x800L
            }

            // The predicate strips every character at or below a space, which covers spaces and
            // control characters. A null string stays null, so the emptiness checks below give
            // false and the section stays visible.
            val trimmedShippingMethod = shippingMethod?.trim { it <= ' ' }
            val trimmedShippingAddress = shippingAddress?.trim { it <= ' ' }
            val trimmedPaymentMethod = paymentMethod?.trim { it <= ' ' }
            val trimmedBillingAddress = billingAddress?.trim { it <= ' ' }

            // Kotlin's nullable string plus writes "null" for a null operand. A heading "Name"
            // with a null customer name gives "Name: null".
            val customerNameLabel = customerNameHeading + ": "
            val customerEmailLabel = customerEmailHeading + ": "

            detailsVisibility = if (isCreditMemoNull) 8 else 0

            // Worked case: a shipping method of "  " trims to "" and counts as empty, so its
            // visibility becomes 8 and it is hidden. A value of "Ground" gives 0 and stays
            // visible.
            val isShippingMethodEmpty = trimmedShippingMethod?.isEmpty() ?: false
            if (dirtyFlags and 0x11L != 0L) {
                dirtyFlags = dirtyFlags or if (isShippingMethodEmpty) 0x400L else 0x200L
            }

            val isShippingAddressEmpty = trimmedShippingAddress?.isEmpty() ?: false
            if (dirtyFlags and 0x11L != 0L) {
                dirtyFlags = dirtyFlags or if (isShippingAddressEmpty) 0x100L else 0x80L
            }

            val isPaymentMethodEmpty = trimmedPaymentMethod?.isEmpty() ?: false
            if (dirtyFlags and 0x11L != 0L) {
                dirtyFlags = dirtyFlags or if (isPaymentMethodEmpty) 0x4000L else 0x2000L
            }

            val isBillingAddressEmpty = trimmedBillingAddress?.isEmpty() ?: false
            if (dirtyFlags and 0x11L != 0L) {
                dirtyFlags = dirtyFlags or if (isBillingAddressEmpty) 0x40L else 0x20L
            }

            customerNameLine = customerNameLabel + customerName
            customerEmailLine = customerEmailLabel + customerEmail

            // 8 is View.GONE and 0 is View.VISIBLE. Each value is applied to both a section's
            // heading and its text.
            shippingMethodVisibility = if (isShippingMethodEmpty) 8 else 0
            shippingAddressVisibility = if (isShippingAddressEmpty) 8 else 0
            paymentMethodVisibility = if (isPaymentMethodEmpty) 8 else 0
            billingAddressVisibility = if (isBillingAddressEmpty) 8 else 0
        }

        // Visibility is decided from the trimmed strings, but setHtmlText receives the untrimmed
        // originals.
        if (dirtyFlags and 0x11L != 0L) {
            TextViewBindingAdapter.setText(this.buyerInfoHeading, buyerInfoHeadingText)
            TextViewBindingAdapter.setText(this.customerNameText, customerNameLine)
            TextViewBindingAdapter.setText(this.customerEmailText, customerEmailLine)
            TextViewBindingAdapter.setText(this.addressInfoHeading, addressInfoHeadingText)
            this.shippingAddressHeading.visibility = shippingAddressVisibility
            this.shippingAddressText.visibility = shippingAddressVisibility
            BindingAdapters.setHtmlText(this.shippingAddressText, shippingAddress)
            this.billingAddressHeading.visibility = billingAddressVisibility
            this.billingAddressText.visibility = billingAddressVisibility
            BindingAdapters.setHtmlText(this.billingAddressText, billingAddress)
            this.shippingMethodHeading.visibility = shippingMethodVisibility
            this.shippingMethodText.visibility = shippingMethodVisibility
            BindingAdapters.setHtmlText(this.shippingMethodText, shippingMethod)
            this.paymentMethodHeading.visibility = paymentMethodVisibility
            this.paymentMethodText.visibility = paymentMethodVisibility
            BindingAdapters.setHtmlText(this.paymentMethodText, paymentMethod)
            TextViewBindingAdapter.setText(this.itemsRefundedHeading, itemsRefundedHeadingText)
            TextViewBindingAdapter.setText(this.mainHeadingText, mainHeading)
            this.detailsContainer.visibility = detailsVisibility
            TextViewBindingAdapter.setText(this.subHeadingText, subHeading)
            TextViewBindingAdapter.setText(this.creditMemoDateText, creditmemoDate)
            TextViewBindingAdapter.setText(this.creditMemoStatusText, creditmemoStatus)
        }

        // Runs only when the everything bit is set, which happens at construction or through
        // invalidateAll. It enlarges touch areas, attaches both click listeners and sets the items
        // container height to UiUtils.SCREEN_HEIGHT.
        if (dirtyFlags and 0x10L != 0L) {
            BindingAdapters.expandTouchArea(this.cardView, 6)
            BindingAdapters.expandTouchArea(this.backButton, 4)
            this.backButton.setOnClickListener(this.mBackClickListener)
            BindingAdapters.expandTouchArea(this.mainHeadingText, 5)
            this.cancelButton.setOnClickListener(this.mCancelClickListener)
            BindingAdapters.setHeight(this.itemsContainer, UiUtils.SCREEN_HEIGHT)
        }

        // Runs for a loading change or a full invalidation, using progressVisibility computed
        // above.
        if (dirtyFlags and 0x12L != 0L) {
            this.loadingProgress.visibility = progressVisibility
        }
    }

    /**
     * The ids match the ones each setter passes to notifyPropertyChanged. An unknown id returns
     * false, and a value of the wrong type throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            14 -> setTitle(variable as String?)
            16 -> setCreditMemo(variable as CreditMemoDetailsResponseData?)
            36 -> setViewModel(variable as CreditMemoViewModel?)
            54 -> setLoading(variable as Boolean?)
            else -> return false
        }
        return true
    }

    companion object {

        /**
         * Maps view ids that carry no binding tag to slots 24, 25 and 26 of the array built by
         * mapBindings. These are the views handed to the superclass.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.order_items_rv, 24)
            sViewsWithIds.put(R.id.credit_memo_details_totals_container, 25)
            sViewsWithIds.put(R.id.order_totals_rv, 26)
        }
    }
}
