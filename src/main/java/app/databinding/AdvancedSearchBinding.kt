/*
 * Binds an advanced-search screen to an AdvancedSearchFormModel, an AdvancedSearchPresenter and a
 * nullable enabled flag, and turns the search button's click into a catalog search. Setters set
 * dirty bits and request a rebind. The form model is also observed, so its change notifications
 * set the same bit through onFieldChange. executeBindings shows or hides the progress bar and the
 * scroll and card views from those bits. onClick reads each dynamic input in the field container
 * by its tag, writes one JSON entry per field index into the presenter's params, and either opens
 * CatalogActivity with that JSON or shows an alert.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.click.BindingClickListener
import app.checkout.AdvancedSearchPresenter
import app.util.BindingAdapters
import app.util.DialogHelper
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.models.catalog.AdvancedSearchFormModel
import org.json.JSONObject

/**
 * The superclass receives slot 5 as the field container, slot 1 as scrollView and slot 2 as
 * cardView. The remaining slots are read in init.
 */
class AdvancedSearchBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : AdvancedSearchFormBinding(component, view, 1, os[5] as LinearLayoutCompat, os[1] as NestedScrollView, os[2] as MaterialCardView),
    BindingClickListener.ClickHandler2 {
    /**
     * Bit 1 marks the form model, 2 the enabled flag, 4 the view model and 8 a full rebind. They
     * are read and written only under synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mRoot: RelativeLayout
    @JvmField
    val mSearchButton: AppCompatTextView
    @JvmField
    val mProgressBar: ProgressBar
    @JvmField
    val mClickCallback: View.OnClickListener

    /**
     * Six slots are mapped, and sViewsWithIds places the view with id
     * advance_search_field_container in slot 5.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds))

    init {
        mRoot = os[0] as RelativeLayout
        mRoot.setTag(null)
        mSearchButton = os[3] as AppCompatTextView
        mSearchButton.setTag(null)
        mProgressBar = os[4] as ProgressBar
        mProgressBar.setTag(null)
        // scrollView and cardView come from the superclass, so their tags are cleared here
        // alongside this class's own views.
        scrollView.setTag(null)
        cardView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // This is the single listener, with id 1. onClick ignores the id because the search button
        // is its only source.
        mClickCallback = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun setFormModel(formModel: AdvancedSearchFormModel?) {
        // This registers the model as local field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, formModel)
        this.formModel = formModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * No mask in executeBindings includes bit 4. The presenter is read only when onClick runs.
     */
    override fun setViewModel(viewModel: AdvancedSearchPresenter?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * A null flag unboxes to false in executeBindings, so it hides the progress bar just as false
     * does.
     */
    override fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    public override fun executeBindings() {
        // Snapshot and clear happen together under the lock, so bits set by a later setter trigger
        // a fresh pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val enabled = this.enabled
        val formModel = this.formModel
        val formVisibility: Int
        val progressVisibility: Int
        // Mask 10 is the enabled bit plus the full-rebind bit. For example, setEnabled(true)
        // leaves the flags at 2; 10 and 2 is 2, and the progress bar becomes VISIBLE (0). False or
        // null gives GONE (8).
        if ((10L and dirtyFlags) != 0L) {
            val enabledUnboxed = ViewDataBinding.safeUnbox(enabled)
            if ((10L and dirtyFlags) != 0L) {
                if (enabledUnboxed) {
                    dirtyFlags = dirtyFlags or 128L
                } else {
                    dirtyFlags = dirtyFlags or 64L
                }
            }
            progressVisibility = if (enabledUnboxed) 0 else 8
        } else {
            progressVisibility = 0
        }
        // Mask 9 is the form-model bit plus the full-rebind bit. The scroll and card views stay
        // GONE (8) until a non-null form model is set.
        if ((9L and dirtyFlags) != 0L) {
            val hasFormModel = formModel != null
            if ((9L and dirtyFlags) != 0L) {
                if (hasFormModel) {
                    dirtyFlags = dirtyFlags or 32L
                } else {
                    dirtyFlags = dirtyFlags or 16L
                }
            }
            formVisibility = if (hasFormModel) 0 else 8
        } else {
            formVisibility = 0
        }
        // Only a full rebind styles the button and attaches the click listener.
        if ((8L and dirtyFlags) != 0L) {
            BindingAdapters.applyStyle(mSearchButton, 0)
            mSearchButton.setOnClickListener(mClickCallback)
        }
        if ((10L and dirtyFlags) != 0L) {
            mProgressBar.setVisibility(progressVisibility)
        }
        if ((9L and dirtyFlags) != 0L) {
            scrollView.setVisibility(formVisibility)
            cardView.setVisibility(formVisibility)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Bit 8 alone is enough because masks 8, 9 and 10 all include it, so one pass refreshes every
     * view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFormModel(`object` as AdvancedSearchFormModel?, fieldId)
        }
        return false
    }

    private fun onChangeFormModel(formModel: AdvancedSearchFormModel?, fieldId: Int): Boolean {
        // fieldId 0 is the all-properties notification and sets the form-model bit. A change to a
        // single named property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * params is replaced on each click, so entries from an earlier search do not carry over. Each
     * field writes its entry under its list index as a string key.
     */
    override fun onClick(sourceId: Int, view: View) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.params = JSONObject()
            // The search only starts when at least one field has been filled in.
            var anySelected = false
            // Each input is found by a tag built from the field's index, so the container must
            // hold a view with that tag and the expected type. Button and yesno fields add no
            // entry.
            viewModel.activity.binding.formModel!!.fieldList.forEachIndexed { index, field ->
                when (field.inputType) {
                    "button" -> {
                    }
                    "select" -> {
                        val fieldParams = JSONObject()
                        val optionValues = JSONObject()
                        val optionCount = field.options.size
                        // Every option is written, checked ones as "true" and the rest as "false".
                        // One checked option is enough to allow the search.
                        for (optionIndex in 0 until optionCount) {
                            val checkBox = viewModel.activity.binding.containerLayout
                                .findViewWithTag<View>(
                                    "inputType/" + index + "/check/" + optionIndex
                                ) as CheckBox
                            if (checkBox.isChecked) {
                                optionValues.put(field.options[optionIndex].value, "true")
                                anySelected = true
                            } else {
                                optionValues.put(field.options[optionIndex].value, "false")
                            }
                        }
                        fieldParams.put("code", field.attributeCode)
                        fieldParams.put("inputType", "select")
                        fieldParams.put("value", optionValues)
                        viewModel.params.put("" + index, fieldParams)
                    }
                    "string" -> {
                        val editText = viewModel.activity.binding.containerLayout
                            .findViewWithTag<View>("inputType/" + index) as TextInputEditText
                        // Whitespace-only text does not count toward allowing the search, but the
                        // stored value is the untrimmed text.
                        if (editText.text.toString().trim { it <= ' ' } != "") {
                            anySelected = true
                        }
                        val fieldParams = JSONObject()
                        fieldParams.put("code", field.attributeCode)
                        fieldParams.put("value", editText.text.toString())
                        fieldParams.put("inputType", "string")
                        viewModel.params.put(index.toString(), fieldParams)
                    }
                    "date" -> {
                        val linearLayout = viewModel.activity.binding.containerLayout
                            .findViewWithTag<View>("inputType/" + index) as LinearLayout
                        val fromText = linearLayout.findViewWithTag<View>("dateFrom") as TextInputEditText
                        val toText = linearLayout.findViewWithTag<View>("dateTo") as TextInputEditText
                        // A date range counts only when both ends are non-blank. A range with one
                        // filled end is still sent, trimmed, but does not allow the search.
                        if (fromText.text.toString().trim { it <= ' ' } != "") {
                            if (toText.text.toString().trim { it <= ' ' } != "") {
                                anySelected = true
                            }
                        }
                        val fieldParams = JSONObject()
                        fieldParams.put("code", field.attributeCode)
                        fieldParams.put("inputType", "date")
                        val range = JSONObject()
                        range.put("from", fromText.text.toString().trim { it <= ' ' })
                        range.put("to", toText.text.toString().trim { it <= ' ' })
                        fieldParams.put("value", range)
                        viewModel.params.put(index.toString(), fieldParams)
                    }
                    "price" -> {
                        val linearLayout = viewModel.activity.binding.containerLayout
                            .findViewWithTag<View>("inputType/" + index) as LinearLayout
                        val fromText = linearLayout.findViewWithTag<View>("priceFrom") as TextInputEditText
                        val toText = linearLayout.findViewWithTag<View>("priceTo") as TextInputEditText
                        // Price uses the same rule as the date range: both ends must be non-blank
                        // to count, and both are stored trimmed.
                        if (fromText.text.toString().trim { it <= ' ' } != "") {
                            if (toText.text.toString().trim { it <= ' ' } != "") {
                                anySelected = true
                            }
                        }
                        val fieldParams = JSONObject()
                        fieldParams.put("code", field.attributeCode)
                        fieldParams.put("inputType", "price")
                        val range = JSONObject()
                        range.put("from", fromText.text.toString().trim { it <= ' ' })
                        range.put("to", toText.text.toString().trim { it <= ' ' })
                        fieldParams.put("value", range)
                        viewModel.params.put(index.toString(), fieldParams)
                    }
                    "yesno" -> {
                    }
                }
            }
            // For example, a string field holding only spaces plus a select whose second option is
            // checked gives params {"0":{code,value:"
            // ",inputType:"string"},"1":{code,inputType:"select",value:{first:"false",second:"true"}}}.
            // The search starts because of the checkbox.
            if (anySelected) {
                val intent = Intent(viewModel.activity, CatalogActivity::class.java)
                intent.putExtra("catalogType", "advSearch")
                intent.putExtra(
                    "catalogTitle",
                    viewModel.activity.getResources()
                        .getString(R.string.activity_title_advanced_search)
                )
                // The whole params JSON travels as a string in the catalogId extra, alongside
                // catalogType advSearch.
                intent.putExtra("catalogId", viewModel.params.toString())
                viewModel.activity.startActivity(intent)
            } else {
                // No activity starts on this path; the alert is shown, and params still holds the
                // entries built above.
                DialogHelper.showAlertDialog(
                    viewModel.activity,
                    viewModel.activity.getString(R.string.advance_search_nothing_selected),
                    viewModel.activity.getString(R.string.advance_search_please_select_one_option_message),
                    true,
                    viewModel.activity.getString(R.string.ok),
                    null
                )
            }
        }
    }

    /**
     * Maps a layout view id to its slot in the mapBindings array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.advance_search_field_container, 5)
        }
    }

    /**
     * Ids 16, 36 and 54 route to their setters, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setFormModel(variable as AdvancedSearchFormModel?)
            36 -> setViewModel(variable as AdvancedSearchPresenter?)
            54 -> setEnabled(variable as Boolean?)
            else -> return false
        }
        return true
    }
}
