/*
 * Binds one saved address to a card row and turns taps on its edit, select and delete areas into
 * actions on an AddressActionHandler. The setters store the address data or handler, set a dirty
 * bit under the object lock and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views they cover. Each tappable view gets a BindingClickListener with
 * a source id that routes back into onClick, which reads the current handler and address when the
 * tap arrives. Edit and select both open the address, while delete first asks for confirmation in
 * a dialog.
 */
package app.databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.AddressActionHandler
import app.checkout.DeleteAddressClickListener
import app.checkout.DismissWarningListener2
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import app.util.DismissDialogClickListener
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.AddressData

class AddressItemBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, val cardView: CardView,
                                             val editLayout: AppCompatTextView,
                                             val selectLayout: RelativeLayout,
                                             addressText: AppCompatTextView,
                                             val deleteLayout: RelativeLayout,
                                             val labelText: AppCompatTextView
) : AddressBinding(bindingComponent, root, 0, addressText), BindingClickListener.ClickHandler2 {

    /**
     * Inflated layouts come in here: mapBindings collects six tagged views from the root, and the
     * private constructor below assigns them in slot order.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null))

    // Picks the bound views out of the mapped bindings by their index
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            this(bindingComponent, root, bindings[0] as CardView, bindings[1] as AppCompatTextView,
                    bindings[2] as RelativeLayout, bindings[3] as AppCompatTextView,
                    bindings[4] as RelativeLayout, bindings[5] as AppCompatTextView)

    // Click listeners of the item views
    val selectListener: View.OnClickListener
    val deleteListener: View.OnClickListener
    val editListener: View.OnClickListener

    /**
     * Bit 1 marks a new handler, bit 2 new address data and bit 4 a full rebind. All bits start
     * set, and init then narrows the value to the full-rebind bit.
     */
    var mDirtyFlags = -1L
    /**
     * Bit 2 drives the address text, and it is set under the same lock that executeBindings uses
     * to read and clear the flags, so a change made during a rebind is not lost.
     */
    override fun setAddressData(addressData: AddressData?) {
        mAddressData = addressData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Only bit 1 changes here, and executeBindings touches no view for that bit alone; the handler
     * matters because onClick reads it at tap time.
     */
    override fun setViewModel(viewModel: AddressActionHandler?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }


    /**
     * Source ids come from the listeners built in init: 1 is edit, 2 is select and 3 is delete.
     * Every branch does nothing unless both a handler and an address are set.
     */
    override fun onClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            2 -> run {
                val viewModel = mViewModel
                val addressData = mAddressData
                if (viewModel != null) {
                    if (addressData != null) {
                        viewModel.openAddress(addressData.id)
                    }
                }
            }
            // Delete asks first. The dialog cannot be cancelled by back or outside taps, so the
            // user must choose yes, which hands the handler and address id to
            // DeleteAddressClickListener, or cancel.
            3 -> run {
                val viewModel = mViewModel
                val address = mAddressData
                if (viewModel != null) {
                    if (address != null) {
                        val addressId = address.id
                        // Assumes the handler's activity is a BaseActivity, which holds the shared
                        // dialog slot; any other activity type makes this cast throw.
                        val activity = viewModel.activity as BaseActivity
                        val title = activity.getString(R.string.remove_item)
                        val message = activity.getString(R.string.remove_address_item_msg)
                        val positiveText = activity.getString(R.string.yes_remove_it)
                        val positiveListener = DeleteAddressClickListener(viewModel, addressId)
                        val negativeText = activity.getString(R.string.cancel)
                        val negativeListener = DismissWarningListener2.INSTANCE
                        if (title != null && message != null) {
                            // Don't stack a second dialog over one that is still showing
                            if (activity.mCustomDialog != null) {
                                if (activity.mCustomDialog!!.isShowing) {
                                    return
                                }
                            }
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
                            // The new dialog is stored on the activity so that the showing check
                            // above sees it on the next delete tap.
                            activity.mCustomDialog = builder.create()
                            activity.mCustomDialog?.show()
                        }
                    }
                }
            }
            1 -> run {
                val viewModel = mViewModel
                val address = mAddressData
                if (viewModel != null) {
                    if (address != null) {
                        viewModel.openAddress(address.id)
                    }
                }
            }
        }
    }

    /**
     * Copies and zeroes the flags under the lock, then works from the copy. Example: the first
     * pass after setAddressData has bits 4 and 2 (0x6), so styles and listeners are applied and
     * the address value is written. A later setAddressData alone gives 0x2, and only the text is
     * rewritten.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val addressData = mAddressData
        var addressDataValue: String? = null
        if (dirtyFlags and 0x6L != 0L && addressData != null) {
            addressDataValue = addressData.value
        }
        // Bit 4 is set only by invalidateAll, so styling and listener wiring happen once per full
        // rebind rather than on every data change.
        if (dirtyFlags and 0x4L != 0L) {
            BindingAdapters.applyStyle(addressText, 12)
            this.editLayout.setOnClickListener(editListener)
            this.selectLayout.setOnClickListener(selectListener)
            this.deleteLayout.setOnClickListener(deleteListener)
            BindingAdapters.applyStyle(labelText, 12)
        }
        if (dirtyFlags and 0x6L != 0L) {
            // The address value is written into editLayout; when no address is set, null is
            // passed.
            BindingAdapters.setText(editLayout, addressDataValue)
        }
    }

    /**
     * Any set bit, including a pending full rebind, counts as work still to bind.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * This binding registers no observable fields, so there are no field changes to act on.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Clears the tags that inflation left on the bound views and ties this binding to the root. It
     * then builds one listener per tappable view with the source ids that onClick expects, and
     * finally marks a full rebind.
     */
    init {
        this.addressText.tag = null
        this.cardView.tag = null
        this.editLayout.tag = null
        this.selectLayout.tag = null
        this.deleteLayout.tag = null
        this.labelText.tag = null
        setRootTag(root)
        // listeners
        this.selectListener = BindingClickListener(this, 2)
        this.editListener = BindingClickListener(this, 1)
        this.deleteListener = BindingClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Accepts only variable ids 16 and 36; returning false for any other id tells the caller that
     * this layout does not use that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setAddressData(variable as AddressData?)
            36 -> setViewModel(variable as AddressActionHandler?)
            else -> return false
        }
        return true
    }
}
