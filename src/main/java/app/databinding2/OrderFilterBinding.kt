/*
 * Binds a seller order filter panel. executeBindings shows incrementId in the order field,
 * sellerName in the from-date field and sellerEmail in the to-date field. On a full rebind it also
 * attaches eight click listeners, applies styles and height, and installs a watcher that writes
 * order-field edits back into incrementId. Every click funnels through onClick with a source id,
 * and each branch works on the handler's fragment and that fragment's own binding rather than on
 * this object. Toggle branches expand or collapse a section; date branches open a picker; search
 * and apply hide the keyboard and refresh the fragment's orders.
 */
package app.databinding2

import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.seller.fragments.OrderDatePickerDialog
import app.ui.click.BindingClickListener
import app.seller.handlers.DateSelectionListener
import app.seller.handlers.FromDateToggleTask
import app.seller.handlers.OrderStatusToggleTask
import app.seller.handlers.ToDateToggleTask
import app.util.BindingAdapters
import app.util.UiUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.activities.SellerOrdersListActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Slots 0 to 11 of os are views mapped without sViewIdMap, and slots 12 to 20 come from
 * sViewIdMap. Slots 1 and 2 are kept in this class; the others go to the superclass.
 */
class OrderFilterBinding private constructor(
    d: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SellerProfileFormBinding2(
    d,
    view,
    0,
    os[0xa] as Button?,
    os[3] as AppCompatTextView?,
    os[7] as TextInputEditText?,
    os[0x10] as TextInputLayout?,
    os[0x14] as LinearLayoutCompat?,
    os[0] as LinearLayoutCompat?,
    os[5] as TextInputEditText?,
    os[0x13] as AppCompatSpinner?,
    os[0xe] as TextInputLayout?,
    os[6] as AppCompatTextView?,
    os[0xf] as LinearLayoutCompat?,
    os[9] as AppCompatTextView?,
    os[0x12] as LinearLayoutCompat?,
    os[0xc] as NestedScrollView?,
    os[4] as AppCompatTextView?,
    os[0xd] as LinearLayoutCompat?,
    os[0xb] as AppCompatButton?,
    os[8] as TextInputEditText?,
    os[0x11] as TextInputLayout?
), BindingClickListener.ClickHandler2 {

    /**
     * Collects 21 views, consulting sViewIdMap for those located by id.
     */
    constructor(d: DataBindingComponent?, view: View) : this(
        d,
        view,
        ViewDataBinding.mapBindings(d, view, 21, null, sViewIdMap)
    )

    // Bit 0x10 requests a full rebind; 0x1, 0x2, 0x4 and 0x8 mark incrementId, sellerName, sellerEmail and handler
    var mDirtyFlags: Long = -1
    /**
     * os slot 1, which only receives style 6 during the full rebind.
     */
    val mDateRangeContainer: LinearLayoutCompat
    /**
     * os slot 2, which only receives style 5 during the full rebind.
     */
    val mOrderFilterTitle: AppCompatTextView
    /**
     * Each callback is a BindingClickListener whose source id selects the onClick branch: 41 clear
     * (1), 42 search (7), 43 to-date field (5), 44 from-date title (3), 45 order-status title (2),
     * 46 apply (8), 47 product-status title (6), 48 from-date field (4).
     */
    val mCallback41: View.OnClickListener
    val mCallback42: View.OnClickListener
    val mCallback43: View.OnClickListener
    val mCallback44: View.OnClickListener
    val mCallback45: View.OnClickListener
    val mCallback46: View.OnClickListener
    val mCallback47: View.OnClickListener
    val mCallback48: View.OnClickListener

    /**
     * sellerName feeds the from-date field. Bit 0x2 with the full bit forms mask 0x12 in
     * executeBindings, so a change rewrites only fromDateEt; 32 matches setVariable.
     */
    override fun setSellerName(sellerName: String?) {
        this.sellerName = sellerName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(32)
        requestRebind()
    }

    /**
     * Stores the click handler. executeBindings tests no mask containing 0x8, so this rebind
     * changes no view, and onClick reads handler when a click arrives.
     */
    override fun setProfileHandler(handler: DateSelectionListener?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * sellerEmail feeds the to-date field through mask 0x14; 101 matches setVariable.
     */
    override fun setSellerEmail(sellerEmail: String?) {
        this.sellerEmail = sellerEmail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(101)
        requestRebind()
    }

    /**
     * Dispatches on the source id given to each BindingClickListener. Every branch does nothing
     * while handler is null, and ids outside 1 to 8 are ignored.
     */
    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Clearing uses the setters of the fragment's binding rather than touching the text
            // fields directly, then resets the order status spinner to position 0.
            1 -> {
                // Clear Button
                handler?.let { binding ->
                    binding.fragment.binding.setIncrementId("")
                    binding.fragment.binding.setSellerName("")
                    binding.fragment.binding.setSellerEmail("")
                    // Order Status Spinner Selection
                    binding.fragment.binding.orderStatusSpinner.setSelection(0)
                }
            }
            2 -> {
                // Toggling the section under OSTitle
                handler?.let { binding ->
                    if (binding.fragment.binding.productStatusSpinner.visibility == View.VISIBLE) {
                        // Visibility decides direction: a visible section collapses and gets a
                        // down arrow, and any other state expands it with an up arrow.
                        binding.fragment.binding.productStatusSpinner.visibility = View.GONE
                        binding.fragment.binding.OSTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                binding.fragment.requireContext(),
                                R.drawable.ic_down_arrow_grey_wrapper
                            ),
                            null
                        )
                    } else {
                        binding.fragment.binding.productStatusSpinner.visibility = View.VISIBLE
                        binding.fragment.binding.OSTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                binding.fragment.requireContext(),
                                R.drawable.ic_up_arrow_grey_wrapper
                            ),
                            null
                        )
                        // The follow-up task is posted on the main looper only when the section
                        // expands, 200 ms after the visibility change.
                        Handler(Looper.getMainLooper()).postDelayed(
                            OrderStatusToggleTask(binding),
                            200
                        )
                    }
                }
            }
            3 -> {
                //  From Date Display Toggle
                handler?.let { binding ->
                    if (binding.fragment.binding.FDContainer.visibility == View.VISIBLE) {
                        // Same pattern as branch 2, but for FDContainer and FDTitle, posting
                        // FromDateToggleTask on expand.
                        binding.fragment.binding.FDContainer.visibility = View.GONE
                        binding.fragment.binding.FDTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                binding.fragment.requireContext(),
                                R.drawable.ic_down_arrow_grey_wrapper
                            ),
                            null
                        )
                    } else {
                        binding.fragment.binding.FDContainer.visibility = View.VISIBLE
                        binding.fragment.binding.FDTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                binding.fragment.requireContext(),
                                R.drawable.ic_up_arrow_grey_wrapper
                            ),
                            null
                        )
                        Handler(Looper.getMainLooper()).postDelayed(
                            FromDateToggleTask(binding),
                            200
                        )
                    }
                }
            }
            4 -> {
                // From Date Selection
                handler?.let { binding ->
                    val dialogFragment = OrderDatePickerDialog.newInstance(binding, "", 3, -1L)
                    // Opened with an empty string, 3 and -1L, where the to-date branch passes 4
                    // and the parsed from date. The dialog uses the BaseActivity's fragment
                    // manager, so the fragment's context must be a BaseActivity.
                    dialogFragment.show(
                        (binding.fragment.context as BaseActivity).supportFragmentManager,
                        OrderDatePickerDialog::class.java.simpleName
                    )
                }

            }
            // The to-date picker needs a from date. sellerName must be non-null, and when it is
            // empty a toast asks for the from date instead.
            5 -> {
                // To Date Selection
                handler?.let { binding ->
                    if (sellerName!!.isNotEmpty()) {
                        // fromDateMillis stays 0 if the text does not parse as MM/dd/yy. Example:
                        // "03/15/24" parses to midnight of that day in the default time zone, and
                        // that epoch millisecond value goes to the dialog.
                        var fromDateMillis: Long = 0
                        try {
                            val sdf = SimpleDateFormat("MM/dd/yy", Locale.getDefault())
                            val dateObj: Date = sdf.parse(sellerName!!) as Date
                            fromDateMillis = dateObj.time
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        val dialogFragment = OrderDatePickerDialog.newInstance(binding, "", 4, fromDateMillis)
                        dialogFragment.show(
                            (binding.fragment.context as BaseActivity).supportFragmentManager,
                            OrderDatePickerDialog::class.java.simpleName
                        )
                    } else {
                        Toast.makeText(
                            binding.fragment.context,
                            binding.fragment.requireContext().getString(R.string.please_select_from_date),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
            6 -> {
                // Toggling Product Status  Spinner Display
                handler?.let { binding ->
                    if (binding.fragment.binding.PSContainer.visibility == View.VISIBLE) {
                        // Same pattern for PSContainer and PSTitle, posting ToDateToggleTask on
                        // expand.
                        binding.fragment.binding.PSContainer.visibility = View.GONE
                        binding.fragment.binding.PSTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                binding.fragment.requireContext(),
                                R.drawable.ic_down_arrow_grey_wrapper
                            ),
                            null
                        )
                    } else {
                        binding.fragment.binding.PSContainer.visibility = View.VISIBLE
                        binding.fragment.binding.PSTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(
                                binding.fragment.requireContext(),
                                R.drawable.ic_up_arrow_grey_wrapper
                            ),
                            null
                        )
                        Handler(Looper.getMainLooper()).postDelayed(
                            ToDateToggleTask(binding),
                            200
                        )
                    }
                }
            }
            7 -> {
                //Search Button
                handler?.let { binding ->
                    UiUtils.UiHelper.hideKeyboardFromView(binding.fragment.binding.orderEt)
                    // Search refreshes the orders without copying the field values into the
                    // activity, which only the apply branch does.
                    binding.fragment.refreshOrders()
                }
            }
            // Apply sets filterState to 1 and copies incrementId, sellerName and sellerEmail of
            // the fragment's binding into nameFilter, emailFilter and phoneFilter. All three must
            // be non-null, and the context must be a SellerOrdersListActivity. orderFilterCallback
            // is notified last, after the refresh, and is skipped when null.
            8 -> {
                // Apply the filter values to the orders list
                handler?.let { binding ->
                    (binding.fragment.context as SellerOrdersListActivity).filterState = 1
                    (binding.fragment.context as SellerOrdersListActivity).nameFilter = binding.fragment.binding.incrementId!!
                    (binding.fragment.context as SellerOrdersListActivity).emailFilter = binding.fragment.binding.sellerName!!
                    (binding.fragment.context as SellerOrdersListActivity).phoneFilter = binding.fragment.binding.sellerEmail!!

                    UiUtils.UiHelper.hideKeyboardFromView(binding.fragment.binding.orderEt)
                    binding.fragment.refreshOrders()
                    binding.fragment.orderFilterCallback?.onFilterChanged()
                }
            }
        }
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, then combines each variable bit with the
     * full bit 0x10. Example: after setSellerName the copy is 0x2. 0x12 is nonzero, so fromDateEt
     * gets the text, while 0x11, 0x14 and 0x10 are zero, so orderEt, toDateEt and the listeners
     * stay as they are. After invalidateAll the copy is 0x10 and every block runs.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        var incrementId: String? = null
        var sellerName: String? = null
        var sellerEmail: String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        incrementId = this.incrementId
        sellerName = this.sellerName
        sellerEmail = this.sellerEmail
        val dirtyFlagsFinal11 =
            dirtyFlags and 0x11.toLong()
        val dirtyFlagsFinal12 =
            dirtyFlags and 0x12.toLong()
        val dirtyFlagsFinal14 =
            dirtyFlags and 0x14.toLong()
        // One-time wiring: listeners, styles, the main container's height from
        // UiUtils.SCREEN_HEIGHT and the order field's watcher. fromDateEt and toDateEt get no
        // watcher, so this binding does not write their text back to sellerName or sellerEmail.
        if (dirtyFlags and 0x10.toLong() != 0L) {
            this.searchBtn.setOnClickListener(this.mCallback42)
            this.clearBtn.setOnClickListener(this.mCallback41)
            this.fromDateEt.setOnClickListener(this.mCallback48)
            BindingAdapters.setHeight(this.mainContainer, UiUtils.SCREEN_HEIGHT)
            BindingAdapters.applyStyle(this.mDateRangeContainer, 6)
            BindingAdapters.applyStyle(this.mOrderFilterTitle, 5)
            TextViewBindingAdapter.setTextWatcher(this.orderEt, null, null, null, this.incrementIdCallback)
            this.FDTitle.setOnClickListener(this.mCallback44)
            this.PSTitle.setOnClickListener(this.mCallback47)
            this.OSTitle.setOnClickListener(this.mCallback45)
            BindingAdapters.applyStyle(this.applyFilterBtn, 0)
            this.applyFilterBtn.setOnClickListener(this.mCallback46)
            this.toDateEt.setOnClickListener(this.mCallback43)
        }
        if (dirtyFlagsFinal12 != 0L) {
            TextViewBindingAdapter.setText(this.fromDateEt, sellerName)
        }
        if (dirtyFlagsFinal11 != 0L) {
            TextViewBindingAdapter.setText(this.orderEt, incrementId)
        }
        if (dirtyFlagsFinal14 != 0L) {
            TextViewBindingAdapter.setText(this.toDateEt, sellerEmail)
        }
    }

    /**
     * Any set bit counts as pending, including the 0x10 left by invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return this.mDirtyFlags != 0L }
    }

    // Writes the order field's text back into incrementId
    val incrementIdCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val incrementId = TextViewBindingAdapter.getTextString(orderEt)
            val currentIncrementId = this@OrderFilterBinding.incrementId
            // Goes through setIncrementId, so each edit sets bit 0x1 and schedules a rebind that
            // writes the value back into orderEt.
            setIncrementId(incrementId)
        }
    }

    /**
     * 42 matches setVariable, and bit 0x1 forms mask 0x11, which rewrites orderEt.
     */
    override fun setIncrementId(incrementId: String?) {
        this.incrementId = incrementId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(42)
        requestRebind()
    }

    /**
     * sViewIdMap assigns os slots 12 to 20 to views located by their layout id; mapBindings fills
     * the other slots without this map.
     */
    companion object {
        @JvmField
        val sViewIdMap: SparseIntArray = {
            val sViewsWithIds: SparseIntArray = SparseIntArray()
            sViewsWithIds.put(R.id.scroll_view, 0xc)
            sViewsWithIds.put(R.id.search_product_information, 0xd)
            sViewsWithIds.put(R.id.order_til, 0xe)
            sViewsWithIds.put(R.id.product_creation_date_information, 0xf)
            sViewsWithIds.put(R.id.from_date_til, 0x10)
            sViewsWithIds.put(R.id.to_date_til, 0x11)
            sViewsWithIds.put(R.id.product_status_information, 0x12)
            sViewsWithIds.put(R.id.order_status_spinner, 0x13)
            sViewsWithIds.put(R.id.layout_btn, 0x14)
            sViewsWithIds
        }()
    }

    /**
     * Runs after the property initializers above it, including incrementIdCallback. It pulls os
     * slots 1 and 2 into this class's fields, clears the tags of bound views, stores this binding
     * on the root under R.id.dataBinding and creates the eight click callbacks. invalidateAll then
     * replaces the initial -1 in mDirtyFlags with 0x10.
     */
    init {
        this.searchBtn.setTag(null as Any?)
        this.clearBtn.setTag(null as Any?)
        this.fromDateEt.setTag(null as Any?)
        this.mainContainer.setTag(null as Any?)
        this.mDateRangeContainer = os[1] as LinearLayoutCompat
        this.mDateRangeContainer.setTag(null as Any?)
        this.mOrderFilterTitle = os[2] as AppCompatTextView
        this.mOrderFilterTitle.setTag(null as Any?)
        this.orderEt.setTag(null as Any?)
        this.FDTitle.setTag(null as Any?)
        this.PSTitle.setTag(null as Any?)
        this.OSTitle.setTag(null as Any?)
        this.applyFilterBtn.setTag(null as Any?)
        this.toDateEt.setTag(null as Any?)
        view.setTag(R.id.dataBinding, this as Any?)
        this.mCallback41 = BindingClickListener(this, 1)
        this.mCallback42 = BindingClickListener(this, 7)
        this.mCallback43 = BindingClickListener(this, 5)
        this.mCallback44 = BindingClickListener(this, 3)
        this.mCallback45 = BindingClickListener(this, 2)
        this.mCallback46 = BindingClickListener(this, 8)
        this.mCallback47 = BindingClickListener(this, 6)
        this.mCallback48 = BindingClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Sets only the full bit; because every mask in executeBindings includes 0x10, the next pass
     * runs all blocks.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10 }
        requestRebind()
    }

    /**
     * No observable objects are registered, so field changes never mark anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 32, 36, 101 and 42 map to sellerName, handler, sellerEmail and incrementId and return
     * true; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            32 -> setSellerName(variable as String?)
            36 -> setProfileHandler(variable as DateSelectionListener?)
            101 -> setSellerEmail(variable as String?)
            42 -> setIncrementId(variable as String?)
            else -> return false
        }
        return true
    }
}
