/*
 * Fetches the store's advanced-search form and builds its inputs at run time inside the binding's
 * container. refresh turns the binding's enabled flag on, sends the request and turns the flag off
 * when the answer or the error arrives. A successful answer goes to showForm, which clears the
 * container and then adds a label plus the matching inputs for each field in fieldList order. The
 * editText and range helpers create the tagged views that the search button later looks up. A
 * refused answer, or a failed call, opens a retry dialog whose listeners depend on the case.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.text.InputType
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.checkout.AdvancedSearchPresenter
import app.databinding.AdvancedSearchBinding
import app.listeners.AdvancedSearchDateListener
import app.listeners.AdvancedSearchDatePickerListener
import app.listeners.AdvancedSearchDatePickerOpener
import app.listeners.AdvancedSearchDismissListener
import app.listeners.AdvancedSearchFinishListener
import app.listeners.AdvancedSearchFinishListener2
import app.listeners.AdvancedSearchRefreshListener
import app.listeners.AdvancedSearchReloadListener
import app.listeners.AdvancedSearchReloadListener2
import app.listeners.AdvancedSearchScrollListener
import app.listeners.DateSetUpdater
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.google.android.material.textfield.TextInputEditText
import com.indiahandmade.R
import com.lorvilia.mobikul.models.catalog.AdvancedSearchFormModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * The store's advanced-search form: a field per attribute (text, a price or date range, options to tick), tagged as
 * the binding's search button reads them ("inputType/N", "priceFrom"/"priceTo", "dateFrom"/"dateTo", "inputType/N/check/M").
 */
class AdvancedSearchActivity : BaseActivity() {
    /**
     * Assigned in onCreate. refresh, showForm and the listeners built with this activity read it
     * afterwards.
     */
    lateinit var binding: AdvancedSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advanced_search)
        title = getString(R.string.activity_title_advanced_search)
        binding.setViewModel(AdvancedSearchPresenter(this))
        // The scroll listener gets this activity, so it reaches the binding through the public
        // field.
        binding.scrollView.setOnScrollChangeListener(AdvancedSearchScrollListener(this))
        refresh()
    }

    fun refresh() {
        // Turned on for the length of the request and off in both onNext and onError, whatever the
        // outcome.
        binding.setEnabled(true)
        ApiClient.getClient().create(ApiDetails::class.java).getAdvancedSearchFormData(LocaleUtils.getStoreId(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<AdvancedSearchFormModel>(this, false) {
                    override fun onNext(t: AdvancedSearchFormModel) {
                        super.onNext(t)
                        binding.setEnabled(false)
                        if (t.success) showForm(t) else showRetryDialog(t.message, AdvancedSearchReloadListener(this@AdvancedSearchActivity), AdvancedSearchFinishListener(this@AdvancedSearchActivity))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setEnabled(false)
                        val message = ErrorMessages.getErrorMessage(this@AdvancedSearchActivity, e)
                        // The error dialog gets one pair of retry and close listeners when a
                        // network is available and another pair when it is not. The message comes
                        // from ErrorMessages in both cases.
                        if (ErrorMessages.isNetworkAvailable(this@AdvancedSearchActivity)) {
                            showRetryDialog(message, AdvancedSearchRefreshListener(this@AdvancedSearchActivity), AdvancedSearchDismissListener(this@AdvancedSearchActivity))
                        } else {
                            showRetryDialog(message, AdvancedSearchReloadListener2(this@AdvancedSearchActivity), AdvancedSearchFinishListener2(this@AdvancedSearchActivity))
                        }
                    }
                })
    }

    private fun showForm(formModel: AdvancedSearchFormModel) {
        binding.setFormModel(formModel)
        // Clearing first means a second successful load rebuilds the form instead of stacking a
        // copy under the old one.
        binding.containerLayout.removeAllViews()
        // The index is the field's position in fieldList. The third field, for example, gets the
        // tag "inputType/2".
        formModel.fieldList.forEachIndexed { index, field ->
            val label = AppCompatTextView(this)
            label.text = field.label
            // A field whose inputType matches none of these four cases adds nothing, not even its
            // label.
            when (field.inputType) {
                "string" -> {
                    binding.containerLayout.addView(label)
                    // A plain text field takes the field's label as its hint and the field's own
                    // tag.
                    binding.containerLayout.addView(editText("inputType/$index", field.label, InputType.TYPE_CLASS_TEXT))
                }
                "price" -> {
                    binding.containerLayout.addView(label)
                    // The two halves share the tags "priceFrom" and "priceTo" within their row.
                    // The row itself carries the field's index tag, so a price field is read by
                    // finding the row first and then its halves.
                    binding.containerLayout.addView(range("inputType/$index",
                            editText("priceFrom", getString(R.string.from), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
                            editText("priceTo", getString(R.string.to), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)))
                }
                "date" -> {
                    // TYPE_NULL, together with turning focus off below, keeps the keyboard from
                    // opening. A tap on either field goes to its click listener instead.
                    val fromText = editText("dateFrom", getString(R.string.from), InputType.TYPE_NULL)
                    val toText = editText("dateTo", getString(R.string.to), InputType.TYPE_NULL)
                    // Each date field gets its own pair of Calendar instances, both starting at
                    // the current moment. The picker listeners share one with the text field they
                    // update, so each end of the range remembers its own date.
                    val fromCalendar = Calendar.getInstance()
                    val toCalendar = Calendar.getInstance()
                    fromText.isFocusable = false
                    toText.isFocusable = false
                    fromText.setOnClickListener(AdvancedSearchDatePickerListener(this, DateSetUpdater(fromCalendar, fromText), fromCalendar))
                    toText.setOnClickListener(AdvancedSearchDatePickerOpener(this, AdvancedSearchDateListener(toCalendar, toText), toCalendar))
                    binding.containerLayout.addView(label)
                    binding.containerLayout.addView(range("inputType/$index", fromText, toText))
                }
                "select" -> {
                    binding.containerLayout.addView(label)
                    // Each option becomes its own checkbox directly in the container, not inside a
                    // row. For example, option 1 of field 2 is tagged "inputType/2/check/1".
                    field.options.forEachIndexed { optionIndex, option ->
                        val checkBox = CheckBox(this)
                        checkBox.tag = "inputType/$index/check/$optionIndex"
                        checkBox.text = option.label
                        binding.containerLayout.addView(checkBox)
                    }
                }
            }
        }
    }

    /**
     * Builds one input with the given tag, hint and inputType flags. showForm combines these
     * flags, for example TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL for prices.
     */
    private fun editText(tag: String, hint: String, inputType: Int): TextInputEditText {
        val editText = TextInputEditText(this)
        editText.tag = tag
        editText.hint = hint
        editText.inputType = inputType
        return editText
    }

    /**
     * Puts the two inputs side by side in a horizontal LinearLayout, its default orientation. Each
     * input has width 0 and weight 1, so each takes half the row.
     */
    private fun range(tag: String, from: TextInputEditText, to: TextInputEditText): LinearLayout {
        val layout = LinearLayout(this)
        layout.tag = tag
        layout.addView(from, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        layout.addView(to, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        return layout
    }
}
