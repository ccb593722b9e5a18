/*
 * Binds an address-style form to an AttributeOptionItem in both directions. executeBindings pushes
 * the model's admin, store, position and isDefault into three text fields and a checkbox, and
 * shows a required-field error on the input layout when the model's valid is false. Four
 * InverseBindingListeners write user edits back into the same model properties. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits under the lock and updates just the views the set bits cover. A
 * click on the confirm button opens a non-cancelable removal confirmation dialog when an
 * actionHandler is set.
 */
package app.databinding2

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.util.AlertDialogHelper
import app.ui.click.BindingClickListener
import app.seller.handlers.AddressPresenter
import app.seller.handlers.AttributeRemoveListener
import app.seller.handlers.CancelDialogListener
import app.seller.models.AttributeOptionItem
import app.util.DismissDialogClickListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * The os array holds the seven mapped views: slot 0 is the card, slot 1 the confirm button and
 * slot 2 the input layout (both handed to the superclass), slots 3 to 5 the text fields and slot 6
 * the checkbox.
 */
class AddressFormBinding private constructor(
    d: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : InputConfirmBinding(
    d,
    view,
    1,
    os[2] as TextInputLayout?,
    os[1] as Button?
), BindingClickListener.ClickHandler2 {

    /**
     * Lets mapBindings collect the seven views of the layout, with no include layouts and no
     * view-id map, and passes the resulting array to the primary constructor.
     */
    constructor(d: DataBindingComponent?, view: View) : this(
        d,
        view,
        ViewDataBinding.mapBindings(d, view, 7, null, null)
    )

    // Bit 0x8 requests a full rebind; 0x1 and 0x4 follow formModel, 0x2 the actionHandler
    var mDirtyFlags: Long = -1
    /**
     * Root card of the layout, taken from os slot 0; init clears its tag and no binding step
     * touches it afterwards.
     */
    val mCardView: MaterialCardView
    lateinit var mLine1Field: TextInputEditText
    /**
     * Routes confirm-button clicks to onClick with source id 1; it is attached only during the
     * full rebind (bit 0x8).
     */
    val mRemoveClickListener: View.OnClickListener
    lateinit var mLine2Field: TextInputEditText
    lateinit var mCityField: TextInputEditText
    lateinit var mDefaultCheckbox: MaterialCheckBox
    /**
     * Reads the first field's text into formModel.admin, and an edit is dropped while formModel is
     * null; the other listeners pair the second field with store, the city field with position and
     * the checkbox with isDefault in the same way.
     */
    val mLine1FieldandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
            override fun onChange() {
                val line1 = TextViewBindingAdapter.getTextString(mLine1Field)
                formModel?.admin = line1
            }
        }
    val mLine2FieldandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
            override fun onChange() {
                val line2 = TextViewBindingAdapter.getTextString(mLine2Field)
                formModel?.store = line2
            }
        }
    val mCityFieldandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
            override fun onChange() {
                val city = TextViewBindingAdapter.getTextString(mCityField)
                formModel?.position = city
            }
        }
    /**
     * Unlike the text watchers, this one is hooked up through
     * CompoundButtonBindingAdapter.setListeners, with no plain change listener alongside it.
     */
    val mDefaultCheckboxandroidCheckedAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val isChecked = mDefaultCheckbox.isChecked
                formModel?.isDefault = isChecked
            }
        }

    /**
     * Registers the model in observable slot 0 so its property changes reach onFieldChange, then
     * sets bit 0x1, which makes the next executeBindings refresh both the error state and all four
     * input views; 16 is the same id setVariable accepts.
     */
    override fun setFormModel(formModel: AttributeOptionItem?) {
        updateRegistration(0, formModel)
        this.formModel = formModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * executeBindings never reads the handler; bit 0x2 matches none of its masks (0xd, 0x9, 0x8),
     * so this only schedules a rebind, and onClick reads the field at click time.
     */
    override fun setActionHandler(actionHandler: AddressPresenter?) {
        this.actionHandler = actionHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Requires a non-null actionHandler and a clicked view whose context is a BaseActivity, and
     * builds the removal dialog's title, message and button texts from string resources.
     */
    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        val presenter = actionHandler
        val presenterJavaLangBooleanFalse = false
        if (presenter != null) {
            val activity: BaseActivity = callbackArg_0!!.context as BaseActivity
            val message: String? =
                callbackArg_0.context.getString(R.string.remove_item)
            val positiveButtonDescription: String? =
                callbackArg_0.context.getString(R.string.are_you_sure)
            val positiveButtonText: String? =
                callbackArg_0.context.getString(R.string.yes_remove_it)
            val positiveButtonListener: DialogInterface.OnClickListener? =
                AttributeRemoveListener(callbackArg_0)
            val negativeButtonText: String? = callbackArg_0.context.getString(R.string.cancel)
            val negativeButtonListener: DialogInterface.OnClickListener? =
                CancelDialogListener.instance
            if (message != null && positiveButtonDescription != null) {
                // The dialog is built only when the activity has no custom dialog or that dialog
                // is not showing, so repeated taps do not stack dialogs.
                if (!(activity.mCustomDialog != null && AlertDialogHelper.isCustomDialogShowing(activity))) {
                    val builder: AlertDialog.Builder =
                        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    builder.setTitle(message)
                    builder.setMessage(positiveButtonDescription)
                    // presenterJavaLangBooleanFalse is false, so the dialog cannot be dismissed
                    // with back or an outside touch; it closes through its buttons.
                    builder.setCancelable(presenterJavaLangBooleanFalse)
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
                    // The dialog is created through AlertDialogHelper with the activity, and a
                    // null result means nothing is shown.
                    val dialog = AlertDialogHelper.createCustomDialog(builder, activity)
                    dialog?.show()
                }
            }
        }
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, then works only from the local copy, so
     * bits set during the pass wait for the next rebind. Example: after a change reported with
     * field id 106 the copy is 0x4. 0x4 and 0xd is nonzero, so the error is recomputed, but 0x4
     * and 0x9 is zero, so the text fields and checkbox keep their contents.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        var line2: String? = null
        var formModelInCheckError = false
        var line1: String? = null
        var city: String? = null
        var isDefault = false
        var checkError = false
        var error: String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // formModel is read once into a local, so the whole pass uses one model.
        val saveFormModel: AttributeOptionItem? = formModel
        val dirtyFlagsFinal13: Long = dirtyFlags and 0xd
        if (dirtyFlagsFinal13 != 0L) {
            // Model values are copied only on a model swap or a full rebind. With a null model
            // they stay null and false, and the views are set from those defaults.
            if (dirtyFlags and 0x9 != 0L && saveFormModel != null) {
                line2 = saveFormModel.store
                city = saveFormModel.position
                isDefault = saveFormModel.isDefault
                line1 = saveFormModel.admin
            }

            // A null model counts as not valid, so the required-field message shows until a valid
            // model is bound.
            formModelInCheckError = saveFormModel?.valid ?: false
            if (dirtyFlagsFinal13 != 0L) {
                dirtyFlags = if (formModelInCheckError) {
                    dirtyFlags or 0x20
                } else {
                    dirtyFlags or 0x10
                }
            }

            // When the model is valid, the error text is empty and error display is turned off;
            // otherwise the required-field message is set and enabled through checkError.
            error = if (formModelInCheckError) "" else inputLayout.resources
                .getString(R.string.msg_this_is_a_required_field)
            checkError = !formModelInCheckError
        }

        if (dirtyFlags and 0xd != 0L) {
            inputLayout.setError(error)
            inputLayout.setErrorEnabled(checkError)
        }
        if (dirtyFlags and 0x9 != 0L) {
            TextViewBindingAdapter.setText(mLine1Field, line1)
            TextViewBindingAdapter.setText(mLine2Field, line2)
            TextViewBindingAdapter.setText(mCityField, city)
            CompoundButtonBindingAdapter.setChecked(mDefaultCheckbox, isDefault)
        }
        // Watchers and the confirm click are attached only on the full rebind set up by
        // invalidateAll, since the listener fields are vals that never change.
        if (dirtyFlags and 0x8 != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                mLine1Field,
                null,
                null,
                null,
                mLine1FieldandroidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                mLine2Field,
                null,
                null,
                null,
                mLine2FieldandroidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                mCityField,
                null,
                null,
                null,
                mCityFieldandroidTextAttrChanged
            )
            CompoundButtonBindingAdapter.setListeners(
                mDefaultCheckbox,
                null,
                mDefaultCheckboxandroidCheckedAttrChanged
            )
            this.confirmButton.setOnClickListener(this.mRemoveClickListener)
        }
    }

    /**
     * Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return this.mDirtyFlags != 0L }
    }

    /**
     * Replaces every bit with 0x8; because 0x8 falls inside all three masks in executeBindings,
     * one pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8 }
        requestRebind()
    }

    /**
     * Local field 0 is formModel, registered in setFormModel; other ids are not observed.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeFormModel(
                `object` as AttributeOptionItem?,
                fieldId
            )
            else -> return false
        }
    }

    /**
     * Field id 0 signals a change of the whole object and sets 0x1, which refreshes the inputs and
     * the error. Id 106 sets only 0x4, which refreshes just the error state. Any other property
     * change returns false and schedules nothing.
     */
    private fun onChangeFormModel(
        formModel: AttributeOptionItem?,
        fieldId: Int
    ): Boolean {
        var objectInvalidated = true
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return objectInvalidated
        } else if (fieldId == 106) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return objectInvalidated
        }
        return false
    }

    /**
     * Accepts 16 for formModel and 36 for actionHandler and returns true; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setFormModel(variable as AttributeOptionItem?)
            36 -> setActionHandler(variable as AddressPresenter?)
            else -> return false
        }
        return true
    }

    /**
     * Runs after the property initializers above it, so the inverse listeners already exist. It
     * pulls views out of os, clears their tags and stores this binding on the root under
     * R.id.dataBinding, then invalidateAll replaces the initial -1 with 0x8 and schedules the
     * first full bind.
     */
    init {
        this.inputLayout.setTag(null as Any?)
        mCardView = os[0] as MaterialCardView
        this.mCardView.setTag(null as Any?)
        mLine1Field = os[3] as TextInputEditText
        this.mLine1Field.setTag(null as Any?)
        mLine2Field = os[4] as TextInputEditText
        this.mLine2Field.setTag(null as Any?)
        mCityField = os[5] as TextInputEditText
        this.mCityField.setTag(null as Any?)
        mDefaultCheckbox = os[6] as MaterialCheckBox
        this.mDefaultCheckbox.setTag(null as Any?)
        this.confirmButton.setTag(null as Any?)
        view.setTag(R.id.dataBinding, this as Any?)
        mRemoveClickListener = BindingClickListener(this, 1)
        invalidateAll()
    }
}
