/*
 * Connects a quantity picker layout to a CartQtyUpdater held as the detail item. Five option views
 * each send a fixed quantity string to updateQuantity, and a sixth container opens a dialog for
 * typing a quantity. Every click passes through a BindingClickListener, which carries a numeric
 * flag back into onClick; onClick branches on that flag and reads the current detail item at click
 * time. mDirtyFlags is the shared state: setters and invalidateAll set bits under the object lock,
 * and executeBindings takes and clears them in one locked step before attaching the listeners.
 */
package app.databinding

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.checkout.CartQtyUpdater
import app.ui.click.BindingClickListener
import app.util.DismissCustomDialogListener
import app.util.SaveQuantityListener
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import app.util.DialogHelper
import app.util.AlertDialogHelper

/**
 * Implements ClickHandler2 so the six BindingClickListener instances built in init can send their
 * clicks back to onClick together with their flag.
 */
class QuantityPickerBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
                                                bindings: Array<Any?>) : CartPopupBinding(bindingComponent, root, 0
), BindingClickListener.ClickHandler2 {

    /**
     * Collects the layout's 7 views into an array by index: 0 is the root, 1 to 5 are the options
     * and 6 is the container, matching the casts in the property list below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    // bit 1: detailItem changed, bit 2: initial binding of the click listeners
    var mDirtyFlags: Long = -1L
    /**
     * Only stores the item and sets bit 1. executeBindings binds nothing from it because onClick
     * reads mDetailItem again at each click, so a new item takes effect on the next tap without a
     * rebind. 36 is the same property id that setVariable matches.
     */
    override fun setDetailItem(detailItem: CartQtyUpdater?) {
        super.mDetailItem = detailItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    /**
     * Flags 1 to 5 pass the option's localized number string, not an Int, to updateQuantity. A
     * click while no detail item is set does nothing, and a flag outside 1 to 6 also does nothing.
     */
    override fun onClick(flag: Int, view: View) {
        when (flag) {
            1 -> {
                val detailItem1 = mDetailItem
                if (detailItem1 != null) {
                    detailItem1.updateQuantity(optionOne.resources.getString(R.string.one))
                }
            }
            2 -> {
                val detailItem2 = mDetailItem
                if (detailItem2 != null) {
                    detailItem2.updateQuantity(optionTwo.resources.getString(R.string.two))
                }
            }
            3 -> {
                val detailItem3 = mDetailItem
                if (detailItem3 != null) {
                    detailItem3.updateQuantity(optionThree.resources.getString(R.string.three))
                }
            }
            4 -> {
                val detailItem4 = mDetailItem
                if (detailItem4 != null) {
                    detailItem4.updateQuantity(optionFour.resources.getString(R.string.four))
                }
            }
            5 -> {
                val detailItem5 = mDetailItem
                if (detailItem5 != null) {
                    detailItem5.updateQuantity(optionFive.resources.getString(R.string.five))
                }
            }
            6 -> {
                val detailItem6 = mDetailItem
                if (detailItem6 != null) {
                    // Closes the quantity popup before the dialog opens so the two are never shown
                    // together.
                    detailItem6.mQtyPopupWindow.dismiss()
                    detailItem6.mContext.let {
                        // The updater's context must be a BaseActivity, or this cast throws
                        // ClassCastException.
                        val baseActivity = it as BaseActivity
                        // Dismisses a dialog left from an earlier action, but only while
                        // DialogHelper judges the activity valid.
                        if (baseActivity.mCustomDialog != null && DialogHelper.isValidActivity(baseActivity)) {
                            baseActivity.mCustomDialog?.dismiss()
                        }
                        val builder: AlertDialog.Builder = AlertDialog.Builder(it, R.style.AlertDialogTheme)
                        builder.setTitle(baseActivity.getString(R.string.enter_quantity))
                        builder.setView(baseActivity.layoutInflater.inflate(R.layout.dialog_enter_qty, null))
                        // The dialog cannot be cancelled with back or an outside touch, so the
                        // save and cancel buttons wired below are the ways to close it.
                        builder.setCancelable(false)
                        val dialog: Dialog? = AlertDialogHelper.createCustomDialog(builder, baseActivity)
                        dialog?.show()
                        // Reads the window and views from the activity's mCustomDialog, not from
                        // the local dialog, so this relies on createCustomDialog leaving the new
                        // dialog there.
                        val window: Window? = baseActivity.mCustomDialog?.window
                        // Asks for the keyboard to show as soon as the dialog gets focus, so the
                        // quantity field can be typed into at once.
                        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        val qtyLayout = baseActivity.mCustomDialog!!.findViewById<View>(R.id.qty_til) as TextInputLayout
                        val saveBtn = baseActivity.mCustomDialog!!.findViewById<View>(R.id.save_btn) as AppCompatTextView
                        // The save listener gets the input layout, the context and the item's
                        // position to act on the typed value.
                        saveBtn.setOnClickListener(SaveQuantityListener(qtyLayout, it, detailItem6.mPosition))
                        val cancelBtn = baseActivity.mCustomDialog!!.findViewById<View>(R.id.cancel_btn) as AppCompatTextView
                        cancelBtn.setOnClickListener(DismissCustomDialogListener(it))
                    }
                }
            }
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, so a setter that runs meanwhile sets a fresh
     * bit for the next pass and is not lost. Only bit 2 matters here: the listeners are attached
     * once after invalidateAll, and a later setDetailItem (bit 1) leaves them alone.
     */
    public override fun executeBindings() {
        var directlyChanged: Long
        synchronized(this) {
            directlyChanged = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        if (directlyChanged and 2.toLong() != 0L) {
            optionOne.setOnClickListener(mCallback1)
            optionTwo.setOnClickListener(mCallback2)
            optionThree.setOnClickListener(mCallback3)
            optionFour.setOnClickListener(mCallback4)
            optionFive.setOnClickListener(mCallback5)
            quantityContainer.setOnClickListener(mCallback6)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Resets to bit 2 alone and drops any pending bit 1, because the listeners are the only
     * bindings to redo.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so no change event ever triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, localFieldId2: Int): Boolean {
        return false
    }

    /**
     * Kotlin runs initializers in declaration order, so these properties are set before the init
     * block below, which clears their tags.
     */
    val mboundView0: LinearLayout = bindings[0] as LinearLayout
    val optionOne: TextView = bindings[1] as TextView
    val optionTwo: TextView = bindings[2] as TextView
    val optionThree: TextView = bindings[3] as TextView
    val optionFour: TextView = bindings[4] as TextView
    val optionFive: TextView = bindings[5] as TextView
    val quantityContainer: RelativeLayout = bindings[6] as RelativeLayout

    val mCallback1: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback3: View.OnClickListener
    val mCallback4: View.OnClickListener
    val mCallback5: View.OnClickListener
    val mCallback6: View.OnClickListener

    /**
     * Placed after mDirtyFlags and the view properties. If mDirtyFlags were declared later, its -1
     * initializer would run after invalidateAll and overwrite the 2 stored there. The root is
     * tagged with this binding so the binding can be found from the root.
     */
    init {
        mboundView0.tag = null
        optionOne.tag = null
        optionTwo.tag = null
        optionThree.tag = null
        optionFour.tag = null
        optionFive.tag = null
        quantityContainer.tag = null
        root.setTag(R.id.dataBinding, this)
        // Each listener carries its flag into onClick. For example, mCallback3 on optionThree
        // turns a tap into onClick(3, view), which calls updateQuantity with the three string.
        mCallback6 = BindingClickListener(this, 6)
        mCallback3 = BindingClickListener(this, 3)
        mCallback4 = BindingClickListener(this, 4)
        mCallback5 = BindingClickListener(this, 5)
        mCallback1 = BindingClickListener(this, 1)
        mCallback2 = BindingClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Returns false for any id other than 36, so the caller knows the variable is not handled
     * here. A value of the wrong type for 36 throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            36 -> setDetailItem(variable as CartQtyUpdater?)
            else -> return false
        }
        return true
    }
}
