/*
 * Binds a seller's order detail screen from three inputs: an order model, a click handler holder
 * and a loading flag. Each setter marks bits in a dirty mask and asks for a rebind.
 * executeBindings later reads the mask once and refreshes only the view groups whose bits are set.
 * Visibility of the action buttons, the tracking inputs and the delivery boy row is derived from
 * the order's state string, its invoice and shipment ids and its boolean flags. Six click
 * listeners feed onClick by number, which opens confirmation dialogs, a delivery boy picker or a
 * credit memo screen through the handler's fragment. Text typed in the carrier and tracking fields
 * is written back into the model, and the shipment action reads it from there.
 */
package app.databinding2

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.OrderData
import com.lorvilia.mobikulmp.activities.CreateCreditMemoActivity
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity
import com.lorvilia.mobikulmp.deliveryboy.models.DeliveryBoyDetail
import com.lorvilia.mobikulmp.models.seller.SellerOrderDetailsModel
import app.deliveryboy.fragment.SelectDeliveryBoyFragment
import app.seller.handlers.OrderIncrementHolder
import app.seller.handlers.CreateShipmentListener
import app.seller.handlers.CancelOrderListener
import app.seller.handlers.CreateInvoiceListener
import app.seller.handlers.SendOrderMailListener
import app.seller.handlers.DeliveryBoySelectListener
import app.util.DismissDialogClickListener
import app.util.UiUtils
import app.util.LocaleUtils
import app.util.BindingAdapters
import app.util.AlertDialogHelper
import app.ui.click.BindingClickListener

/**
 * The private primary constructor receives the array of views mapped from the layout. It hands the
 * superclass the views in slots 13, 20, 22, 32, 34, 35 and 36. The 2 is the number of observed
 * objects, which matches local field ids 0 (order model) and 1 (delivery boy detail) handled in
 * onFieldChange. Implementing ClickHandler2 lets each BindingClickListener created in init call
 * back into onClick with its own number.
 */
open class SellerOrderDetailsBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, varargs: Array<Any?>) : OrderItemsBinding(bindingComponent, root, 2, varargs[13] as androidx.appcompat.widget.AppCompatImageView, varargs[20] as com.google.android.material.textfield.TextInputLayout, varargs[35] as android.widget.TextView, varargs[32] as androidx.appcompat.widget.AppCompatTextView, varargs[34] as androidx.recyclerview.widget.RecyclerView, varargs[36] as androidx.recyclerview.widget.RecyclerView, varargs[22] as com.google.android.material.textfield.TextInputLayout), BindingClickListener.ClickHandler2 {

