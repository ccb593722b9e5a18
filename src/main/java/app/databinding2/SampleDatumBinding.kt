/*
 * Binds one sample row of a seller product form. Setting the sample, handler or position marks a
 * dirty bit and requests a rebind, and executeBindings later copies only the changed sample fields
 * into the views. Edits in the spinner and the two text inputs flow back into the sample through
 * three inverse listeners. Taps on the details row, delete icon and upload button arrive in
 * onClick as ids 1, 2 and 3, and these act on the handler's activity. The dirty bits are always
 * read and written under synchronized(this), so a bit set while executeBindings takes its snapshot
 * is not lost.
 */
package app.databinding2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapters.SellerProductSamplesAdapter
import app.ui.click.BindingClickListener
import app.seller.handlers.CloseDialogListener
import app.seller.handlers.SampleActionPresenter
import app.seller.handlers.SampleDeleteConfirmListener
import app.util.DismissDialogClickListener
import app.util.BindingAdapters
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.FileData
import com.lorvilia.mobikulmp.models.seller.SampleDatum

open class SampleDatumBinding : SampleFormBinding, BindingClickListener.ClickHandler2 {

    /**
     * Writes the spinner's selected index back into sample.sampleTypeSelected and does nothing
     * while no sample is set. It is attached to the spinner only on a full rebind (bit 256).
     */
    var sampleTypeListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val selectedItemPosition = typeSpinner.selectedItemPosition
            val sample = sample
            if (sample != null) {
                sample.sampleTypeSelected = selectedItemPosition
            }
        }
    }
    /**
     * Copies valueInput's text into sample.sampleUrl on each text change. Nothing happens while
     * sample is null.
     */
    var sampleUrlListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val sampleUrl = TextViewBindingAdapter.getTextString(valueInput)
            val sample = sample
            if (sample != null) {
                sample.sampleUrl = sampleUrl
            }
        }
    }
    /**
     * Copies noteInput's text into sample.title, which is the same value that executeBindings
     * shows in both titleView and noteInput.
     */
    var titleListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val title = TextViewBindingAdapter.getTextString(noteInput)
            val sample = sample
            if (sample != null) {
                sample.title = title
            }
        }
    }

    /**
     * Bits: 1 fileSave changed, 2 sample replaced or all its properties changed, 4 position, 8
     * handler, 16 title, 32 isExpended, 64 sampleTypeSelected, 128 sampleType, 256 full rebind.
     * The constructor's invalidateAll replaces the initial -1 with 256.
     */
    var mDirtyFlags: Long = -1

    val uploadButton: AppCompatButton
    val titleView: AppCompatTextView
    val deleteImageView: ImageView
    val fileContainer: LinearLayoutCompat
    val deleteClickListener: View.OnClickListener
    val uploadClickListener: View.OnClickListener
    val expandClickListener: View.OnClickListener

    /**
     * Collects the layout's 13 views into an array, using tags plus sViewIdMap for title_til. The
     * private constructor casts each array slot to a fixed type, so a layout change that moves a
     * view makes that cast throw.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View)
            : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewIdMap))

    /**
     * The 2 passed to super is the number of observable registration slots: slot 0 for fileSave
     * and slot 1 for sample.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>)
            : super(bindingComponent, view, 2, os[4] as LinearLayoutCompat, os[1] as LinearLayoutCompat, os[0] as LinearLayoutCompat, os[10] as TextInputEditText, os[6] as AppCompatSpinner, os[8] as TextInputEditText, os[7] as TextInputLayout,
            os[5] as TextInputEditText, os[12] as TextInputLayout) {
        // Clears the binding tags the layout put on these views once they have been mapped.
        this.rowContainer.tag = null
        this.detailsRow.tag = null
        this.actionRow.tag = null
        this.uploadButton = os[11] as AppCompatButton
        this.uploadButton.tag = null
        this.titleView = os[2] as AppCompatTextView
        this.titleView.tag = null
        this.deleteImageView = os[3] as ImageView
        this.deleteImageView.tag = null
        this.fileContainer = os[9] as LinearLayoutCompat
        this.fileContainer.tag = null
        this.nameInput.tag = null
        this.typeSpinner.tag = null
        this.valueInput.tag = null
        this.valueLayout.tag = null
        this.noteInput.tag = null
        // Lets DataBindingUtil look up this binding from the root view.
        view.setTag(R.id.dataBinding, this)
        // These numbers are the sourceId values onClick switches on: 2 for delete, 3 for upload, 1
        // for expand.
        this.deleteClickListener = BindingClickListener(this, 2)
        this.uploadClickListener = BindingClickListener(this, 3)
        this.expandClickListener = BindingClickListener(this, 1)
        // Sets only bit 256, so the first executeBindings wires every listener and reads every
        // sample field.
        invalidateAll()
    }

    /**
     * Moves registration slot 1 to the new sample so its change notifications reach onFieldChange.
     * Bit 2 is part of every sample mask, so a new sample refreshes all of its views.
     */
    override fun setSample(sample: SampleDatum?) {
        updateRegistration(1, sample)
        this.sample = sample
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Bit 8 is in no executeBindings mask, so a new handler changes no view. onClick reads the
     * handler at the moment of the tap.
     */
    override fun setHandler(handler: SampleActionPresenter?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    /**
     * Bit 4 is in no executeBindings mask either. Only onClick uses the position, and it unwraps
     * it with !!, so a tap on a row with a handler but no position throws.
     */
    override fun setPosition(position: Int?) {
        this.position = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(63)
        super.requestRebind()
    }

    final override fun onClick(sourceId: Int, callbackArg_0: View?) {
        val handler = handler
        val position = position
        when (sourceId) {
            // Delete asks for confirmation in an AlertDialog stored on the activity. Its yes
            // button passes the position to SampleDeleteConfirmListener.
            2 -> {
                if (handler != null) {
                    val pos: Int = position!!
                    val activity = handler.activity
                    val title = activity.getString(R.string.warning_are_you_sure)
                    val message = handler.activity.getString(R.string.delete_warning)
                    val p1 = handler.activity.getString(R.string.yes)
                    val positiveListener = SampleDeleteConfirmListener(handler, pos)
                    val p3 = handler.activity.getString(R.string.close)
                    val negativeListener = CloseDialogListener.INSTANCE
                    if (title != null && message != null) {
                        // Only one dialog at a time: while the activity's last dialog is still
                        // showing, this tap does nothing.
                        if ((activity.mCustomDialog != null) && activity.mCustomDialog!!.isShowing) {
                            return
                        }
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        if (p1 != null) {
                            builder.setPositiveButton(p1, positiveListener)
                        } else {
                            // If the yes string is null, this falls back to an OK button that only
                            // dismisses the dialog.
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                        }
                        if (p3 != null) {
                            builder.setNegativeButton(p3, negativeListener)
                        }
                        // The dialog is kept on the activity so the showing check above sees it on
                        // the next tap.
                        activity.mCustomDialog = builder.create()
                        activity.mCustomDialog?.show()
                    }
                }
            }
            // Upload first records the row index and the "samples" kind on the activity, before
            // either branch runs. If read, write and camera permissions are all granted, it opens
            // a chooser for any MIME type. Otherwise it requests all three with code 1004 and
            // opens nothing.
            3 -> {
                if (handler != null) {
                    val pos: Int = position!!
                    handler.activity.apply {
                        currentIndex = pos
                        currentType = "samples"
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(handler.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(handler.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            handler.activity.startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), handler.activity.mediaTypeName), handler.activity.mediaType)
                        } else {
                            handler.activity.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1004)
                        }
                    }
                }
            }
            // Expand flips isExpended on the sample at pos in the activity's
            // SellerProductSamplesAdapter list. The row changes only when that sample reports
            // field 26, which sets bit 32 and reruns the rowContainer visibility.
            1 -> {
                if (handler != null) {
                    val pos: Int = position!!
                    // pos indexes the adapter's samples list, so a stale position reads another
                    // sample or throws IndexOutOfBoundsException.
                    val sampleDatum = (handler.activity.binding.optionsList.adapter as SellerProductSamplesAdapter).samples[pos]
                    sampleDatum.isExpended = !(handler.activity.binding.optionsList.adapter as SellerProductSamplesAdapter).samples[pos].isExpended
                }
            }
        }
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock, then reads the sample and
     * updates each view whose mask overlaps the copy. A bit set after the copy is taken is left
     * for a later pass.
     */
    override fun executeBindings() {
        var mDirtyFlagsLocal: Long
        synchronized(this) {
            mDirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        val sample = sample
        var sampleTitle: String? = null
        var sampleSampleUrl: String? = null
        var sampleFileSaveFile: String? = null
        var sampleIsExpendedVisibility = 0
        var sampleTypeIsFile = false
        var fileContainerVisibility = 0
        var valueLayoutVisibility = 0
        var sampleSampleTypeSelected = 0
        // 499 = 256+128+64+32+16+2+1, every bit that needs a sample read. A pass with only bit 4
        // or bit 8 set reads nothing.
        if ((mDirtyFlagsLocal and 499L) != 0L) {
            // 274 = 256+16+2, so the title is reread on a full rebind, on a new sample, or on a
            // title change.
            if ((mDirtyFlagsLocal and 274L) != 0L && sample != null) {
                sampleTitle = sample.title
            }
            // 258 = 256+2. sampleUrl has no change bit of its own, so an outside change to it
            // reaches valueInput only with a new sample or a full rebind.
            if ((mDirtyFlagsLocal and 258L) != 0L && sample != null) {
                sampleSampleUrl = sample.sampleUrl
            }
            // 259 = 256+2+1. Each time this runs, slot 0 is pointed at the current fileSave, or at
            // nothing when sample or fileSave is null, and a later change on it sets bit 1.
            if ((mDirtyFlagsLocal and 259L) != 0L) {
                val sampleFileSave: FileData? = sample?.fileSave
                updateRegistration(0, sampleFileSave)
                sampleFileSaveFile = sampleFileSave?.file
            }
            if ((mDirtyFlagsLocal and 290L) != 0L) {
                val sampleIsExpended = sample?.isExpended ?: false
                mDirtyFlagsLocal = if (sampleIsExpended) {
                    mDirtyFlagsLocal or 16384L
                } else {
                    mDirtyFlagsLocal or 8192L
                }
                // 290 = 256+32+2. A null sample counts as collapsed, so rowContainer becomes GONE.
                sampleIsExpendedVisibility = if (sampleIsExpended) View.VISIBLE else View.GONE
            }
            // 386 = 256+128+2. For example, type "url" gives fileContainer GONE, valueLayout
            // VISIBLE and a disabled upload button. A null or any other type hides both and
            // disables the button.
            if ((mDirtyFlagsLocal and 386L) != 0L) {
                val sampleSampleType = sample?.sampleType
                var sampleTypeIsUrl = false
                if (sampleSampleType != null) {
                    sampleTypeIsFile = sampleSampleType == "file"
                    sampleTypeIsUrl = sampleSampleType == "url"
                }
                if ((mDirtyFlagsLocal and 386L) != 0L) {
                    mDirtyFlagsLocal = if (sampleTypeIsFile) {
                        mDirtyFlagsLocal or 1024L
                    } else {
                        mDirtyFlagsLocal or 512L
                    }
                }
                if ((mDirtyFlagsLocal and 386L) != 0L) {
                    mDirtyFlagsLocal = if (sampleTypeIsUrl) {
                        mDirtyFlagsLocal or 4096L
                    } else {
                        mDirtyFlagsLocal or 2048L
                    }
                }
                fileContainerVisibility = if (sampleTypeIsFile) View.VISIBLE else View.GONE
                valueLayoutVisibility = if (sampleTypeIsUrl) View.VISIBLE else View.GONE
            }
            // 322 = 256+64+2. When the mask matches but sample is null, the spinner is set to
            // position 0.
            sampleSampleTypeSelected = if ((mDirtyFlagsLocal and 322L) != 0L && sample != null) sample.sampleTypeSelected else 0
        }
        if ((mDirtyFlagsLocal and 290L) != 0L) {
            this.rowContainer.setVisibility(sampleIsExpendedVisibility)
        }
        // Click and change listeners, and the 0 (View.VISIBLE) value passed for the upload button,
        // are applied only on a full rebind, never on single-field updates.
        if ((mDirtyFlagsLocal and 256L) != 0L) {
            this.detailsRow.setOnClickListener(expandClickListener)
            BindingAdapters.ViewUtils.setViewVisibility(this.uploadButton, 0)
            this.uploadButton.setOnClickListener(uploadClickListener)
            this.deleteImageView.setOnClickListener(deleteClickListener)
            AdapterViewBindingAdapter.setOnItemSelectedListener(typeSpinner, null, null, sampleTypeListener)
            TextViewBindingAdapter.setTextWatcher(valueInput, null, null, null, sampleUrlListener)
            TextViewBindingAdapter.setTextWatcher(noteInput, null, null, null, titleListener)
        }
        if ((mDirtyFlagsLocal and 386L) != 0L) {
            this.uploadButton.isEnabled = sampleTypeIsFile
            this.fileContainer.setVisibility(fileContainerVisibility)
            this.valueLayout.setVisibility(valueLayoutVisibility)
        }
        if ((mDirtyFlagsLocal and 274L) != 0L) {
            // The same title fills both the display titleView and the editable noteInput.
            TextViewBindingAdapter.setText(this.titleView, sampleTitle)
            TextViewBindingAdapter.setText(this.noteInput, sampleTitle)
        }
        if ((mDirtyFlagsLocal and 259L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, sampleFileSaveFile)
        }
        if ((mDirtyFlagsLocal and 322L) != 0L) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, sampleSampleTypeSelected)
        }
        if ((mDirtyFlagsLocal and 258L) != 0L) {
            TextViewBindingAdapter.setText(this.valueInput, sampleSampleUrl)
        }
    }

    /**
     * Returns true while any dirty bit is still set, including the position or handler bits that
     * change no view.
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
            mDirtyFlags = 256
        }
        super.requestRebind()
    }

    /**
     * Routes change callbacks by registration slot: 0 is the fileSave and 1 is the sample. Any
     * other slot is ignored and returns false.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSampleFileSaveFile(localFieldObj as FileData?, fieldId)
            1 -> return onChangeSample(localFieldObj as SampleDatum?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 on the fileSave sets bit 1, which reruns just the nameInput text. Other ids
     * return false.
     */
    private fun onChangeSampleFileSaveFile(sampleFileSave: FileData?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Maps the sample's change ids to dirty bits: 0 to 2, 100 to 16, 26 to 32, 77 to 64 and 76 to
     * 128. Any other id returns false and updates nothing.
     */
    private fun onChangeSample(sample: SampleDatum?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
            100 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16L
                }
                return true
            }
            26 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32L
                }
                return true
            }
            77 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64L
                }
                return true
            }
            76 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128L
                }
                return true
            }
        }
        return false
    }

    companion object {

        /**
         * Maps title_til to slot 12 of the array that mapBindings fills.
         */
        val sViewIdMap = SparseIntArray()
        init {
            sViewIdMap.put(R.id.title_til, 12)
        }
    }

    /**
     * Generic setter that routes ids 16, 36 and 63 to setSample, setHandler and setPosition, and
     * returns false for other ids. A value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setSample(variable as SampleDatum?)
            36 -> setHandler(variable as SampleActionPresenter?)
            63 -> setPosition(variable as Int?)
            else -> return false
        }
        return true
    }
}
