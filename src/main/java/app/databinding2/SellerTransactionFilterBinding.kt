/*
 * Binds a seller transaction filter form to four variables (start date, end date, transaction id
 * and a TransactionFormHandler) and turns view clicks into filter actions. Each setter stores its
 * value, sets one bit in dirtyFlags under a lock and requests a rebind. executeBindings then takes
 * and clears those bits and writes only the changed values into the text fields. Click listeners
 * and styles are attached only when the 0x10 full-invalidation bit is set. Every click arrives in
 * onClick with a numeric source id and acts through the handler's fragment, so clicks do nothing
 * until setHandler has supplied a handler.
 */
package app.databinding2

import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.click.BindingClickListener
import app.seller.fragments.OrderDatePickerDialog
import app.seller.handlers.ScrollOffsetRunnable4
import app.seller.handlers.ScrollOffsetRunnable8
import app.seller.handlers.TransactionFormHandler
import app.util.BindingAdapters
import app.util.UiUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The private constructor takes its views by fixed index from the array that mapBindings fills.
 * Each index must match the slot that idViews or the layout's binding tags assign, or the casts
 * fail or pick the wrong view.
 */
class SellerTransactionFilterBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : TransactionFormBinding(component, view, 0, os[9] as Button?, os[3] as AppCompatTextView?, os[7] as TextInputEditText?, os[15] as TextInputLayout?, os[17] as LinearLayoutCompat?, os[0] as LinearLayoutCompat?, os[11] as NestedScrollView?, os[4] as AppCompatTextView?, os[12] as LinearLayoutCompat?, os[10] as AppCompatButton?, os[8] as TextInputEditText?, os[16] as TextInputLayout?, os[6] as AppCompatTextView?, os[14] as LinearLayoutCompat?, os[5] as TextInputEditText?, os[13] as TextInputLayout?), BindingClickListener.ClickHandler2 {

    companion object {
        /**
         * Maps layout ids to slots 11–17 of the mapped view array, so these views are found by id
         * rather than by binding tag.
         */
        val idViews = SparseIntArray()

        init {
            idViews.put(R.id.scroll_view, 11)
            idViews.put(R.id.search_transaction_information, 12)
            idViews.put(R.id.transaction_til, 13)
            idViews.put(R.id.transaction_date_information, 14)
            idViews.put(R.id.from_date_til, 15)
            idViews.put(R.id.to_date_til, 16)
            idViews.put(R.id.layout_btn, 17)
        }
    }

    /**
     * Each variable has one bit: 0x1 start date, 0x2 end date, 0x4 handler and 0x8 transaction id.
     * 0x10 means a full rebind. Starting at -1 sets every bit, but the init block's invalidateAll
     * replaces this with 0x10 before the first bind.
     */
    var dirtyFlags = -1L

    // Two-way binding: pushes the typed transaction id back into the binding
    var transactionTextCallback: InverseBindingListener = object : InverseBindingListener {
        // Runs when the user edits transactionInput. It stores the typed text through
        // setTransactionId, which sets bit 0x8, so the next executeBindings sees a changed
        // transaction id.
        override fun onChange() {
            val callbackValue = TextViewBindingAdapter.getTextString(transactionInput)
            val binding: SellerTransactionFilterBinding? = this@SellerTransactionFilterBinding
            if (binding != null) {
                binding.setTransactionId(callbackValue)
            }
        }
    }

    /**
     * The second constructor argument comes back as sourceId in onClick. Id 1 clears all filters,
     * 6 hides the keyboard and reloads, 4 opens the from-date picker, 5 opens the to-date picker,
     * 2 and 3 toggle sections, and 7 runs the search.
     */
    val clearSearchListener = BindingClickListener(this, 1)

    val clearTransactionListener = BindingClickListener(this, 6)

    val datePickerListener = BindingClickListener(this, 4)

    val fromDateListener = BindingClickListener(this, 5)

    val fromDateToggleListener = BindingClickListener(this, 2)

    /**
     * These two views are not exposed by TransactionFormBinding, so they are taken from array
     * slots 1 and 2 here.
     */
    val buttonLayout = os[1] as LinearLayoutCompat

    val headerLabel = os[2] as AppCompatTextView

    val searchListener = BindingClickListener(this, 7)

    val toDateToggleListener = BindingClickListener(this, 3)

