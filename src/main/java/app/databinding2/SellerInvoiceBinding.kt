/*
 * Binds a seller's invoice detail screen. The setters store the invoice, the invoice id, the
 * handler and the loading flag, mark dirty bits and request a rebind. executeBindings later reads
 * and clears those bits, and its masks choose which view groups are refreshed, so a change to one
 * variable leaves the other views untouched. Three click listeners made in init pass ids 1 to 3 to
 * onClick: one dismisses the handler's fragment, one asks before emailing the invoice, and one
 * builds a print-invoice request and starts a PDF download. The invoice is observed as local field
 * 0, so whole-object change notifications from it also mark it dirty.
 */
package app.databinding2

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.seller.handlers.DialogCancelListener
import app.seller.handlers.InvoiceDetailsHandler
import app.seller.handlers.InvoiceEmailConfirmListener
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import app.util.DismissDialogClickListener
import app.util.FileDownloader
import app.util.UiUtils
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.models.seller.SellerInvoiceDetailsData

/**
 * The views at slots 1, 27 and 28 go to the base class, and 1 is the count of observed local
 * fields, which matches the single updateRegistration call in setInvoice.
 */
class SellerInvoiceBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SellerInvoiceDetailsBinding(
    bindingComponent,
    root,
    1,
    bindings[1] as LinearLayoutCompat,
    bindings[27] as RecyclerView,
    bindings[28] as RecyclerView
), BindingClickListener.ClickHandler2 {

    /**
     * mapBindings fills a 29-slot array from the inflated layout, and sViewsWithIds adds the two
     * views found by id at slots 27 and 28.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds)
    )

    // dirty bits: 0x1 invoice, 0x2 loading, 0x4 invoiceId, 0x8 handler, 0x10 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Each view field is assigned in init from the bindings slot with the same number.
     */
    @JvmField
    val mboundView0: RelativeLayout
    @JvmField
    val mboundView10: androidx.appcompat.widget.LinearLayoutCompat
    @JvmField
    val mboundView11: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView12: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView13: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView14: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView15: androidx.appcompat.widget.LinearLayoutCompat
    @JvmField
    val mboundView16: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView17: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView18: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView19: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView2: com.google.android.material.card.MaterialCardView
    @JvmField
    val mboundView20: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView21: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView22: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView23: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView24: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView25: com.google.android.material.card.MaterialCardView
    @JvmField
    val mboundView26: ProgressBar
    @JvmField
    val mboundView3: androidx.appcompat.widget.AppCompatImageView
    @JvmField
    val mboundView4: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView5: androidx.core.widget.NestedScrollView
    @JvmField
    val mboundView6: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView7: androidx.appcompat.widget.AppCompatImageView
    @JvmField
    val mboundView8: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val mboundView9: androidx.appcompat.widget.AppCompatTextView

    /**
     * These listeners carry ids 1, 2 and 3, which onClick switches on, and they are attached only
     * during a full rebind.
     */
    @JvmField
    val mCallback20: View.OnClickListener
    @JvmField
    val mCallback21: View.OnClickListener
    @JvmField
    val mCallback22: View.OnClickListener

    /**
     * Each mapped view's tag is cleared after mapping, and the binding is stored on the root under
     * R.id.dataBinding so it can be looked up from the view.
     */
    init {
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as LinearLayoutCompat
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as AppCompatTextView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as AppCompatTextView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as AppCompatTextView
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as AppCompatTextView
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as LinearLayoutCompat
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as AppCompatTextView
        mboundView16.setTag(null)
        mboundView17 = bindings[17] as AppCompatTextView
        mboundView17.setTag(null)
        mboundView18 = bindings[18] as AppCompatTextView
        mboundView18.setTag(null)
        mboundView19 = bindings[19] as AppCompatTextView
        mboundView19.setTag(null)
        mboundView2 = bindings[2] as MaterialCardView
        mboundView2.setTag(null)
        mboundView20 = bindings[20] as AppCompatTextView
        mboundView20.setTag(null)
        mboundView21 = bindings[21] as AppCompatTextView
        mboundView21.setTag(null)
        mboundView22 = bindings[22] as AppCompatTextView
        mboundView22.setTag(null)
        mboundView23 = bindings[23] as AppCompatTextView
        mboundView23.setTag(null)
        mboundView24 = bindings[24] as AppCompatTextView
        mboundView24.setTag(null)
        mboundView25 = bindings[25] as MaterialCardView
        mboundView25.setTag(null)
        mboundView26 = bindings[26] as ProgressBar
        mboundView26.setTag(null)
        mboundView3 = bindings[3] as AppCompatImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as AppCompatTextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as NestedScrollView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as AppCompatTextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as AppCompatImageView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as AppCompatTextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as AppCompatTextView
        mboundView9.setTag(null)
        contentLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback20 = BindingClickListener(this, 1)
        mCallback22 = BindingClickListener(this, 3)
        mCallback21 = BindingClickListener(this, 2)
        // This must run after the callbacks are assigned, because the full-rebind block attaches
        // them.
        invalidateAll()
    }

    /**
     * This is true from construction until executeBindings clears the flags, and becomes true
     * again after any setter or invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces every bit with 0x10, the full-rebind bit, which every mask in
            // executeBindings includes, so every block runs on the next pass.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the registered invoice, is handled here, and any other source reports no
     * change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeInvoice(`object` as SellerInvoiceDetailsData?, fieldId)
            }
        }
        return false
    }

    private fun onChangeInvoice(
        Invoice: SellerInvoiceDetailsData?,
        fieldId: Int
    ): Boolean {
        // Field id 0 is the data binding id for a change to the whole object, so a single-property
        // change returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setInvoice(Invoice: SellerInvoiceDetailsData?) {
        // This moves the observer from the old invoice to the new one, so notifications from the
        // previous object stop marking bit 0x1.
        updateRegistration(0, Invoice)
        mInvoice = Invoice
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Each setter notifies with the same id that setVariable maps to it: 16 here, 44 for the
        // invoice id, 36 for the handler and 54 for loading.
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setInvoiceId(InvoiceId: String?) {
        mInvoiceId = InvoiceId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    /**
     * The handler is read only in onClick, so bit 0x8 is in no mask of executeBindings, and
     * setting it alone changes no view.
     */
    override fun setHandler(Handler: InvoiceDetailsHandler?) {
        mHandler = Handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    override fun setLoading(Loading: Boolean?) {
        // A null value unboxes to false in executeBindings and hides the progress bar.
        mLoading = Loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        val loading: Boolean? = mLoading
        val invoiceId: String? = mInvoiceId
        val invoice: SellerInvoiceDetailsData? = mInvoice
        var loadingVisibility: Int = 0
        // Mask 0x12 is loading or full rebind. For example, setLoading(true) after the first bind
        // leaves only 0x2: 0x2 and 0x12 is nonzero, so the progress bar turns visible, while 0x2
        // and 0x11 and 0x2 and 0x14 are zero, so the invoice views and the title stay as they
        // were.
        if ((dirtyFlags and 0x12L) != 0L) {
            // safeUnbox turns a null Boolean into false.
            val safeLoading: Boolean = ViewDataBinding.safeUnbox(loading)
            dirtyFlags = dirtyFlags or if (safeLoading) 262144L else 131072L
            // the progress bar is shown only while loading
            loadingVisibility = if (!safeLoading) View.GONE else View.VISIBLE
        }
        var titleText: String? = null
        // The title is rebuilt from the invoice_x format only when the id or the full-rebind bit
        // is set.
        if ((dirtyFlags and 0x14L) != 0L) {
            titleText = mboundView4.resources.getString(R.string.invoice_x, invoiceId)
        }
        var shippingMethodVisibility = 0
        var shippingAddressVisibility = 0
        var customerNameText: String? = null
        var statusColorCode: String? = null
        var addressInfoVisibility = 0
        var orderHeading: String? = null
        var billingAddressVisibility = 0
        var addressinfoHeading: String? = null
        var customerEmailText: String? = null
        var buyerInfoVisibility = 0
        var itemInvoicedHeading: String? = null
        var shippingAddress: String? = null
        var shippingMethod: String? = null
        var buyerInfoHeading: String? = null
        var billingAddress: String? = null
        var orderDate: String? = null
        var paymentMethod: String? = null
        var paymentMethodVisibility = 0
        var contentVisibility = 0
        var orderStatus: String? = null
        // Mask 0x11 is invoice or full rebind. With a null invoice every local keeps its null or
        // false default, so texts are cleared and the buyer, address and content sections are
        // hidden.
        if ((dirtyFlags and 0x11L) != 0L) {
            var showBuyerInformation = false
            var showAddressInformation = false
            var customerNameHeading: String? = null
            var customerEmailHeading: String? = null
            var customerName: String? = null
            var customerEmail: String? = null
            if (invoice != null) {
                orderDate = invoice.orderDate
                shippingMethod = invoice.shippingMethod
                customerName = invoice.customerName
                shippingAddress = invoice.shippingAddress
                itemInvoicedHeading = invoice.itemInvoicedHeading
                paymentMethod = invoice.paymentMethod
                billingAddress = invoice.billingAddress
                buyerInfoHeading = invoice.buyerInfoHeading
                statusColorCode = invoice.statusColorCode
                customerNameHeading = invoice.customerNameHeading
                showBuyerInformation = invoice.showBuyerInformation
                showAddressInformation = invoice.showAddressInformation
                customerEmailHeading = invoice.customerEmailHeading
                addressinfoHeading = invoice.addressinfoHeading
                orderHeading = invoice.orderHeading
                orderStatus = invoice.orderStatus
                customerEmail = invoice.customerEmail
            }
            dirtyFlags = dirtyFlags or if (showBuyerInformation) 16384L else 8192L
            dirtyFlags = dirtyFlags or if (showAddressInformation) 1048576L else 524288L
            val invoiceIsNull = invoice == null
            dirtyFlags = dirtyFlags or if (invoiceIsNull) 4096L else 2048L
            // trimmed like java.lang.String.trim()
            val trimmedShippingMethod: String? = shippingMethod?.trim { it <= ' ' }
            val trimmedShippingAddress: String? = shippingAddress?.trim { it <= ' ' }
            val trimmedPaymentMethod: String? = paymentMethod?.trim { it <= ' ' }
            val trimmedBillingAddress: String? = billingAddress?.trim { it <= ' ' }
            val customerNameLabel = "$customerNameHeading: "
            buyerInfoVisibility = if (showBuyerInformation) View.VISIBLE else View.GONE
            addressInfoVisibility = if (showAddressInformation) View.VISIBLE else View.GONE
            val customerEmailLabel = "$customerEmailHeading: "
            // A missing invoice hides both card 25 and scroll view 5.
            contentVisibility = if (invoiceIsNull) View.GONE else View.VISIBLE
            // A null value counts as not empty, so its row stays visible, and only a value that
            // trims to nothing hides it. For example, "  " trims to "" and gives GONE, while null
            // gives VISIBLE.
            val shippingMethodEmpty: Boolean = trimmedShippingMethod?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or if (shippingMethodEmpty) 1024L else 512L
            val shippingAddressEmpty: Boolean = trimmedShippingAddress?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or if (shippingAddressEmpty) 256L else 128L
            val paymentMethodEmpty: Boolean = trimmedPaymentMethod?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or if (paymentMethodEmpty) 65536L else 32768L
            val billingAddressEmpty: Boolean = trimmedBillingAddress?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or if (billingAddressEmpty) 64L else 32L
            // For example, the heading "Name" and the name "Shop Owner" give "Name: Shop Owner".
            customerNameText = "$customerNameLabel$customerName"
            customerEmailText = "$customerEmailLabel$customerEmail"
            shippingMethodVisibility = if (shippingMethodEmpty) View.GONE else View.VISIBLE
            shippingAddressVisibility = if (shippingAddressEmpty) View.GONE else View.VISIBLE
            paymentMethodVisibility = if (paymentMethodEmpty) View.GONE else View.VISIBLE
            billingAddressVisibility = if (billingAddressEmpty) View.GONE else View.VISIBLE
        }
        // This uses the same mask as the block that fills the locals, so the views always get
        // freshly computed values.
        if ((dirtyFlags and 0x11L) != 0L) {
            mboundView10.setVisibility(buyerInfoVisibility)
            BindingAdapters.setText(mboundView11, buyerInfoHeading)
            BindingAdapters.setText(mboundView12, customerNameText)
            BindingAdapters.setText(mboundView13, customerEmailText)
            BindingAdapters.setText(mboundView14, itemInvoicedHeading)
            mboundView15.setVisibility(addressInfoVisibility)
            BindingAdapters.setText(mboundView16, addressinfoHeading)
            // Views 17 and 18 share one visibility, as do 19 and 20, 21 and 22, and 23 and 24, so
            // each pair is shown or hidden together.
            mboundView17.setVisibility(shippingAddressVisibility)
            mboundView18.setVisibility(shippingAddressVisibility)
            // The HTML setter gets the untrimmed value, because trimming only decides visibility.
            BindingAdapters.setHtmlText(mboundView18, shippingAddress)
            mboundView19.setVisibility(billingAddressVisibility)
            mboundView20.setVisibility(billingAddressVisibility)
            BindingAdapters.setHtmlText(mboundView20, billingAddress)
            mboundView21.setVisibility(shippingMethodVisibility)
            mboundView22.setVisibility(shippingMethodVisibility)
            BindingAdapters.setHtmlText(mboundView22, shippingMethod)
            mboundView23.setVisibility(paymentMethodVisibility)
            mboundView24.setVisibility(paymentMethodVisibility)
            BindingAdapters.setHtmlText(mboundView24, paymentMethod)
            // Card 25 is also the download click target, so with no invoice the download action is
            // hidden as well.
            mboundView25.setVisibility(contentVisibility)
            mboundView5.setVisibility(contentVisibility)
            BindingAdapters.setText(mboundView6, orderHeading)
            BindingAdapters.setText(mboundView8, orderDate)
            BindingAdapters.setText(mboundView9, orderStatus)
            // The status view gets its text and then its color from the same status value plus the
            // invoice's color code.
            BindingAdapters.setStatusColor(mboundView9, orderStatus, statusColorCode)
        }
        // Bit 0x10 is set only by invalidateAll, so the styles, listeners and minimum height are
        // applied once per full rebind and not on each data change.
        if ((dirtyFlags and 0x10L) != 0L) {
            BindingAdapters.ViewUtils.applyStyle(mboundView2, 6)
            this.mboundView25.setOnClickListener(mCallback22)
            this.mboundView3.setOnClickListener(mCallback20)
            BindingAdapters.ViewUtils.applyStyle(mboundView3, 4)
            BindingAdapters.ViewUtils.applyStyle(mboundView4, 5)
            this.mboundView7.setOnClickListener(mCallback21)
            // The minimum height is read from UiUtils.SCREEN_HEIGHT at bind time.
            BindingAdapters.setMinHeight(contentLayout, UiUtils.SCREEN_HEIGHT)
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            mboundView26.setVisibility(loadingVisibility)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            BindingAdapters.setText(mboundView4, titleText)
        }
    }

    /**
     * Each branch reads the handler when the tap happens and does nothing if it is null.
     */
    override fun onClick(sourceView: Int, clickHandler: View) {
        when (sourceView) {
            1 -> {
                val handler = mHandler
                if (handler != null) {
                    handler.mFragmentContext.dismiss()
                }
            }
            2 -> {
                val handler = mHandler
                val invoiceId = mInvoiceId
                if (handler != null) {
                    // This cast requires the fragment's context to be a BaseActivity, and any
                    // other host fails with a ClassCastException.
                    val activity = handler.mFragmentContext.context as BaseActivity
                    val title: String? = handler.mFragmentContext.getString(R.string.are_you_sure)
                    val message: String? = handler.mFragmentContext.getString(R.string.confirm_invoice_email_send)
                    val positiveButtonText: String? = handler.mFragmentContext.getString(R.string.yes)
                    // Confirming passes the invoice id read at tap time to the send listener.
                    val positiveButtonListener = InvoiceEmailConfirmListener(handler, invoiceId)
                    val negativeButtonText: String? = handler.mFragmentContext.getString(R.string.cancel)
                    val negativeButtonListener = DialogCancelListener.instance
                    // The dialog is built only when no dialog stored on the activity is showing,
                    // so more taps while one is open do nothing, and each new dialog replaces the
                    // stored one.
                    if (title != null && message != null
                        && (activity.mCustomDialog == null || activity.mCustomDialog?.isShowing != true)
                    ) {
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(true)
                        // Without positive text, an OK button that only dismisses is used in place
                        // of the send listener.
                        if (positiveButtonText != null) {
                            builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                        } else {
                            builder.setPositiveButton(
                                activity.resources.getString(R.string.ok),
                                DismissDialogClickListener.INSTANCE
                            )
                        }
                        if (negativeButtonText != null) {
                            builder.setNegativeButton(negativeButtonText, negativeButtonListener)
                        }
                        activity.mCustomDialog = builder.create()
                        val dialog: Dialog? = activity.mCustomDialog
                        dialog?.show()
                    }
                }
            }
            3 -> {
                val handler = mHandler
                val invoiceId = mInvoiceId
                if (handler != null) {
                    val arguments: Bundle? = handler.mFragmentContext.arguments
                    // A missing arguments bundle or key gives an empty increment id.
                    val incrementId: String = arguments?.getString("incrementId") ?: ""
                    // The request's query string is built in a fixed order: store id, customer
                    // token, increment id and then invoice id.
                    val url = StringBuilder("www.shop.example/api/marketplace/printInvoice?storeId=")
                    val context: Context = handler.mFragmentContext.requireContext()
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
                    // The store id defaults to "0" when the configuration preferences have none.
                    url.append(sharedPreferences.getString("storeId", "0") ?: "0")
                    url.append("&customerToken=")
                    // The token is read from encrypted preferences under a master key that is
                    // created on first use, and a missing token appends nothing.
                    val customerPreferences: SharedPreferences = EncryptedSharedPreferences.create(
                        "secureCustomerPreference",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        handler.mFragmentContext.requireContext(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                    url.append(customerPreferences.getString("customerToken", "") ?: "")
                    url.append("&incrementId=")
                    url.append(incrementId)
                    url.append("&invoiceId=")
                    val downloadUrl = url.append(invoiceId).toString()
                    // For example, invoice id "12" gives the file name Invoice12.pdf.
                    val fileName = "Invoice$invoiceId.pdf"
                    // 0 is PackageManager.PERMISSION_GRANTED. Without storage permission this tap
                    // only asks for it and starts no download.
                    if (ContextCompat.checkSelfPermission(
                            handler.mFragmentContext.requireContext(),
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) != 0
                    ) {
                        handler.mFragmentContext.requestPermissions(
                            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                            1003
                        )
                    } else {
                        val toastContext: Context = handler.mFragmentContext.requireContext()
                        val toastMessage: String = handler.mFragmentContext.getString(R.string.download_started)
                        // Any earlier toast held by the activity is cancelled first so only the
                        // newest one shows, and the context must again be a BaseActivity.
                        if (toastMessage.length > 0) {
                            val activity = toastContext as BaseActivity
                            val mToast: Toast? = activity.mToast
                            mToast?.cancel()
                            activity.mToast = Toast.makeText(toastContext, toastMessage, Toast.LENGTH_LONG)
                            activity.mToast?.show()
                        }
                        // The download starts after the toast, with the URL and file name built
                        // above.
                        FileDownloader.download(
                            handler.mFragmentContext.requireContext(),
                            downloadUrl,
                            fileName,
                            "application/pdf"
                        )
                    }
                }
            }
        }
    }

    /**
     * Each known id goes to its setter, and an unknown id returns false without changing any
     * state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setInvoice(variable as SellerInvoiceDetailsData?)
            44 -> setInvoiceId(variable as String?)
            36 -> setHandler(variable as InvoiceDetailsHandler?)
            54 -> setLoading(variable as Boolean?)
            else -> return false
        }
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Only these two views are looked up by id, and their slots 27 and 28 are the ones the
            // constructor casts to RecyclerView.
            sViewsWithIds.put(R.id.order_items_rv, 27)
            sViewsWithIds.put(R.id.order_totals_rv, 28)
        }
    }
}
