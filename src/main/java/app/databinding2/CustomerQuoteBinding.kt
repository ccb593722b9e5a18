/*
 * Binds a customer-filter form (name, email, contact, address edit texts, a status spinner and
 * three buttons) to four string variables and a CustomerListViewModel handler. Setters store a
 * value, set a bit in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits and pushes only the changed strings into their edit texts. Typing flows back the
 * other way through the inverse callbacks, which call the same setters. Button presses reach
 * onClick with a callback id, which writes filter values onto the hosting CustomerListActivity and
 * closes the handler's fragment.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util.BindingAdapters
import app.util.UiUtils
import app.ui.click.BindingClickListener
import app.seller.handlers.CustomerListViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.CustomerListActivity

/**
 * The superclass receives views picked out of the mapped bindings array by index, so each index
 * here must match the slot given to that view in sViewsWithIds or by mapBindings.
 */
class CustomerQuoteBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : SellerProfileBinding3(bindingComponent, root, 0
        , bindings[8] as Button
        , bindings[3] as TextView
        , bindings[7] as TextInputEditText
        , bindings[15] as TextInputLayout
        , bindings[6] as TextInputEditText
        , bindings[14] as TextInputLayout
        , bindings[5] as TextInputEditText
        , bindings[13] as TextInputLayout
        , bindings[4] as TextInputEditText
        , bindings[11] as TextInputLayout
        , bindings[16] as LinearLayout
        , bindings[0] as LinearLayout
        , bindings[12] as AppCompatSpinner
        , bindings[10] as NestedScrollView
        , bindings[9] as AppCompatButton
), BindingClickListener.ClickHandler2 {

  /**
   * mapBindings walks the root's view tree into an array of 17 slots; slot 0 is the root layout,
   * and the slots listed in sViewsWithIds are filled by view id.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds))

  companion object {

    // views that have an id but no binding expression
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray().apply { 
      // Each index must be unique below 17 and agree with the cast used for that slot in the
      // primary constructor.
      put(R.id.scroll_view, 10)
      put(R.id.customer_name_til, 11)
      put(R.id.quote_status_spinner, 12)
      put(R.id.customer_email_til, 13)
      put(R.id.customer_contact_til, 14)
      put(R.id.customer_address_til, 15)
      put(R.id.layout_btn, 16)
    }
  }
  // views
  val contentLayout: LinearLayout
  val headerText: TextView
  
  // listeners
  val refreshClickListener: View.OnClickListener
  val clearClickListener: View.OnClickListener
  val submitClickListener: View.OnClickListener

  // 0x2 name, 0x4 subtitle, 0x8 email, 0x10 title, 0x20 handler, 0x40 invalidate all
  var mDirtyFlags = -1L
  
  // inverse bindings from the edit texts to the variables
  val nameCallback: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val callbackArg_0 = TextViewBindingAdapter.getTextString(customerNameEdt)
      setName(callbackArg_0)
    }
  }
  val emailCallback: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val callbackArg_0 = TextViewBindingAdapter.getTextString(customerEmailEdt)
      setEmail(callbackArg_0)
    }
  }
  /**
   * The contact field feeds subtitle rather than a contact variable, and executeBindings writes
   * subtitle back into the same field, so both directions stay paired.
   */
  val contactCallback: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val callbackArg_0 = TextViewBindingAdapter.getTextString(customerContactEdt)
      setSubtitle(callbackArg_0)
    }
  }
  /**
   * The address field is paired with title in the same way: typing calls setTitle, and a title
   * change is shown in the address field.
   */
  val addressCallback: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val callbackArg_0 = TextViewBindingAdapter.getTextString(customerAddressEdt)
      setTitle(callbackArg_0)
    }
  }

  /**
   * Clearing each view's tag removes the markers that mapBindings used to find it; tagging the
   * root with this binding lets the binding be looked up from the view.
   */
  init {
    this.addButton.setTag(null)
    this.clearLabelButton.setTag(null)
    this.customerAddressEdt.setTag(null)
    this.customerContactEdt.setTag(null)
    this.customerEmailEdt.setTag(null)
    this.customerNameEdt.setTag(null)
    this.mainLayout.setTag(null)
    this.contentLayout = bindings[1] as LinearLayout
    this.contentLayout.setTag(null)
    this.headerText = bindings[2] as TextView
    this.headerText.setTag(null)
    this.submit.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // The integer passed in becomes the callbackId that onClick switches on: 1 clears, 2 closes, 3
    // applies.
    refreshClickListener = BindingClickListener(this, 2)
    submitClickListener = BindingClickListener(this, 3)
    clearClickListener = BindingClickListener(this, 1)
    invalidateAll()
  }

  /**
   * For example, setTitle("Main St") ORs in 0x10; the next pass matches the 0x50 mask and writes
   * "Main St" into the address field.
   */
  override fun setTitle(title: String?) {
    this.title = title
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(1)
    requestRebind()
  }
  override fun setSubtitle(subtitle: String?) {
    this.subtitle = subtitle
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(13)
    requestRebind()
  }
  /**
   * No step in executeBindings tests 0x20; onClick reads handler at click time, so a new handler
   * takes effect on the next press.
   */
  override fun setHandler(handler: CustomerListViewModel?) {
    this.handler = handler
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(36)
    requestRebind()
  }

  override fun onClick(callbackId: Int, sourceView: View?) {
    // Clear: blanks the text filters, sets statusFilter to null and pageNumber to 1, then
    // dismisses the fragment before notifying onResetListener.
    if (callbackId==1) {
      val handler = this.handler
      if (handler!=null) {
        // reset all filters
        (handler.fragment.context as CustomerListActivity).nameFilter = ""
        (handler.fragment.context as CustomerListActivity).emailFilter = ""
        (handler.fragment.context as CustomerListActivity).subtitleFilter = ""
        (handler.fragment.context as CustomerListActivity).statusFilter = null
        (handler.fragment.context as CustomerListActivity).titleFilter = ""
        (handler.fragment.context as CustomerListActivity).pageNumber = 1
        UiUtils.UiHelper.hideKeyboard(handler.fragment.context as CustomerListActivity)
        handler.fragment.dismiss()
        handler.fragment.onResetListener?.onReset()
      }
    }
    else if (callbackId==2) {
      val handler = this.handler
      if (handler!=null) {
        UiUtils.UiHelper.hideKeyboard(handler.fragment.context as CustomerListActivity)
        handler.fragment.dismiss()
      }
    }
    else if (callbackId==3) {
      val handler = this.handler
      if (handler!=null) {
        // apply the entered filters
        (handler.fragment.context as CustomerListActivity).nameFilter = handler.fragment.binding.name!!
        (handler.fragment.context as CustomerListActivity).emailFilter = handler.fragment.binding.email!!
        (handler.fragment.context as CustomerListActivity).subtitleFilter = handler.fragment.binding.subtitle!!
        (handler.fragment.context as CustomerListActivity).statusFilter = if (handler.fragment.binding.quoteStatusSpinner.selectedItemPosition != 0) handler.fragment.binding.quoteStatusSpinner.selectedItemPosition else null
        (handler.fragment.context as CustomerListActivity).titleFilter = handler.fragment.binding.title!!
        (handler.fragment.context as CustomerListActivity).pageNumber = 1
        UiUtils.UiHelper.hideKeyboard(handler.fragment.context as CustomerListActivity)
        handler.fragment.onResetListener?.onReset()
        handler.fragment.dismiss()
      }
    }
  }

  override fun executeBindings() {
    var dirtyFlags = 0L
    // Taking a snapshot and zeroing the flags under the lock means a setter that runs during this
    // pass sets fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    val stringName = name
    val stringSubtitle = subtitle
    val stringEmail = email
    val stringTitle = title
        // 0x40 is set only by invalidateAll, so listeners, text watchers and styles are attached
        // on a full pass, not on every variable change.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.addButton.setOnClickListener(refreshClickListener)
            this.clearLabelButton.setOnClickListener(clearClickListener)
            TextViewBindingAdapter.setTextWatcher(this.customerAddressEdt, null, null, null, addressCallback)
            TextViewBindingAdapter.setTextWatcher(this.customerContactEdt, null, null, null, contactCallback)
            TextViewBindingAdapter.setTextWatcher(this.customerEmailEdt, null, null, null, emailCallback)
            TextViewBindingAdapter.setTextWatcher(this.customerNameEdt, null, null, null, nameCallback)
            BindingAdapters.setMaxWidth(this.mainLayout, UiUtils.SCREEN_HEIGHT)
            BindingAdapters.applyStyle(this.contentLayout, 6)
            BindingAdapters.applyStyle(this.headerText, 5)
            BindingAdapters.applyStyle(this.submit, 0)
            this.submit.setOnClickListener(submitClickListener)
        }

        // Each text mask pairs one variable bit with 0x40, so a full invalidation also rewrites
        // all four fields.
        if ((dirtyFlags and 0x50L) != 0L) {
            TextViewBindingAdapter.setText(this.customerAddressEdt, stringTitle)
        }

        if ((dirtyFlags and 0x44L) != 0L) {
            TextViewBindingAdapter.setText(this.customerContactEdt, stringSubtitle)
        }

        if ((dirtyFlags and 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.customerEmailEdt, stringEmail)
        }

        if ((dirtyFlags and 0x42L) != 0L) {
            TextViewBindingAdapter.setText(this.customerNameEdt, stringName)
        }
  }

  /**
   * Any set bit counts as pending, including bits for which executeBindings has no step.
   */
  override fun hasPendingBindings(): Boolean {
  synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false;
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR drops any single-variable bits, which is harmless because
      // 0x40 already satisfies every mask.
      mDirtyFlags = 0x40L
    }
    requestRebind()
  }

  override fun setEmail(email: String?) {
    this.email = email
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(21)
    requestRebind()
  }
  override fun setName(name: String?) {
    this.name = name
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(57)
    requestRebind()
  }
  /**
   * maxCount is accepted but neither stored nor bound here.
   */
  override fun setMaxCount(maxCount: Int?) {
  }

  /**
   * No observable fields are registered, so there is never a field change to react to and this
   * always reports false.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * The ids match the numbers each setter passes to notifyPropertyChanged; an unknown id returns
   * false without changing anything.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      57 -> setName(variable as String?)
      21 -> setEmail(variable as String?)
      13 -> setSubtitle(variable as String?)
      1 -> setTitle(variable as String?)
      36 -> setHandler(variable as CustomerListViewModel?)
      else -> return false
    }
    return true
  }
}