    /**
     * Maps 18 views under the root view, then hands the array to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, idViews))

    /**
     * Clears the tags used to locate views during mapping and stores this binding on the root view
     * under R.id.dataBinding. It then schedules a full first bind, which attaches the listeners.
     */
    init {
        actionButton.setTag(null)
        titleText.setTag(null)
        firstInput.setTag(null)
        firstContainer.setTag(null)
        buttonLayout.setTag(null)
        headerLabel.setTag(null)
        subtitleText.setTag(null)
        applyButton.setTag(null)
        secondInput.setTag(null)
        footerText.setTag(null)
        transactionInput.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit, notify with its
     * property id and request a rebind. The property ids 32, 36, 101 and 102 must match the ids in
     * setVariable.
     */
    override fun setStartDate(value: String?) {
        this.startDate = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    /**
     * Bit 0x4 drives no view update in executeBindings. The handler is only read when a click
     * arrives.
     */
    override fun setHandler(value: TransactionFormHandler?) {
        this.handler = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    override fun setEndDate(value: String?) {
        this.endDate = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(101)
        super.requestRebind()
    }

    override fun setTransactionId(value: String?) {
        this.transactionId = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(102)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun onClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            // Sets the activity's searchType to 1 and empties the id and both dates on the
            // fragment's binding, then notifies the filter listener. It does not reload the list
            // itself. The fragment's context must be a SellerTransactionsListActivity, or the cast
            // throws.
            1 -> {
                handler?.let {
                    (it.fragment.context as SellerTransactionsListActivity).searchType = 1

                    it.fragment.contentViewBinding().setTransactionId("")

                    it.fragment.contentViewBinding().setStartDate("")

                    it.fragment.contentViewBinding().setEndDate("")

                    it.fragment.filterListener?.onFilterChanged()
                }
            }
            // Toggles secondContainer and swaps subtitleText's end arrow: down when collapsed, up
            // when expanded. Only expanding posts ScrollOffsetRunnable4 with the handler to the
            // main looper, where it runs 200 ms later.
            2 -> {
                handler?.let {
                    if (it.fragment.contentViewBinding().secondContainer.visibility == View.VISIBLE) {

                        it.fragment.contentViewBinding().secondContainer.visibility = View.GONE

                        it.fragment.contentViewBinding().subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(it.fragment.requireContext(), R.drawable.ic_down_arrow_grey_wrapper), null)

                    } else {

                        it.fragment.contentViewBinding().secondContainer.visibility = View.VISIBLE

                        it.fragment.contentViewBinding().subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(it.fragment.requireContext(), R.drawable.ic_up_arrow_grey_wrapper), null)

                        Handler(Looper.getMainLooper()).postDelayed(ScrollOffsetRunnable4(it), 200L)
                    }
                }
            }
            // Works like case 2, but for thirdContainer, footerText and ScrollOffsetRunnable8.
            3 -> {
                handler?.let {
                    if (it.fragment.contentViewBinding().thirdContainer.visibility == View.VISIBLE) {

                        it.fragment.contentViewBinding().thirdContainer.visibility = View.GONE

                        it.fragment.contentViewBinding().footerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(it.fragment.requireContext(), R.drawable.ic_down_arrow_grey_wrapper), null)

                    } else {

                        it.fragment.contentViewBinding().thirdContainer.visibility = View.VISIBLE

                        it.fragment.contentViewBinding().footerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(it.fragment.requireContext(), R.drawable.ic_up_arrow_grey_wrapper), null)

                        Handler(Looper.getMainLooper()).postDelayed(ScrollOffsetRunnable8(it), 200L)
                    }
                }
            }
            // Opens the from-date picker with arguments 3 and a minimum of 0L. The dialog is shown
            // through the activity's supportFragmentManager, tagged with its class name.
            4 -> {
                handler?.let {
                    OrderDatePickerDialog.newInstance(it, "", 3, 0L).show((it.fragment.context as BaseActivity).supportFragmentManager, OrderDatePickerDialog::class.java.simpleName)
                }
            }
            // The to-date picker opens only once a start date exists; an empty or null start date
            // shows a toast instead. The start date is parsed as MM/dd/yy in the default locale,
            // so "03/15/24" gives the epoch millis of that day's midnight in the default time
            // zone. That value is passed as the minimum with argument 4. If parsing fails, minDate
            // stays 0L and the picker still opens.
            5 -> {
                val startDateValue = startDate
                handler?.let {
                    val fromDateData: String = startDateValue ?: ""
                    if (fromDateData.length > 0) {
                        var minDate: Long = 0L
                        try {
                            minDate = (SimpleDateFormat("MM/dd/yy", Locale.getDefault()).parse(fromDateData) as Date).time
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        OrderDatePickerDialog.newInstance(it, "", 4, minDate).show((it.fragment.context as BaseActivity).supportFragmentManager, OrderDatePickerDialog::class.java.simpleName)
                    } else {
                        Toast.makeText(it.fragment.context, it.fragment.requireContext().getString(R.string.please_select_from_date), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Hides the keyboard and reloads the list without copying any filter values into the
            // activity.
            6 -> {
                handler?.let {
                    UiUtils.UiHelper.hideKeyboardFromView(it.fragment.contentViewBinding().transactionInput)
                    it.fragment.reloadList()
                }
            }
            // Copies the fragment binding's id and dates into the activity, hides the keyboard,
            // reloads and then notifies the filter listener. All three values must be non-null
            // here, or !! throws a NullPointerException.
            7 -> {
                handler?.let {
                    (it.fragment.context as SellerTransactionsListActivity).searchType = 1

                    (it.fragment.context as SellerTransactionsListActivity).keyword = it.fragment.contentViewBinding().transactionId!!

                    (it.fragment.context as SellerTransactionsListActivity).startDate = it.fragment.contentViewBinding().startDate!!

                    (it.fragment.context as SellerTransactionsListActivity).endDate = it.fragment.contentViewBinding().endDate!!

                    UiUtils.UiHelper.hideKeyboardFromView(it.fragment.contentViewBinding().transactionInput)

                    it.fragment.reloadList()

                    it.fragment.filterListener?.onFilterChanged()
                }
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlagsLocal: Long
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // this pass sets fresh bits, which lead to another pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }

        val startDateValue = startDate
        val endDateValue = endDate
        val transactionIdValue = transactionId
        // This block runs only on a full invalidation. It attaches the click listeners and the
        // text watcher, applies styles and sets firstContainer's height to UiUtils.SCREEN_HEIGHT.
        if ((dirtyFlagsLocal and 0x10L) != 0L) {
            actionButton.setOnClickListener(clearTransactionListener)
            titleText.setOnClickListener(clearSearchListener)
            firstInput.setOnClickListener(datePickerListener)
            BindingAdapters.setHeight(firstContainer, UiUtils.SCREEN_HEIGHT)
            BindingAdapters.applyStyle(buttonLayout, 6)
            BindingAdapters.applyStyle(headerLabel, 5)
            subtitleText.setOnClickListener(fromDateToggleListener)
            BindingAdapters.applyStyle(applyButton, 0)
            applyButton.setOnClickListener(searchListener)
            secondInput.setOnClickListener(fromDateListener)
            footerText.setOnClickListener(toDateToggleListener)
            TextViewBindingAdapter.setTextWatcher(transactionInput, null, null, null, transactionTextCallback)
        }
        // Each text mask combines its own bit with 0x10. For example, after only setStartDate the
        // flags are 0x1: 0x1 and 0x11 is non-zero, so firstInput is updated. 0x1 and 0x10 is zero,
        // so the listener block is skipped.
        if ((dirtyFlagsLocal and 0x11L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, startDateValue)
        }
        if ((dirtyFlagsLocal and 0x12L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, endDateValue)
        }
        if ((dirtyFlagsLocal and 0x18L) != 0L) {
            TextViewBindingAdapter.setText(transactionInput, transactionIdValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit, including the handler's 0x4, counts as pending.
            return dirtyFlags != 0L
        }
    }

    /**
     * Assigns rather than ORs, which drops other pending bits. Nothing is lost, because 0x10
     * passes every text mask in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Routes a generic variable id to its typed setter. It returns false for ids this layout does
     * not declare, and a value of the wrong type throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            32 -> setStartDate(variable as String?)
            36 -> setHandler(variable as TransactionFormHandler?)
            101 -> setEndDate(variable as String?)
            102 -> setTransactionId(variable as String?)
            else -> return false
        }
        return true
    }
}
