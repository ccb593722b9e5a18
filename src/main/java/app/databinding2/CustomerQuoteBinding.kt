package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.market.core.util.BindingAdapters
import app.util.UiUtils
import app.market.seller.generated.callback.OnClickListener
import app.seller.handlers.CustomerListViewModel
import b.i.b.c_2
import b.l.d_2
import b.l.f_2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikulmp.activities.CustomerListActivity

class CustomerQuoteBinding private constructor(bindingComponent: d_2?, root: View, bindings: Array<Any?>) : CustomerQuoteBindingBase(bindingComponent, root, 0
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
), OnClickListener.ClickHandler {

  constructor(bindingComponent: d_2?, root: View) : this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 17, null, sViewsWithIds))

  companion object {

    // views that have an id but no binding expression
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray().apply { 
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
  val nameCallback: f_2 = object : f_2 {
    override fun a() {
      val callbackArg_0 = c_2.y(customerNameEdt)
      setName(callbackArg_0)
    }
  }
  val emailCallback: f_2 = object : f_2 {
    override fun a() {
      val callbackArg_0 = c_2.y(customerEmailEdt)
      setEmail(callbackArg_0)
    }
  }
  val contactCallback: f_2 = object : f_2 {
    override fun a() {
      val callbackArg_0 = c_2.y(customerContactEdt)
      setSubtitle(callbackArg_0)
    }
  }
  val addressCallback: f_2 = object : f_2 {
    override fun a() {
      val callbackArg_0 = c_2.y(customerAddressEdt)
      setTitle(callbackArg_0)
    }
  }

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
    refreshClickListener = OnClickListener(this, 2)
    submitClickListener = OnClickListener(this, 3)
    clearClickListener = OnClickListener(this, 1)
    l()
  }

  override fun setTitle(title: String?) {
    this.title = title
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(1)
    t()
  }
  override fun setSubtitle(subtitle: String?) {
    this.subtitle = subtitle
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(13)
    t()
  }
  override fun setHandler(handler: CustomerListViewModel?) {
    this.handler = handler
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(36)
    t()
  }

  override fun handleClick(callbackId: Int, sourceView: View?) {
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
        UiUtils.hideKeyboard(handler.fragment.context as CustomerListActivity)
        handler.fragment.k()
        handler.fragment.onResetListener?.onReset()
      }
    }
    else if (callbackId==2) {
      val handler = this.handler
      if (handler!=null) {
        UiUtils.hideKeyboard(handler.fragment.context as CustomerListActivity)
        handler.fragment.k()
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
        UiUtils.hideKeyboard(handler.fragment.context as CustomerListActivity)
        handler.fragment.onResetListener?.onReset()
        handler.fragment.k()
      }
    }
  }

  override fun c() {
    var dirtyFlags = 0L
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    val stringName = name
    val stringSubtitle = subtitle
    val stringEmail = email
    val stringTitle = title
        if ((dirtyFlags and 0x40L) != 0L) {
            this.addButton.setOnClickListener(refreshClickListener)
            this.clearLabelButton.setOnClickListener(clearClickListener)
            c_2.X(this.customerAddressEdt, null, null, null, addressCallback)
            c_2.X(this.customerContactEdt, null, null, null, contactCallback)
            c_2.X(this.customerEmailEdt, null, null, null, emailCallback)
            c_2.X(this.customerNameEdt, null, null, null, nameCallback)
            BindingAdapters.setMaxWidth(this.mainLayout, UiUtils.SCREEN_HEIGHT)
            BindingAdapters.applyStyle(this.contentLayout, 6)
            BindingAdapters.applyStyle(this.headerText, 5)
            BindingAdapters.applyStyle(this.submit, 0)
            this.submit.setOnClickListener(submitClickListener)
        }

        if ((dirtyFlags and 0x50L) != 0L) {
            c_2.W(this.customerAddressEdt, stringTitle)
        }

        if ((dirtyFlags and 0x44L) != 0L) {
            c_2.W(this.customerContactEdt, stringSubtitle)
        }

        if ((dirtyFlags and 0x48L) != 0L) {
            c_2.W(this.customerEmailEdt, stringEmail)
        }

        if ((dirtyFlags and 0x42L) != 0L) {
            c_2.W(this.customerNameEdt, stringName)
        }
  }

  override fun j(): Boolean {
  synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false;
  }

  override fun l() {
    synchronized(this) {
      mDirtyFlags = 0x40L
    }
    t()
  }

  override fun setEmail(email: String?) {
    this.email = email
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(21)
    t()
  }
  override fun setName(name: String?) {
    this.name = name
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(57)
    t()
  }
  override fun setMaxCount(maxCount: Int?) {
  }

  override fun p(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }
}