    /**
     * The public constructor maps the root's view tree into 37 slots. sViewsWithIds supplies the
     * three slots that are found by view id rather than by binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds))

    /**
     * This inverse binding runs as a text watcher on the carrier field and copies the current text
     * into the model's carrier on every change. With no model set, the typed text is dropped. It
     * is attached only during a full rebind. Case 3 of onClick reads the carrier from the model,
     * so this listener is how the typed value reaches the shipment request.
     */
    val carrierChangedListener: InverseBindingListener = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(carrierInput)
        val orderDetails = mOrderDetails
        if (orderDetails != null) {
            orderDetails.carrier = text
        }
    }
    /**
     * This mirrors the carrier listener for the tracking number field. Case 3 of onClick checks
     * this model value for emptiness before it offers to create a shipment.
     */
    val trackingNumberChangedListener: InverseBindingListener = InverseBindingListener {
        val text = TextViewBindingAdapter.getTextString(trackingNumberInput)
        val orderDetails = mOrderDetails
        if (orderDetails != null) {
            orderDetails.trackingNumber = text
        }
    }

    /**
     * These are the dirty bit masks, guarded by synchronized(this). Both start at -1, meaning
     * every bit is set, until init calls invalidateAll. Setters and observers set the low bits:
     * 0x1 for the order model, 0x2 for the whole delivery boy detail, 0x4 for the handler, 0x8 for
     * loading, 0x10 for delivery boy property 17 and 0x20 for a full rebind. The higher bits are
     * only ORed into the local copies inside executeBindings. There they record which way an
     * earlier condition went, so later blocks can test it.
     */
    var dirtyFlags1: Long = -1
    var dirtyFlags2: Long = -1

    /**
     * The view fields below are filled in init from fixed slots of the mapped array. A slot number
     * that does not match the layout's order makes the cast in init throw.
     */
    val rootLayout: android.widget.RelativeLayout

    val contentLayout: androidx.appcompat.widget.LinearLayoutCompat

    val deliveryBoyLayout: androidx.appcompat.widget.LinearLayoutCompat
    val deliveryBoySelectLayout: android.widget.RelativeLayout
    val deliveryBoyNameText: androidx.appcompat.widget.AppCompatTextView
    val shippingAddressTitle: androidx.appcompat.widget.AppCompatTextView
    val shippingAddressText: androidx.appcompat.widget.AppCompatTextView
    val billingAddressTitle: androidx.appcompat.widget.AppCompatTextView
    val billingAddressText: androidx.appcompat.widget.AppCompatTextView
    val shippingMethodTitle: androidx.appcompat.widget.AppCompatTextView
    val shippingMethodText: androidx.appcompat.widget.AppCompatTextView
    val orderIdText: androidx.appcompat.widget.AppCompatTextView
    val carrierInput: com.google.android.material.textfield.TextInputEditText
    val trackingNumberInput: com.google.android.material.textfield.TextInputEditText
    val paymentMethodTitle: androidx.appcompat.widget.AppCompatTextView
    val paymentMethodText: androidx.appcompat.widget.AppCompatTextView
    val actionsLayoutA: androidx.appcompat.widget.LinearLayoutCompat
    val actionsLayoutB: androidx.appcompat.widget.LinearLayoutCompat
    val submitTrackingButton: android.widget.Button
    val createInvoiceButton: android.widget.Button
    val sendEmailButton: androidx.appcompat.widget.AppCompatImageView
    val creditMemoButton: android.widget.Button
    val cancelOrderButton: android.widget.RelativeLayout
    val progressBar: android.widget.ProgressBar
    val orderDateText: androidx.appcompat.widget.AppCompatTextView
    val statusText: androidx.appcompat.widget.AppCompatTextView
    val buyerInfoLayout: androidx.appcompat.widget.LinearLayoutCompat
    val buyerNameText: androidx.appcompat.widget.AppCompatTextView
    val buyerEmailText: androidx.appcompat.widget.AppCompatTextView
    val itemCountText: androidx.appcompat.widget.AppCompatTextView
    /**
     * Each listener wraps this binding with a number that selects a branch in onClick: 1 sends
     * mail, 2 selects a delivery boy, 3 submits tracking, 4 creates an invoice, 5 opens a credit
     * memo and 6 cancels the order.
     */
    val cancelOrderListener: View.OnClickListener
    val createInvoiceListener: View.OnClickListener
    val sendEmailListener: View.OnClickListener
    val creditMemoListener: View.OnClickListener
    val selectDeliveryBoyListener: View.OnClickListener
    val submitTrackingListener: View.OnClickListener

    /**
     * Every mapped view has its tag cleared once it is referenced, and the root is tagged with
     * this binding. All view fields and listeners are assigned before invalidateAll requests the
     * first pass, because executeBindings attaches the listeners during that pass.
     */
    init {
        // deliveryBoyArrow and carrierTil are superclass fields taken from slots 13 and 20 in the
        // constructor call.
        deliveryBoyArrow.tag = null
        carrierTil.tag = null
        rootLayout = varargs[0] as RelativeLayout
        rootLayout.tag = null
        contentLayout = varargs[1] as LinearLayoutCompat
        contentLayout.tag = null
        deliveryBoyLayout = varargs[10] as LinearLayoutCompat
        deliveryBoyLayout.tag = null
        deliveryBoySelectLayout = varargs[11] as RelativeLayout
        deliveryBoySelectLayout.tag = null
        deliveryBoyNameText = varargs[12] as AppCompatTextView
        deliveryBoyNameText.tag = null
        shippingAddressTitle = varargs[14] as AppCompatTextView
        shippingAddressTitle.tag = null
        shippingAddressText = varargs[15] as AppCompatTextView
        shippingAddressText.tag = null
        billingAddressTitle = varargs[16] as AppCompatTextView
        billingAddressTitle.tag = null
        billingAddressText = varargs[17] as AppCompatTextView
        billingAddressText.tag = null
        shippingMethodTitle = varargs[18] as AppCompatTextView
        shippingMethodTitle.tag = null
        shippingMethodText = varargs[19] as AppCompatTextView
        shippingMethodText.tag = null
        orderIdText = varargs[2] as AppCompatTextView
        orderIdText.tag = null
        carrierInput = varargs[21] as TextInputEditText
        carrierInput.tag = null
        trackingNumberInput = varargs[23] as TextInputEditText
        trackingNumberInput.tag = null
        paymentMethodTitle = varargs[24] as AppCompatTextView
        paymentMethodTitle.tag = null
        paymentMethodText = varargs[25] as AppCompatTextView
        paymentMethodText.tag = null
        actionsLayoutA = varargs[26] as LinearLayoutCompat
        actionsLayoutA.tag = null
        actionsLayoutB = varargs[27] as LinearLayoutCompat
        actionsLayoutB.tag = null
        submitTrackingButton = varargs[28] as Button
        submitTrackingButton.tag = null
        createInvoiceButton = varargs[29] as Button
        createInvoiceButton.tag = null
        sendEmailButton = varargs[3] as AppCompatImageView
        sendEmailButton.tag = null
        creditMemoButton = varargs[30] as Button
        creditMemoButton.tag = null
        cancelOrderButton = varargs[31] as RelativeLayout
        cancelOrderButton.tag = null
        progressBar = varargs[33] as ProgressBar
        progressBar.tag = null
        orderDateText = varargs[4] as AppCompatTextView
        orderDateText.tag = null
        statusText = varargs[5] as AppCompatTextView
        statusText.tag = null
        buyerInfoLayout = varargs[6] as LinearLayoutCompat
        buyerInfoLayout.tag = null
        buyerNameText = varargs[7] as AppCompatTextView
        buyerNameText.tag = null
        buyerEmailText = varargs[8] as AppCompatTextView
        buyerEmailText.tag = null
        itemCountText = varargs[9] as AppCompatTextView
        itemCountText.tag = null
        cancelOrderText.tag = null
        trackingNumberTil.tag = null
        // This tag lets the data binding library look up this binding again from the root view.
        root.setTag(R.id.dataBinding, this)
        cancelOrderListener = BindingClickListener(this, 6)
        createInvoiceListener = BindingClickListener(this, 4)
        sendEmailListener = BindingClickListener(this, 1)
        creditMemoListener = BindingClickListener(this, 5)
        selectDeliveryBoyListener = BindingClickListener(this, 2)
        submitTrackingListener = BindingClickListener(this, 3)
        // The first full pass is scheduled here, replacing the initial all-ones masks with just
        // the full-rebind bit.
        invalidateAll()
    }

    override // androidx.databinding.ViewDataBinding
    /**
     * This reports pending work while any bit remains in either mask. It reports true before the
     * first pass and false right after executeBindings clears both masks.
     */
    fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags1 != 0L ||
                    dirtyFlags2 != 0L
        }
    }

    override // androidx.databinding.ViewDataBinding
    /**
     * Bit 0x20 is included in every mask that executeBindings tests (0x20, 0x21, 0x23, 0x28 and
     * 0x33). The next pass therefore rewrites every view and reattaches the listeners and text
     * watchers. requestRebind is called outside the lock.
     */
    fun invalidateAll() {
        synchronized(this) {
            dirtyFlags1 = 0x20L
            dirtyFlags2 = 0x0L
        }
        super.requestRebind()
    }

    public override // androidx.databinding.ViewDataBinding
    /**
     * This is called when an observed object reports a change. Local field 0 is the order model,
     * registered in setOrderDetails. Local field 1 is its delivery boy detail, registered during
     * executeBindings. Returning true tells the library that a rebind is needed, and ids other
     * than 0 and 1 are ignored.
     */
    fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeOrderDetails(`object` as SellerOrderDetailsModel?, fieldId)
            }
            1 -> {
                return onChangeDeliveryBoyDetail(`object` as DeliveryBoyDetail?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, which data binding sends when all properties changed, marks the model dirty.
     * A notification for any single model property returns false and leaves the screen as it was
     * until a full notification or a setter call.
     */
    private fun onChangeOrderDetails(sellerOrderDetails: SellerOrderDetailsModel?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags1 = dirtyFlags1 or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * fieldId 0 sets 0x2, which masks 0x23 and 0x33 both test, so the arrow, the row visibility
     * and the name are all re-evaluated. fieldId 17 sets only 0x10, which only mask 0x33 tests, so
     * just the delivery boy name text is refreshed.
     */
    private fun onChangeDeliveryBoyDetail(deliveryBoyDetails: DeliveryBoyDetail?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags1 = dirtyFlags1 or 0x2L
                }
                return true
            }
            17 -> {
                synchronized(this) {
                    dirtyFlags1 = dirtyFlags1 or 0x10L
                }
                return true
            }
        }
        return false
    }

    override // app.databinding2.OrderItemsBinding
    /**
     * The model is registered as observed slot 0 before it is stored, so its later notifications
     * reach onChangeOrderDetails. Passing null ends that observation. Id 16 is the same variable
     * id that setVariable maps to this setter.
     */
    fun setOrderDetails(orderDetails: SellerOrderDetailsModel?) {
        updateRegistration(0, orderDetails)
        this.mOrderDetails = orderDetails
        synchronized(this) {
            dirtyFlags1 = dirtyFlags1 or 0x1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override // app.databinding2.OrderItemsBinding
    /**
     * The handler is not observed. Its bit 0x4 is not part of any mask that executeBindings tests,
     * so setting it refreshes no view. onClick reads mHandler at the moment of each click.
     */
    fun setHandler(handler: OrderIncrementHolder?) {
        this.mHandler = handler
        synchronized(this) {
            dirtyFlags1 = dirtyFlags1 or 0x4L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    override // app.databinding2.OrderItemsBinding
    /**
     * Bit 0x8 is tested only under mask 0x28, so a loading change only updates the progress bar
     * visibility.
     */
    fun setLoading(loading: Boolean?) {
        this.mLoading = loading
        synchronized(this) {
            dirtyFlags1 = dirtyFlags1 or 0x8L
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    final override // app.ui.click.BindingClickListener.ClickHandler2
    /**
     * Dispatches on the listener number given in init. Every branch reads mHandler at click time
     * and does nothing while no handler is set. The dialog branches require the handler's fragment
     * to be attached to a BaseActivity, because its context is cast to that type.
     */
    fun onClick(viewId: Int, view: View?) {
        when (viewId) {
            // This branch asks for confirmation before mail is sent. Yes runs
            // SendOrderMailListener with the handler, and Cancel only dismisses the dialog.
            1 -> {
                val handler: OrderIncrementHolder? = mHandler
                if (handler != null) {
                    val context = handler.fragment.context as BaseActivity
                    val title = handler.fragment.getString(R.string.are_you_sure)
                    val message = handler.fragment.getString(R.string.confirm_email_send)
                    val positiveButtonText: String? = handler.fragment.getString(R.string.yes)
                    val positiveButtonClickListener: DialogInterface.OnClickListener? = SendOrderMailListener(handler)
                    val negativeButtonText: String? = handler.fragment.getString(R.string.cancel)
                    val negativeButtonClickListener: DialogInterface.OnClickListener? = DismissDialogClickListener.INSTANCE
                    // The dialog is built only when both title and message strings are present.
                    if (title != null && message != null) {
                        var b = true
                        // A dialog is not stacked on top of another one. If the activity tracks a
                        // custom dialog that is still showing, this click is ignored. When
                        // mCustomDialog is null, the dialog is always built.
                        if (context.mCustomDialog != null) {
                            b = !AlertDialogHelper.isCustomDialogShowing(context)
                        }
                        if (b) {
                            val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            alertDialogBuilder.setTitle(title)
                            alertDialogBuilder.setMessage(message)
                            alertDialogBuilder.setCancelable(true)

                            // With no positive text, the positive button falls back to an OK that
                            // only dismisses the dialog, so the action listener is not attached.
                            if (positiveButtonText != null) {
                                alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
                            } else {
                                alertDialogBuilder.setPositiveButton(context.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                            }

                            if (negativeButtonText != null) {
                                alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonClickListener)
                            }

                            // createCustomDialog may return null, in which case nothing is shown.
                            val dialog = AlertDialogHelper.createCustomDialog(alertDialogBuilder, context)
                            dialog?.show()

                        }
                    }
                }
            }
            // This branch needs the handler, the model and the model's deliveryBoyDetail; if any
            // is null the click is ignored. executeBindings also makes the row unclickable when
            // the order counts as canceled, closed or complete.
            2 -> {
                val handler = mHandler
                val orderDetails = mOrderDetails
                if (handler != null && orderDetails != null) {
                    val deliveryBoyDetail = orderDetails.deliveryBoyDetail
                    if (deliveryBoyDetail != null) {
                        val deliveryBoyId = deliveryBoyDetail.deliveryBoyId
                        val sellerId = deliveryBoyDetail.sellerId
                        val orderIncId = handler.incrementId
                        val selectDeliveryBoyFragment = SelectDeliveryBoyFragment()
                        // The picker receives the seller id, the current delivery boy id and the
                        // order increment id. The key "deliveryBoyID" differs in case from the
                        // other keys, and Bundle keys are case-sensitive.
                        val bundle = Bundle()
                        bundle.putString("sellerId", sellerId)
                        bundle.putString("deliveryBoyID", deliveryBoyId)
                        bundle.putString("incrementId", orderIncId)
                        selectDeliveryBoyFragment.arguments = bundle
                        // The selection listener is assigned before show, so it is already in
                        // place when the picker first appears.
                        selectDeliveryBoyFragment.listener = DeliveryBoySelectListener(handler)
                        // A fragment that is no longer attached has no activity, and then the
                        // picker is not shown.
                        val supportFragmentManager = handler.fragment.activity?.supportFragmentManager
                        if (supportFragmentManager != null) {
                            selectDeliveryBoyFragment.show(supportFragmentManager, SelectDeliveryBoyFragment::class.java.simpleName)
                        }
                    }
                }
            }
            // Validates the tracking number held in the model, which trackingNumberChangedListener
            // keeps in step with the field. For example, a blank field gives "", so no dialog
            // opens; the input layout shows the tracking_number and is_required strings joined by
            // a space, shakes and takes focus. The carrier is not checked and may be empty.
            3 -> {
                val handler = mHandler
                val orderDetails = mOrderDetails
                if (handler != null && orderDetails != null) {
                    val carrier = orderDetails.carrier
                    val trackingNumber = orderDetails.trackingNumber
                    if (trackingNumber.isNotEmpty()) {
                        // Both the error flag and the error text are cleared, so a message left
                        // from an earlier empty submit disappears.
                        handler.fragment.mContentViewBinding.trackingNumberTil.isErrorEnabled = false
                        handler.fragment.mContentViewBinding.trackingNumberTil.error = null
                        val context = handler.fragment.context as BaseActivity
                        val title = handler.fragment.getString(R.string.are_you_sure)
                        val message = handler.fragment.getString(R.string.shipping_confirm_message)
                        val positiveButtonText: String? = handler.fragment.getString(R.string.yes)
                        // The carrier and tracking number are captured when the dialog is built.
                        // Edits typed after that do not change what the Yes button sends.
                        val positiveButtonClickListener: DialogInterface.OnClickListener? = CreateShipmentListener(handler, carrier, trackingNumber)
                        val negativeButtonText: String? = handler.fragment.getString(R.string.cancel)
                        val negativeButtonClickListener: DialogInterface.OnClickListener? = DismissDialogClickListener.INSTANCE
                        if (title != null && message != null) {
                            var b = true
                            if (context.mCustomDialog != null) {
                                b = !AlertDialogHelper.isCustomDialogShowing(context)
                            }
                            if (b) {
                                val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                                alertDialogBuilder.setTitle(title)
                                alertDialogBuilder.setMessage(message)
                                alertDialogBuilder.setCancelable(true)

                                if (positiveButtonText != null) {
                                    alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
                                } else {
                                    alertDialogBuilder.setPositiveButton(context.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                                }

                                if (negativeButtonText != null) {
                                    alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonClickListener)
                                }

                                val dialog = AlertDialogHelper.createCustomDialog(alertDialogBuilder, context)
                                dialog?.show()

                            }
                        }
                    } else {
                        handler.fragment.mContentViewBinding.trackingNumberTil.error = handler.fragment.getString(R.string.tracking_number) + " " + handler.fragment.getString(R.string.is_required)
                        UiUtils.UiHelper.shakeView(handler.fragment.requireContext(), handler.fragment.mContentViewBinding.trackingNumberTil)
                        handler.fragment.mContentViewBinding.trackingNumberTil.requestFocus()
                    }
                }
            }
            // This branch asks for confirmation before an invoice is created. Yes runs
            // CreateInvoiceListener with the handler.
            4 -> {
                val handler = mHandler
                if (handler != null) {
                    val context = handler.fragment.context as BaseActivity
                    val title = handler.fragment.getString(R.string.are_you_sure)
                    val message = handler.fragment.getString(R.string.create_invoice_confirm_message)
                    val positiveButtonText: String? = handler.fragment.getString(R.string.yes)
                    val positiveButtonClickListener: DialogInterface.OnClickListener? = CreateInvoiceListener(handler)
                    val negativeButtonText: String? = handler.fragment.getString(R.string.cancel)
                    val negativeButtonClickListener: DialogInterface.OnClickListener? = DismissDialogClickListener.INSTANCE
                    if (title != null && message != null) {
                        var b = true
                        if (context.mCustomDialog != null) {
                            b = !AlertDialogHelper.isCustomDialogShowing(context)
                        }
                        if (b) {
                            val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            alertDialogBuilder.setTitle(title)
                            alertDialogBuilder.setMessage(message)
                            alertDialogBuilder.setCancelable(true)
                            if (positiveButtonText != null) {
                                alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
                            } else {
                                alertDialogBuilder.setPositiveButton(context.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                            }

                            if (negativeButtonText != null) {
                                alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonClickListener)
                            }

                            val dialog = AlertDialogHelper.createCustomDialog(alertDialogBuilder, context)
                            dialog?.show()

                        }
                    }
                }
            }
            // No dialog is shown here. CreateCreditMemoActivity is opened with the order increment
            // id and request code 1015, so its result returns to the host activity. The host
            // activity must be a SellerOrderDetailsActivity for the cast to succeed.
            5 -> {
                val handler = mHandler
                if (handler != null) {
                    val intent = Intent(handler.fragment.context, CreateCreditMemoActivity::class.java)
                    intent.putExtra("incrementId", handler.incrementId)
                    (handler.fragment.activity as SellerOrderDetailsActivity).startActivityForResult(intent, 1015)
                }
            }
            // This branch asks for confirmation before the order is canceled. Yes runs
            // CancelOrderListener with the handler.
            6 -> {
                val handler = mHandler
                if (handler != null) {
                    val context = handler.fragment.context as BaseActivity
                    val title = handler.fragment.getString(R.string.are_you_sure)
                    val message = handler.fragment.getString(R.string.cancel_order_confirm_message)
                    val positiveButtonText: String? = handler.fragment.getString(R.string.yes)
                    val positiveButtonClickListener: DialogInterface.OnClickListener? = CancelOrderListener(handler)
                    val negativeButtonText: String? = handler.fragment.getString(R.string.cancel)
                    val negativeButtonClickListener: DialogInterface.OnClickListener? = DismissDialogClickListener.INSTANCE
                    if (title != null && message != null) {
                        var b = true
                        if (context.mCustomDialog != null) {
                            b = !AlertDialogHelper.isCustomDialogShowing(context)
                        }
                        if (b) {
                            val alertDialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            alertDialogBuilder.setTitle(title)
                            alertDialogBuilder.setMessage(message)
                            alertDialogBuilder.setCancelable(true)
                            if (positiveButtonText != null) {
                                alertDialogBuilder.setPositiveButton(positiveButtonText, positiveButtonClickListener)
                            } else {
                                alertDialogBuilder.setPositiveButton(context.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                            }

                            if (negativeButtonText != null) {
                                alertDialogBuilder.setNegativeButton(negativeButtonText, negativeButtonClickListener)
                            }

                            val dialog = AlertDialogHelper.createCustomDialog(alertDialogBuilder, context)
                            dialog?.show()

                        }
                    }
                }
            }
        }
    }

    public override // androidx.databinding.ViewDataBinding
    /**
     * Copies and clears both masks under the lock, so a change that arrives during the pass sets
     * fresh bits and schedules another pass instead of being lost. Every value is then derived
     * into locals. Branch outcomes are ORed into the local masks so that later blocks can test an
     * earlier decision without recomputing it. Finally, each group of views is written only when
     * its mask matches.
     */
    fun executeBindings() {
        var dirtyFlags1 = 0L
        var dirtyFlags2 = 0L
        synchronized(this) {
            dirtyFlags1 = this.dirtyFlags1
            this.dirtyFlags1 = 0L
            dirtyFlags2 = this.dirtyFlags2
            this.dirtyFlags2 = 0L
        }
        val loading = mLoading
        val orderDetails = mOrderDetails

        // safeUnbox turns a null loading flag into false. For example, setLoading(null) hides the
        // progress bar, the same as setLoading(false).
        var progressBarVisibility = 0
        if ((dirtyFlags1 and 0x28L) != 0L) {
            val isLoading = ViewDataBinding.safeUnbox(loading)
            if ((dirtyFlags1 and 0x28L) != 0L) {
                dirtyFlags2 = dirtyFlags2 or (if (isLoading) 0x200L else 0x100L)
            }
            progressBarVisibility = if (!isLoading) View.GONE else View.VISIBLE
        }

        // Visibility locals start at 0, which equals View.VISIBLE. A visibility that no branch
        // assigns therefore shows its view.
        var manageOrder = false
        var shipmentId: String? = null
        var hasCreditMemoButton = false
        var invoiceIdEmpty = false
        var shippingAddressEmpty = false
        var notComplete = false
        var deliveryBoyNameMissing = false
        var deliveryBoyEnabled = false
        var billingAddressVisibility = 0
        var statusLabel: String? = null
        var buyerInfoVisibility = 0
        var buyerEmail: String? = null
        var buyerName: String? = null
        var shippingAddressVisibility = 0
        var orderDate: String? = null
        var statusColorCode: String? = null
        var itemsOrderedText: String? = null
        var sendEmailVisibility = 0
        var paymentMethod: String? = null
        var trackingNumber: String? = null
        var orderComplete = false
        var billingAddress: String? = null
        var contentVisibility = 0
        var shipmentIdEmpty = false
        var arrowVisibility = 0
        var shippingMethodVisibility = 0
        var invoiceId: String? = null
        var shippingAddress: String? = null
        var carrier: String? = null
        var orderIdString: String? = null
        var shippingMethod: String? = null
        var deliveryBoyName: String? = null
        var state: String? = null
        var trackingVisibility = 0
        var paymentMethodVisibility = 0

        // This block runs when the model, the delivery boy detail, its name property or a full
        // rebind is pending.
        if ((dirtyFlags1 and 0x33L) != 0L) {
            // Model fields are read only when the model changed or on a full rebind. On a
            // delivery-boy-only change these locals keep their defaults, and the views that use
            // them are written only under this same mask, so nothing is overwritten.
            if ((dirtyFlags1 and 0x21L) != 0L) {
                var showBuyerInformation = false
                var incrementId: String? = null
                var showSendEmail = false
                var orderData: OrderData? = null
                // A null model leaves every field at its default. contentVisibility then becomes
                // GONE, which hides the whole content layout.
                if (orderDetails != null) {
                    paymentMethod = orderDetails.paymentMethod
                    billingAddress = orderDetails.billingAddress
                    trackingNumber = orderDetails.trackingNumber
                    statusLabel = orderDetails.statusLabel
                    showBuyerInformation = orderDetails.showBuyerInformation
                    buyerEmail = orderDetails.buyerEmail
                    buyerName = orderDetails.buyerName
                    manageOrder = orderDetails.manageOrder
                    incrementId = orderDetails.incrementId
                    showSendEmail = orderDetails.sendEmailButton
                    shipmentId = orderDetails.shipmentId
                    orderDate = orderDetails.orderDate
                    shippingMethod = orderDetails.shippingMethod
                    orderData = orderDetails.orderData
                    invoiceId = orderDetails.invoiceId
                    shippingAddress = orderDetails.shippingAddress
                    statusColorCode = orderDetails.statusColorCode
                    hasCreditMemoButton = orderDetails.creditMemoButton
                    carrier = orderDetails.carrier
                    state = orderDetails.state
                }
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (showBuyerInformation) 536870912L else 268435456L)
                }
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    if (manageOrder) {
                        dirtyFlags1 = dirtyFlags1 or 0x800L
                        dirtyFlags2 = dirtyFlags2 or 0x8000L
                    } else {
                        dirtyFlags1 = dirtyFlags1 or 0x400L
                        dirtyFlags2 = dirtyFlags2 or 0x4000L
                    }
                }
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags2 = dirtyFlags2 or (if (showSendEmail) 8192L else 4096L)
                }
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags2 = dirtyFlags2 or (if (hasCreditMemoButton) 0x20L else 0x10L)
                }
                val modelNull = orderDetails == null
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (modelNull) 2097152L else 1048576L)
                }
                // The trim removes leading and trailing spaces and control characters. For
                // example, a payment method of spaces and a newline trims to "", which hides both
                // the title and the text. A null value stays null, is not treated as empty, and
                // keeps them visible.
                val trimmedPaymentMethod = paymentMethod?.trim { it <= ' ' }
                val trimmedBillingAddress = billingAddress?.trim { it <= ' ' }
                buyerInfoVisibility = if (showBuyerInformation) View.VISIBLE else View.GONE
                orderIdString = orderIdText.resources.getString(R.string.order_x, incrementId)
                sendEmailVisibility = if (showSendEmail) View.VISIBLE else View.GONE
                contentVisibility = if (modelNull) View.GONE else View.VISIBLE
                // shipmentIdEmpty is true only for an empty string; a null id gives false. Later
                // steps also treat "0" as no shipment.
                shipmentIdEmpty = shipmentId?.isEmpty() ?: false
                if ((dirtyFlags1 and 0x800000000021L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (shipmentIdEmpty) 35184372088832L else 17592186044416L)
                }
                val trimmedShippingMethod = shippingMethod?.trim { it <= ' ' }
                val items = orderData?.items
                invoiceIdEmpty = invoiceId?.isEmpty() ?: false
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (invoiceIdEmpty) 8589934592L else 4294967296L)
                }
                val trimmedShippingAddress = shippingAddress?.trim { it <= ' ' }
                // The state string is compared exactly and with case, so "complete" marks the
                // order complete while any other spelling does not.
                orderComplete = state?.equals("complete") ?: false
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags2 = dirtyFlags2 or (if (orderComplete) 0x800L else 0x400L)
                }
                val paymentMethodEmpty = trimmedPaymentMethod?.isEmpty() ?: false
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (paymentMethodEmpty) 34359738368L else 17179869184L)
                }
                val billingAddressEmpty = trimmedBillingAddress?.isEmpty() ?: false
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (billingAddressEmpty) 0x8000L else 0x4000L)
                }
                val shippingMethodEmpty = trimmedShippingMethod?.isEmpty() ?: false
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (shippingMethodEmpty) 524288L else 262144L)
                }
                // The count falls back to 0 when the model has no orderData or no items.
                val itemCount = items?.size ?: 0
                shippingAddressEmpty = trimmedShippingAddress?.isEmpty() ?: false
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (shippingAddressEmpty) 562949953421312L else 281474976710656L)
                }
                notComplete = !orderComplete
                if ((dirtyFlags1 and 0x21L) != 0L) {
                    if (notComplete) {
                        dirtyFlags1 = dirtyFlags1 or 0x80000000000000L
                        dirtyFlags2 = dirtyFlags2 or 8L
                    } else {
                        dirtyFlags1 = dirtyFlags1 or 0x40000000000000L
                        dirtyFlags2 = dirtyFlags2 or 4L
                    }
                }
                paymentMethodVisibility = if (paymentMethodEmpty) View.GONE else View.VISIBLE
                billingAddressVisibility = if (billingAddressEmpty) View.GONE else View.VISIBLE
                shippingMethodVisibility = if (shippingMethodEmpty) View.GONE else View.VISIBLE
                itemsOrderedText = itemCountText.resources.getString(R.string.x_items_ordered, itemCount)
                shippingAddressVisibility = if (shippingAddressEmpty) View.GONE else View.VISIBLE
            }
            // The detail is re-registered as observed slot 1 on every pass. If the model's detail
            // is swapped for a new object, the new one is observed once the model notifies.
            val deliveryBoyDetail = orderDetails?.deliveryBoyDetail
            updateRegistration(1, deliveryBoyDetail)
            deliveryBoyName = deliveryBoyDetail?.name
            // A null name counts as missing. A present name sets bit 0x400000, which lets the
            // later check test it for emptiness.
            deliveryBoyNameMissing = deliveryBoyName == null
            if ((dirtyFlags1 and 0x33L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (deliveryBoyNameMissing) 0x800000L else 0x400000L)
            }
            // The enabled flag and order status are re-read when the model, the whole detail or a
            // full rebind is pending. A change to the name property alone skips this.
            if ((dirtyFlags1 and 0x23L) != 0L) {
                var deliveryBoyStatus: String? = null
                if (deliveryBoyDetail != null) {
                    deliveryBoyStatus = deliveryBoyDetail.orderStatus
                    deliveryBoyEnabled = deliveryBoyDetail.enabled
                }
                if ((dirtyFlags1 and 0x23L) != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (deliveryBoyEnabled) 512L else 256L)
                }
                // The arrow hides once the delivery boy's own orderStatus equals "complete". A
                // null status keeps the arrow visible.
                val deliveryBoyComplete = deliveryBoyStatus?.equals("complete") ?: false
                arrowVisibility = if (deliveryBoyComplete) View.GONE else View.VISIBLE
                if ((dirtyFlags1 and 0x23L) != 0L) {
                    dirtyFlags2 = dirtyFlags2 or (if (deliveryBoyComplete) 128L else 64L)
                }
            }
        }
        if ((dirtyFlags1 and 0x20L) != 0L) {
            dirtyFlags1 = dirtyFlags1 or (if (LocaleUtils.getLanguage(root.context) == "ar") 8192L else 4096L)
        }
        // Example: a name of "" has bit 0x400000 set and is non-null, so it counts as empty. A
        // non-empty name gives false. A null name is handled below through deliveryBoyNameMissing.
        var deliveryBoyNameEmpty = if ((dirtyFlags1 and 0x400000L) != 0L && deliveryBoyName != null) deliveryBoyName.isEmpty() else false

        var noShipment: Boolean
        var notCanceled: Boolean
        var orderCanceled: Boolean
        // The shipment and cancel values are computed only if an earlier branch recorded a true
        // outcome. The recorded outcomes that qualify are: manageOrder (0x800 here, 0x8000 in the
        // second mask), delivery boy enabled (0x200), a non-empty shipment id (0x100000000000), or
        // the credit memo flag (0x20 in the second mask).
        if ((dirtyFlags1 and 0x100000000a00L) == 0L && (dirtyFlags2 and 0x8020L) == 0L) {
            noShipment = false
            notCanceled = false
            orderCanceled = false
        } else {
            // A shipment id equal to "0" is treated as no shipment here. An empty id is added to
            // the same result further down.
            noShipment = if ((dirtyFlags1 and 0x100000000000L) != 0L) {
                val currentShipmentId = if (orderDetails != null) orderDetails.shipmentId else shipmentId
                currentShipmentId != null && currentShipmentId == "0"
            } else {
                false
            }
            // The state is re-read from the model here. That way a pass triggered only by the
            // delivery boy detail, with the enabled bit 0x200 set, still derives notComplete from
            // the current state for the row's visibility.
            if ((dirtyFlags1 and 0xa00L) != 0L || (dirtyFlags2 and 0x8020L) != 0L) {
                if (orderDetails != null) {
                    state = orderDetails.state
                }
                // The canceled state is checked here only when manageOrder is true. Otherwise both
                // values stay false, which also makes canManageNotCanceled false.
                if ((dirtyFlags2 and 0x8000L) != 0L) {
                    orderCanceled = state?.equals("canceled") ?: false
                    notCanceled = !orderCanceled
                } else {
                    orderCanceled = false
                    notCanceled = false
                }
                if ((dirtyFlags1 and 0xa00L) != 0L || (dirtyFlags2 and 0x20L) != 0L) {
                    if (state != null) {
                        orderComplete = state == "complete"
                    }
                    if ((dirtyFlags1 and 0x21L) != 0L) {
                        dirtyFlags2 = dirtyFlags2 or (if (orderComplete) 0x800L else 0x400L)
                    }
                    if ((dirtyFlags1 and 0xa00L) != 0L) {
                        notComplete = !orderComplete
                        if ((dirtyFlags1 and 0x21L) != 0L) {
                            if (notComplete) {
                                dirtyFlags1 = dirtyFlags1 or 0x80000000000000L
                                dirtyFlags2 = dirtyFlags2 or 8L
                            } else {
                                dirtyFlags1 = dirtyFlags1 or 0x40000000000000L
                                dirtyFlags2 = dirtyFlags2 or 4L
                            }
                        }
                    }
                }
            } else {
                notCanceled = false
                orderCanceled = false
            }
        }
        // An invoice id of "0" is treated as no invoice, and an empty id is added below. For
        // example, "0" or "" shows the create-invoice button, a non-zero id hides it, and null
        // hides it as well.
        var noInvoice = if ((dirtyFlags1 and 0x100000000L) != 0L && invoiceId != null) invoiceId == "0" else false

        var deliveryBoyLayoutVisibility = 0
        if ((dirtyFlags1 and 0x23L) != 0L) {
            // Example: with the delivery boy enabled and state "processing", the row shows. With
            // state "complete", or with the delivery boy disabled, it is GONE.
            val showDeliveryBoy = if (deliveryBoyEnabled) notComplete else false
            if ((dirtyFlags1 and 0x23L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (showDeliveryBoy) 576460752303423488L else 288230376151711744L)
            }
            deliveryBoyLayoutVisibility = if (!showDeliveryBoy) View.GONE else View.VISIBLE
        }

        var canManageIncomplete = false
        var canCreditMemo = false
        var canManageNotCanceled = false
        var createInvoiceVisibility = 0
        // These combined flags are derived only when the model changed or on a full rebind.
        // canManageIncomplete needs manageOrder and a state other than "complete"; canCreditMemo
        // needs the credit memo flag and state "complete".
        if ((dirtyFlags1 and 0x21L) != 0L) {
            canManageIncomplete = if (manageOrder) notComplete else false
            if (invoiceIdEmpty) {
                noInvoice = true
            }
            if (shipmentIdEmpty) {
                noShipment = true
            }
            canCreditMemo = if (hasCreditMemoButton) orderComplete else false
            canManageNotCanceled = if (manageOrder) notCanceled else false
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (canManageIncomplete) 9007199254740992L else 4503599627370496L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (noInvoice) 144115188075855872L else 72057594037927936L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags2 = dirtyFlags2 or (if (noShipment) 0x20000L else 0x10000L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (canCreditMemo) Long.MIN_VALUE else 4611686018427387904L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (canManageNotCanceled) 128L else 64L)
            }
            createInvoiceVisibility = if (noInvoice) View.VISIBLE else View.GONE
        } else {
            noShipment = false
        }

        // A missing name also counts as empty, so both null and "" lead to the selection prompt
        // below.
        if ((dirtyFlags1 and 0x33L) != 0L) {
            if (deliveryBoyNameMissing) {
                deliveryBoyNameEmpty = true
            }
            if ((dirtyFlags1 and 0x33L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (deliveryBoyNameEmpty) 8796093022208L else 4398046511104L)
            }
        } else {
            deliveryBoyNameEmpty = false
        }
        // At this point a shipping address counts only when no shipment was recorded (bit 0x20000
        // in the second mask) and the trimmed address is not blank.
        var hasShippingAddress = if ((dirtyFlags2 and 0x20000L) != 0L) !shippingAddressEmpty else false
        if ((dirtyFlags1 and 0x33L) != 0L) {
            // Without a delivery boy name the row shows the selection prompt
            if (deliveryBoyNameEmpty) {
                deliveryBoyName = deliveryBoyNameText.resources.getString(R.string.choose_delivery_boy)
            }
        } else {
            deliveryBoyName = null
        }
        // Bit 8 in the second mask records notComplete. The canceled state is then read from the
        // state even when manageOrder is false, so the second actions layout excludes canceled
        // orders.
        if ((dirtyFlags2 and 8L) != 0L) {
            if (state != null) {
                orderCanceled = state == "canceled"
            }
            notCanceled = !orderCanceled
        }

        // These bits were set above when canCreditMemo, notComplete, canManageIncomplete or
        // canManageNotCanceled turned out true. Bit 0x400 in the second mask records an order that
        // is not complete. Only in those cases is state compared with "closed", and notClosed is
        // derived only when one of the first four bits is set.
        val closedFlags = dirtyFlags1 and 0x80a0000000000080uL.toLong()
        var orderClosed: Boolean
        var notClosed: Boolean
        if (closedFlags == 0L && (dirtyFlags2 and 0x400L) == 0L) {
            orderClosed = false
            notClosed = false
        } else {
            orderClosed = state?.equals("closed") ?: false
            notClosed = if (closedFlags != 0L) !orderClosed else false
        }

        var canManageIncompleteOpen = false
        var incompleteOpen = false
        var actionsLayoutAVisibility = 0
        var actionsLayoutBVisibility = 0
        var submitTrackingVisibility = 0
        // Example with manageOrder true and state "processing": actions layout A shows (managed,
        // not canceled, not closed) and layout B shows (not complete, not canceled). With state
        // "closed", layout A hides.
        if ((dirtyFlags1 and 0x21L) != 0L) {
            val showActionsA = if (canManageNotCanceled) notClosed else false
            canManageIncompleteOpen = if (canManageIncomplete) notClosed else false
            incompleteOpen = if (notComplete) notClosed else false
            // From here on, notClosed also requires canCreditMemo. It then feeds only the credit
            // memo decision.
            if (!canCreditMemo) {
                notClosed = false
            }
            val showActionsB = if (notComplete) notCanceled else false
            // A complete order counts as closed from here on, which later makes the delivery boy
            // row unclickable.
            if (orderComplete) {
                orderClosed = true
            }
            // Submit tracking shows when the shipment id is "" or "0" and the shipping address is
            // not blank.
            val showSubmitTracking = if (noShipment) hasShippingAddress else false
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (showActionsA) 2305843009213693952L else 1152921504606846976L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags2 = dirtyFlags2 or (if (canManageIncompleteOpen) 2L else 1L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (incompleteOpen) 140737488355328L else 70368744177664L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (notClosed) 549755813888L else 274877906944L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (showActionsB) 134217728L else 67108864L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (orderClosed) 33554432L else 16777216L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (showSubmitTracking) 2199023255552L else 1099511627776L)
            }
            actionsLayoutAVisibility = if (showActionsA) View.VISIBLE else View.GONE
            actionsLayoutBVisibility = if (showActionsB) View.VISIBLE else View.GONE
            submitTrackingVisibility = if (showSubmitTracking) View.VISIBLE else View.GONE
        } else {
            orderClosed = false
            notClosed = false
        }

        // The canceled state is re-read when notClosed was true, when the order was not closed, or
        // when canManageIncompleteOpen was true. This keeps the credit memo and cancel decisions
        // tied to the actual state.
        if ((dirtyFlags1 and 0x8001000000L) != 0L || (dirtyFlags2 and 2L) != 0L) {
            if (state != null) {
                orderCanceled = state == "canceled"
            }
            if ((dirtyFlags1 and 0x8000000000L) != 0L || (dirtyFlags2 and 2L) != 0L) {
                notCanceled = !orderCanceled
            }
        }
        // From here on, noShipment also requires the order to be neither complete nor closed. It
        // then governs the tracking inputs.
        if ((dirtyFlags1 and 0x21L) != 0L) {
            if (!incompleteOpen) {
                noShipment = false
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (noShipment) 137438953472L else 68719476736L)
            }
        } else {
            noShipment = false
        }

        var deliveryBoyClickable = false
        var creditMemoVisibility = 0
        var cancelOrderVisibility = 0
        // orderCanceled is widened to include closed and complete orders, so the delivery boy row
        // stops accepting clicks for any of those states.
        if ((dirtyFlags1 and 0x21L) != 0L) {
            if (orderClosed) {
                orderCanceled = true
            }
            // The credit memo button shows only when the credit memo flag is set, the state is
            // "complete", and the order is neither closed nor canceled.
            val showCreditMemo = if (notClosed) notCanceled else false
            // The cancel button shows only for a managed order whose state is not complete, not
            // closed and not canceled.
            if (!canManageIncompleteOpen) {
                notCanceled = false
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (showCreditMemo) 2251799813685248L else 1125899906842624L)
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (!notCanceled) 65536L else 131072L)
            }
            deliveryBoyClickable = !orderCanceled
            creditMemoVisibility = if (showCreditMemo) View.VISIBLE else View.GONE
            cancelOrderVisibility = if (notCanceled) View.VISIBLE else View.GONE
        }
        // Bit 0x2000000000 records that noShipment was still true after the incomplete-and-open
        // check.
        if ((dirtyFlags1 and 0x2000000000L) != 0L) {
            hasShippingAddress = !shippingAddressEmpty
        }
        // The carrier and tracking inputs stay visible (0) only when no shipment exists yet, the
        // order is incomplete and open, and the shipping address is not blank. Otherwise both are
        // GONE.
        if ((dirtyFlags1 and 0x21L) != 0L) {
            if (!noShipment) {
                hasShippingAddress = false
            }
            if ((dirtyFlags1 and 0x21L) != 0L) {
                dirtyFlags1 = dirtyFlags1 or (if (hasShippingAddress) 2147483648L else 1073741824L)
            }
            if (!hasShippingAddress) {
                trackingVisibility = View.GONE
            }
        }

        // The arrow and the delivery boy layout are written when the model, the whole detail or a
        // full rebind is pending.
        if ((dirtyFlags1 and 0x23L) != 0L) {
            deliveryBoyArrow.visibility = arrowVisibility
            deliveryBoyLayout.visibility = deliveryBoyLayoutVisibility
        }
        // This setup runs only on a full rebind. Arabic ("ar") gets the left-pointing arrow and
        // every other language the right one. The text watchers, click listeners and corner radii
        // are attached here too, and later model-only passes leave them in place.
        if ((dirtyFlags1 and 0x20L) != 0L) {
            val arrowDrawable = if (LocaleUtils.getLanguage(root.context) == "ar") {
                AppCompatResources.getDrawable(deliveryBoyArrow.context, R.drawable.ic_left_arrow_grey_wrapper)
            } else {
                AppCompatResources.getDrawable(deliveryBoyArrow.context, R.drawable.ic_right_arrow_grey_wrapper)
            }
            BindingAdapters.setImageDrawable(deliveryBoyArrow, arrowDrawable)
            TextViewBindingAdapter.setTextWatcher(carrierInput, null, null, null, carrierChangedListener)
            TextViewBindingAdapter.setTextWatcher(trackingNumberInput, null, null, null, trackingNumberChangedListener)
            submitTrackingButton.setOnClickListener(submitTrackingListener)
            BindingAdapters.setCornerRadius(submitTrackingButton, 7)
            createInvoiceButton.setOnClickListener(createInvoiceListener)
            BindingAdapters.setCornerRadius(createInvoiceButton, 7)
            sendEmailButton.setOnClickListener(sendEmailListener)
            creditMemoButton.setOnClickListener(creditMemoListener)
            BindingAdapters.setCornerRadius(creditMemoButton, 7)
            cancelOrderButton.setOnClickListener(cancelOrderListener)
            BindingAdapters.setCornerRadius(cancelOrderText, 12)
        }
        if ((dirtyFlags1 and 0x21L) != 0L) {
            carrierTil.visibility = trackingVisibility
            contentLayout.visibility = contentVisibility
            // The listener is attached before isClickable is set, because setOnClickListener makes
            // the view clickable. Setting isClickable afterwards keeps the row disabled for
            // canceled, closed or complete orders.
            deliveryBoySelectLayout.setOnClickListener(selectDeliveryBoyListener)
            deliveryBoySelectLayout.isClickable = deliveryBoyClickable
            shippingAddressTitle.visibility = shippingAddressVisibility
            shippingAddressText.visibility = shippingAddressVisibility
            BindingAdapters.setHtmlText(shippingAddressText, shippingAddress)
            billingAddressTitle.visibility = billingAddressVisibility
            billingAddressText.visibility = billingAddressVisibility
            BindingAdapters.setHtmlText(billingAddressText, billingAddress)
            shippingMethodTitle.visibility = shippingMethodVisibility
            shippingMethodText.visibility = shippingMethodVisibility
            BindingAdapters.setHtmlText(shippingMethodText, shippingMethod)
            TextViewBindingAdapter.setText(orderIdText, orderIdString)
            // The model's carrier and tracking number are pushed back into the fields.
            // TextViewBindingAdapter.setText skips text that is unchanged, so the round trip
            // through the inverse listeners does not loop.
            TextViewBindingAdapter.setText(carrierInput, carrier)
            TextViewBindingAdapter.setText(trackingNumberInput, trackingNumber)
            paymentMethodTitle.visibility = paymentMethodVisibility
            paymentMethodText.visibility = paymentMethodVisibility
            BindingAdapters.setHtmlText(paymentMethodText, paymentMethod)
            actionsLayoutA.visibility = actionsLayoutAVisibility
            actionsLayoutB.visibility = actionsLayoutBVisibility
            submitTrackingButton.visibility = submitTrackingVisibility
            createInvoiceButton.visibility = createInvoiceVisibility
            sendEmailButton.visibility = sendEmailVisibility
            creditMemoButton.visibility = creditMemoVisibility
            cancelOrderButton.visibility = cancelOrderVisibility
            TextViewBindingAdapter.setText(orderDateText, orderDate)
            TextViewBindingAdapter.setText(statusText, statusLabel)
            // The status text is colored from the state together with the model's color code.
            BindingAdapters.setStatusColor(statusText, state, statusColorCode)
            buyerInfoLayout.visibility = buyerInfoVisibility
            TextViewBindingAdapter.setText(buyerNameText, buyerName)
            TextViewBindingAdapter.setText(buyerEmailText, buyerEmail)
            TextViewBindingAdapter.setText(itemCountText, itemsOrderedText)
            trackingNumberTil.visibility = trackingVisibility
        }
        // The delivery boy name is refreshed for the model, the detail, its name property or a
        // full rebind, and the prompt string stands in when the name is null or empty.
        if ((dirtyFlags1 and 0x33L) != 0L) {
            TextViewBindingAdapter.setText(deliveryBoyNameText, deliveryBoyName)
        }
        // The progress bar is written only when the loading flag changed or a full rebind is
        // pending.
        if ((dirtyFlags1 and 0x28L) != 0L) {
            progressBar.visibility = progressBarVisibility
        }
    }

    /**
     * Three views are found by id and placed in slots 34 to 36 of the mapped array. From there the
     * constructor passes them to the superclass.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.order_items_rv, 34)
            sViewsWithIds.put(R.id.heading, 35)
            sViewsWithIds.put(R.id.order_totals_rv, 36)
        }
    }

    /**
     * Routes layout variable ids to their setters. These are the same ids that each setter passes
     * to notifyPropertyChanged. An unknown id returns false to signal that this binding has no
     * such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setOrderDetails(variable as SellerOrderDetailsModel?)
            36 -> setHandler(variable as OrderIncrementHolder?)
            54 -> setLoading(variable as Boolean?)
            else -> return false
        }
        return true
    }
}
