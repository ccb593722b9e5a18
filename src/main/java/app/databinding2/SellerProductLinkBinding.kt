/*
 * Binds one editable download-link row to a LinkDatum and sends the row's clicks back to a
 * LinkFormModel. Setters and field-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes those flags under the lock and updates only the views whose
 * bits are set. The nine inverse listeners write user edits from the inputs, the switch and the
 * spinners back into the bound LinkDatum. The four BindingClickListener instances pass their ids
 * into onClick. The constructor must end with invalidateAll, so that the first pass sees 0x2000
 * and attaches every listener once.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.AdapterViewBindingAdapter
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapters.ProductLinkAdapter
import app.ui.click.BindingClickListener
import app.seller.handlers.DismissDialogListener
import app.seller.handlers.LinkDeleteConfirmListener
import app.seller.handlers.LinkFormModel
import app.util.BindingAdapters
import app.util.DismissDialogClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.FileData
import com.lorvilia.mobikulmp.models.seller.LinkDatum

/**
 * Implements ClickHandler2, so each BindingClickListener created with this binding reports its
 * click to onClick along with the integer id it was built with.
 */
class SellerProductLinkBinding : LinkFormBinding, BindingClickListener.ClickHandler2 {

  /**
   * Each listener below runs when its widget changes and copies the new value into the bound
   * LinkDatum. When no datum is bound, the edit is dropped without error.
   */
  val fileTypeListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val i = typeSpinner.selectedItemPosition
      linkDatum?.apply{
        fileTypeSelected = i
      }
    }
  }

  /**
   * Text from titleInput is stored in fileSave.file, not in title. If the datum has no fileSave,
   * the text is not stored anywhere.
   */
  val fileListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val str = TextViewBindingAdapter.getTextString(titleInput)
      linkDatum?.also{ d ->
        d.fileSave?.apply{
          file = str
        }
      }
    }
  }

  val linkUrlListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val str = TextViewBindingAdapter.getTextString(urlInput)
      linkDatum?.apply{
        linkUrl = str
      }
    }
  }

  /**
   * Text from nameInput becomes numberOfDownloads. executeBindings disables nameInput while
   * unlimited is true.
   */
  val numberOfDownloadsListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val str = TextViewBindingAdapter.getTextString(nameInput)
      linkDatum?.apply{
        numberOfDownloads = str
      }
    }
  }

  val unlimitedListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val z = unlimitedSwitch.isChecked
      linkDatum?.apply{
        unlimited = z
      }
    }
  }

  /**
   * Text from sortInput becomes price. The forward binding fills sortInput from price only on a
   * new datum or a full rebind.
   */
  val priceListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val x = TextViewBindingAdapter.getTextString(sortInput)
      linkDatum?.apply{
        price = x
      }
    }
  }

  val sampleTypeListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val i = sortSpinner.selectedItemPosition
      linkDatum?.apply{
        sampleTypeSelected = i
      }
    }
  }

  val sampleUrlListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val str = TextViewBindingAdapter.getTextString(sampleUrlInput)
      linkDatum?.apply{
        sampleUrl = str
      }
    }
  }

  /**
   * The position selected in targetSpinner is stored as shareable, and executeBindings selects
   * that position again from the datum.
   */
  val shareableListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val i = targetSpinner.selectedItemPosition
      linkDatum?.apply{
        shareable = i
      }
    }
  }

  /**
   * Text from targetInput becomes title. Under bit 0x20, the same title is also shown in
   * titleTextView.
   */
  val titleListener:InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val str = TextViewBindingAdapter.getTextString(targetInput)
      linkDatum?.apply{
        title = str
      }
    }
  }

  /**
   * Starts at -1 (all bits set), but the constructor's invalidateAll replaces that with 0x2000.
   * Bit map: 0x1 sampleFileSave changed, 0x2 fileSave changed, 0x4 linkDatum replaced or changed
   * as a whole, 0x8 position, 0x10 formModel, 0x20 to 0x1000 single LinkDatum properties, 0x2000
   * full rebind.
   */
  var mDirtyFlags:Long = -1

  val fileContainer:LinearLayoutCompat
  val fileUploadButton:AppCompatButton
  val sampleFileContainer:LinearLayoutCompat
  val sampleUploadButton:AppCompatButton
  val titleTextView:AppCompatTextView
  val unlimitedSwitch:SwitchCompat

  val deleteImage:ImageView
  val linkDeleteListener:View.OnClickListener
  val sampleDeleteListener:View.OnClickListener
  val expandListener:View.OnClickListener
  val deleteLinkListener:View.OnClickListener

  companion object {
    @JvmField
    val sViewsWithIds:SparseIntArray = SparseIntArray().apply {
      // mapBindings puts the views found by these ids into these slots of the 25-entry array. The
      // other slots are filled from the layout's binding tags.
      put(R.id.title_til, 22)
      put(R.id.price_til, 23)
      put(R.id.max_downloads_til, 24)
    }
  }


  /**
   * The count 25 must cover every slot index the private constructor reads, which is 0 through 24.
   */
  constructor(component:DataBindingComponent?, view:View) : this(
    component, view, ViewDataBinding.mapBindings(component, view, 25, null, sViewsWithIds))

  /**
   * The 3 passed to super is the number of observed fields, matching registration ids 0, 1 and 2
   * used with updateRegistration. Every view is taken from its fixed slot in os.
   */
  private constructor(component:DataBindingComponent?, view:View, os:Array<Any?>) : super(component,
    view, 3, os[4] as LinearLayoutCompat, os[7] as AppCompatSpinner, os[1] as LinearLayoutCompat, os[8] as TextInputLayout, os[11] as TextInputEditText, os[9] as TextInputEditText, os[0] as LinearLayoutCompat, os[21] as TextInputEditText, os[24] as TextInputLayout, os[6] as TextInputEditText, os[23] as TextInputLayout, os[17] as TextInputEditText, os[13] as AppCompatSpinner, os[15] as TextInputEditText, os[14] as TextInputLayout, os[19] as AppCompatSpinner, os[5] as TextInputEditText, os[22] as TextInputLayout) {

    // Clearing each view's tag removes the binding tag that mapBindings used to find it, so the
    // tag slot is free again.
    this.container.setTag(null)

    this.typeSpinner.setTag(null)

    this.linkLayout.setTag(null)
    this.titleLayout.setTag(null)
    this.titleInput.setTag(null)
    this.urlInput.setTag(null)
    this.bottomLayout.setTag(null)
    this.nameInput.setTag(null)
    fileContainer = os[10] as LinearLayoutCompat
    fileContainer.setTag(null)
    fileUploadButton = os[12] as AppCompatButton
    fileUploadButton.setTag(null)
    sampleFileContainer = os[16] as LinearLayoutCompat
    sampleFileContainer.setTag(null)
    sampleUploadButton = os[18] as AppCompatButton
    sampleUploadButton.setTag(null)
    titleTextView = os[2] as AppCompatTextView
    titleTextView.setTag(null)
    unlimitedSwitch = os[20] as SwitchCompat
    unlimitedSwitch.setTag(null)
    deleteImage = os[3] as ImageView
    deleteImage.setTag(null)
    this.sortInput.setTag(null)
    this.valueInput.setTag(null)
    this.sortSpinner.setTag(null)
    this.sampleUrlInput.setTag(null)
    this.extraLayout.setTag(null)
    this.targetSpinner.setTag(null)
    this.targetInput.setTag(null)
    // Stores this binding on the root view under R.id.dataBinding, so code holding only the view
    // can get the binding back.
    view.setTag(R.id.dataBinding, this)

    // These ids are the cases onClick switches on: 1 toggles expansion, 2 confirms a delete, 3 and
    // 4 call handleLinkAction for links and link_samples.
    linkDeleteListener = BindingClickListener(this,3)
    sampleDeleteListener = BindingClickListener(this,4)
    expandListener = BindingClickListener(this,1)
    deleteLinkListener = BindingClickListener(this,2)
    invalidateAll()
  }

  /**
   * Registering the datum as observed field 2 sends its property changes to onChangeLinkDatum. Bit
   * 0x4 appears in every view mask, so the whole row refreshes from the new datum.
   */
  override fun setLinkDatum(linkDatum:LinkDatum?) {
    updateRegistration(2, linkDatum)
    this.linkDatum = linkDatum
    synchronized(this){
      mDirtyFlags = mDirtyFlags or 4
    }
    // 16 is the variable id that setVariable maps to this setter.
    notifyPropertyChanged(16)
    requestRebind()
  }

  /**
   * Only stores the model and sets 0x10. That bit is outside the 0x3FE7 mask, so no view changes;
   * onClick reads formModel at click time.
   */
  override fun setFormModel(formModel:LinkFormModel?) {
    this.formModel = formModel
    synchronized(this){
      mDirtyFlags = mDirtyFlags or 16
    }
    notifyPropertyChanged(36)
    requestRebind()
  }

  /**
   * Sets 0x8, which is also outside 0x3FE7. For example, 0x8 and 0x3FE7 gives 0, so a position
   * change alone updates no view.
   */
  override fun setPosition(position:Int?) {
    this.position = position
    synchronized(this){
      mDirtyFlags = mDirtyFlags or 8
    }
    notifyPropertyChanged(63)
    requestRebind()
  }

  /**
   * Does nothing when no formModel is set. In cases 1 and 2, position must already be set, because
   * the !! throws when it is null.
   */
  override fun onClick(i1:Int, view:View?) {
    when(i1){
      1->{
        formModel?.also{ m ->
          val pos = position!!
          // Flips isExpended on the adapter's link at this row. The container redraws only if
          // LinkDatum reports field 26, which sets 0x40, and 0x2044 rebinds the container's
          // visibility.
          val datum = (m.activity.binding.quinaryList.adapter as ProductLinkAdapter).links[pos]
          datum.isExpended = !(m.activity.binding.quinaryList.adapter as ProductLinkAdapter).links[pos].isExpended
        }

      }

      2->{
        formModel?.also {m->
          val p = position!!
          val activity = m.activity
          // The title, message and button labels all come from string resources of the form
          // model's activity.
          val title:String? = activity.getString(R.string.warning_are_you_sure)
          val message:String? = m.activity.getString(R.string.delete_warning)
          val positiveText:String? = m.activity.getString(R.string.yes)
          // The confirm button passes the model and the row index to LinkDeleteConfirmListener.
          // Close uses the shared DismissDialogListener instance.
          val positiveListener = LinkDeleteConfirmListener(m, p)
          val negativeText:String? = m.activity.getString(R.string.close)
          val negativeListener = DismissDialogListener.INSTANCE
          // The dialog is built only when both title and message resolved. If either is null, the
          // click does nothing.
          if (title != null && message != null) {
            // an already visible dialog is left as it is
            if (activity.mCustomDialog != null) {
              if (activity.mCustomDialog!!.isShowing) {
                return
              }
            }
            // The new dialog replaces mCustomDialog, so the activity keeps a reference only to the
            // latest one. setCancelable(false) makes the user pick a button.
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveText != null) {
              builder.setPositiveButton(positiveText, positiveListener)
            } else {
              // When the positive label is null, an OK button that only dismisses is used instead
              // of the delete confirmation.
              builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
            }
            if (negativeText != null) {
              builder.setNegativeButton(negativeText, negativeListener)
            }
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
          }
        }
      }

      3->{
        // Wired to fileUploadButton. The string tells handleLinkAction which list the row belongs
        // to, and position is passed on even when it is null.
        formModel?.handleLinkAction(position,"links")
      }

      4->{
        // Wired to sampleUploadButton, with the same call but naming the link_samples list.
        formModel?.handleLinkAction(position,"link_samples")
      }
    }
  }


  override fun executeBindings() {
    var dirtyFlags:Long
    synchronized(this){
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val linkDatum1Any = this.linkDatum
    var booleanlinkDatumIsFileLink:Boolean
    var intViewVISIBLEViewGONE1:Int
    var intViewVISIBLEViewGONE4:Int
    var stringlinkDatumSampleUrl:String?
    var stringlinkDatumNumberOfDownloads:String?
    var stringlinkDatumFile:String?
    var booleanlinkDatumUnlimited:Boolean
    var intlinkDatumFileTypeSelected:Int
    var intViewVISIBLEViewGONE5:Int
    var intlinkDatumShareable:Int
    var booleanlinkDatumIsFileType:Boolean
    var stringlinkDatumPrice:String?
    var intlinkDatumSampleTypeSelected:Int
    var stringlinkDatumLinkUrl:String?
    var stringlinkDatumSampleFile:String?
    var booleanviewUnlimitedswitchIsEnabled:Boolean
    var intViewVISIBLEViewGONE3:Int
    var intViewVISIBLEViewGONE2:Int
    var stringlinkDatumTitle:String?
    // 0x2000 marks a full rebind, 0x4 a new or changed linkDatum; the other bits single fields
    if ((dirtyFlags and 0x3FE7L) != 0L) {
      // View.GONE is 8 and View.VISIBLE is 0. extraLayout stays GONE unless the sample type below
      // is url.
      intViewVISIBLEViewGONE3 = 8
      if ((dirtyFlags and 0x2104L) != 0L) {
        // linkType "file" gives 8 for titleLayout, 0 for fileContainer and enables
        // fileUploadButton. "url" shows titleLayout and hides fileContainer. null or any other
        // value hides both and disables the button.
        val linkType = linkDatum1Any?.linkType
        val booleanlinkDatumIsUrlLink:Boolean
        if (linkType != null) {
          booleanlinkDatumIsUrlLink = linkType == "url"
          booleanlinkDatumIsFileLink = linkType == "file"
        } else {
          booleanlinkDatumIsFileLink = false
          booleanlinkDatumIsUrlLink = false
        }

        if ((dirtyFlags and 0x2104L) != 0L) {
          dirtyFlags = if(booleanlinkDatumIsUrlLink) dirtyFlags or 0x200000L else dirtyFlags or 0x100000L
        }
        if ((dirtyFlags and 0x2104L) != 0L) {
          dirtyFlags = if(booleanlinkDatumIsFileLink) dirtyFlags or 0x800000L else dirtyFlags or 0x400000L
        }
        intViewVISIBLEViewGONE1 = if(booleanlinkDatumIsUrlLink) 0 else 8
        intViewVISIBLEViewGONE4 = if(booleanlinkDatumIsFileLink) 0 else 8

      } else {
        intViewVISIBLEViewGONE1 = 0
        booleanlinkDatumIsFileLink = false
        intViewVISIBLEViewGONE4 = 0
      }
      // These four strings have no property bit of their own. A notification for just one of them
      // does not reach them; only 0x4 or 0x2000 refreshes them.
      if ((dirtyFlags and 0x2004L) != 0L && linkDatum1Any != null) {
        stringlinkDatumSampleUrl = linkDatum1Any.sampleUrl
        stringlinkDatumNumberOfDownloads = linkDatum1Any.numberOfDownloads
        stringlinkDatumLinkUrl = linkDatum1Any.linkUrl
        stringlinkDatumPrice = linkDatum1Any.price
      } else {
        stringlinkDatumSampleUrl = null
        stringlinkDatumNumberOfDownloads = null
        stringlinkDatumLinkUrl = null
        stringlinkDatumPrice = null
      }
      if ((dirtyFlags and 0x2005L) != 0L) {
        // Re-registering as field 0 moves observation to the current sampleFileSave. A
        // whole-object change on it then sets 0x1 and refreshes valueInput without touching the
        // rest of the row.
        val sampleFileSave:FileData? = linkDatum1Any?.sampleFileSave
        updateRegistration(0, sampleFileSave)
        stringlinkDatumSampleFile = sampleFileSave?.file
      } else {
        stringlinkDatumSampleFile = null
      }
      if ((dirtyFlags and 0x2006L) != 0L) {
        // In the same way, the current fileSave is observed as field 1, and its changes set 0x2 to
        // refresh titleInput.
        val fileSave:FileData? = linkDatum1Any?.fileSave
        updateRegistration(1, fileSave)
        stringlinkDatumFile = fileSave?.file
      } else {
        stringlinkDatumFile = null
      }
      if ((dirtyFlags and 0x3004L) != 0L) {
        if (linkDatum1Any != null) {
          booleanlinkDatumUnlimited = linkDatum1Any.unlimited
        } else {
          booleanlinkDatumUnlimited = false
        }
        // unlimited true checks the switch and disables nameInput, so a download count cannot be
        // typed. false unchecks the switch and enables nameInput.
        booleanviewUnlimitedswitchIsEnabled = !booleanlinkDatumUnlimited
      } else {
        booleanlinkDatumUnlimited = false
        booleanviewUnlimitedswitchIsEnabled = false
      }
      if ((dirtyFlags and 0x2044L) != 0L) {
        val booleanlinkDatumIsExpended:Boolean
        if (linkDatum1Any != null) {
          // isExpended true gives 0 for the container and false gives 8, so the row body shows
          // only while expanded.
          booleanlinkDatumIsExpended = linkDatum1Any.isExpended
        } else {
          booleanlinkDatumIsExpended = false
        }
        if ((dirtyFlags and 0x2044L) != 0L) {
          dirtyFlags = if(booleanlinkDatumIsExpended) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
        }
        intViewVISIBLEViewGONE5 = if(booleanlinkDatumIsExpended) 0 else 8
      } else {
        intViewVISIBLEViewGONE5 = 0
      }
      // A null datum gives a null title, which clears both titleTextView and targetInput.
      stringlinkDatumTitle = if ((dirtyFlags and 0x2024L) != 0L && linkDatum1Any != null) linkDatum1Any.title else null
      intlinkDatumShareable = if ((dirtyFlags and 0x2804L) != 0L && linkDatum1Any != null) linkDatum1Any.shareable else 0
      if ((dirtyFlags and 0x2404L) != 0L) {
        // sampleType "file" shows sampleFileContainer and enables sampleUploadButton. "url" shows
        // extraLayout. null or any other value hides both.
        val sampleType = linkDatum1Any?.sampleType
        val booleanlinkDatumIsUrlType:Boolean
        if (sampleType != null) {
          booleanlinkDatumIsFileType = sampleType == "file"
          booleanlinkDatumIsUrlType = sampleType == "url"
        } else {
          booleanlinkDatumIsUrlType = false
          booleanlinkDatumIsFileType = false
        }
        if ((dirtyFlags and 0x2404L) != 0L) {
          dirtyFlags = if(booleanlinkDatumIsFileType) dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
        }
        if ((dirtyFlags and 0x2404L) != 0L) {
          dirtyFlags = if(booleanlinkDatumIsUrlType) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
        }
        intViewVISIBLEViewGONE2 = if(booleanlinkDatumIsFileType) 0 else 8
        if (booleanlinkDatumIsUrlType) {
          intViewVISIBLEViewGONE3 = 0
        }
      } else {
        booleanlinkDatumIsFileType = false
        intViewVISIBLEViewGONE2 = 0
        intViewVISIBLEViewGONE3 = 0
      }
      intlinkDatumFileTypeSelected = if ((dirtyFlags and 0x2084L) != 0L && linkDatum1Any != null) linkDatum1Any.fileTypeSelected else 0
      intlinkDatumSampleTypeSelected = if ((dirtyFlags and 0x2204L) != 0L && linkDatum1Any != null) linkDatum1Any.sampleTypeSelected else 0
    } else {
      booleanviewUnlimitedswitchIsEnabled = false
      intViewVISIBLEViewGONE1 = 0
      intlinkDatumFileTypeSelected = 0
      booleanlinkDatumIsFileLink = false
      intViewVISIBLEViewGONE4 = 0
      stringlinkDatumSampleUrl = null
      stringlinkDatumNumberOfDownloads = null
      stringlinkDatumFile = null
      stringlinkDatumPrice = null
      stringlinkDatumLinkUrl = null
      intViewVISIBLEViewGONE5 = 0
      intlinkDatumSampleTypeSelected = 0
      stringlinkDatumSampleFile = null
      intViewVISIBLEViewGONE3 = 0
      booleanlinkDatumIsFileType = false
      intViewVISIBLEViewGONE2 = 0
      booleanlinkDatumUnlimited = false
      stringlinkDatumTitle = null
      intlinkDatumShareable = 0
    }
    if ((dirtyFlags and 0x2044L) != 0L) {
      this.container.visibility = intViewVISIBLEViewGONE5
    }
    if ((dirtyFlags and 0x2084L) != 0L) {
      AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, intlinkDatumFileTypeSelected)
    }
    // Listeners are attached only on a full rebind. They stay across datum changes and read
    // linkDatum when they fire, so they always write to the datum bound at that time.
    if ((dirtyFlags and 0x2000L) != 0L) {
      AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner, null, null, fileTypeListener)
      this.linkLayout.setOnClickListener(expandListener)
      TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, fileListener)
      TextViewBindingAdapter.setTextWatcher(this.urlInput, null, null, null, linkUrlListener)
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, numberOfDownloadsListener)
      // Both upload buttons are made visible on each full rebind. Their enabled state is set
      // separately from linkType and sampleType.
      BindingAdapters.ViewUtils.setViewVisibility(this.fileUploadButton, 0)


      this.fileUploadButton.setOnClickListener(linkDeleteListener)
      BindingAdapters.ViewUtils.setViewVisibility(this.sampleUploadButton, 0)


      this.sampleUploadButton.setOnClickListener(sampleDeleteListener)
      CompoundButtonBindingAdapter.setListeners(this.unlimitedSwitch, null, unlimitedListener)
      this.deleteImage.setOnClickListener(deleteLinkListener)
      TextViewBindingAdapter.setTextWatcher(this.sortInput, null, null, null, priceListener)
      AdapterViewBindingAdapter.setOnItemSelectedListener(this.sortSpinner, null, null, sampleTypeListener)
      TextViewBindingAdapter.setTextWatcher(this.sampleUrlInput, null, null, null, sampleUrlListener)
      AdapterViewBindingAdapter.setOnItemSelectedListener(this.targetSpinner, null, null, shareableListener)
      TextViewBindingAdapter.setTextWatcher(this.targetInput, null, null, null, titleListener)
    }
    if ((dirtyFlags and 0x2104L) != 0L) {
      // titleLayout follows the url link type, while fileContainer and fileUploadButton follow the
      // file link type.
      this.titleLayout.visibility = intViewVISIBLEViewGONE1

      this.fileContainer.visibility = intViewVISIBLEViewGONE4

      this.fileUploadButton.setEnabled(booleanlinkDatumIsFileLink)

    }
    if ((dirtyFlags and 0x2006L) != 0L) {
      // fileSave.file is shown in titleInput, which is the input that fileListener writes back to
      // fileSave.file.
      TextViewBindingAdapter.setText(this.titleInput, stringlinkDatumFile)
    }
    if ((dirtyFlags and 0x2004L) != 0L) {
      TextViewBindingAdapter.setText(this.urlInput, stringlinkDatumLinkUrl)
      TextViewBindingAdapter.setText(this.nameInput, stringlinkDatumNumberOfDownloads)
      TextViewBindingAdapter.setText(this.sortInput, stringlinkDatumPrice)
      TextViewBindingAdapter.setText(this.sampleUrlInput, stringlinkDatumSampleUrl)
    }
    if ((dirtyFlags and 0x3004L) != 0L) {
      // The switch state and nameInput's enabled state both come from unlimited under bit 0x1000,
      // or from the datum-wide bits.
      this.nameInput.setEnabled(booleanviewUnlimitedswitchIsEnabled)
      CompoundButtonBindingAdapter.setChecked(this.unlimitedSwitch, booleanlinkDatumUnlimited)
    }
    if ((dirtyFlags and 0x2404L) != 0L) {
      this.sampleFileContainer.visibility = intViewVISIBLEViewGONE2

      this.sampleUploadButton.setEnabled(booleanlinkDatumIsFileType)
      this.extraLayout.visibility = intViewVISIBLEViewGONE3
    }
    if ((dirtyFlags and 0x2024L) != 0L) {
      TextViewBindingAdapter.setText(this.titleTextView, stringlinkDatumTitle)
      TextViewBindingAdapter.setText(this.targetInput, stringlinkDatumTitle)
    }
    if ((dirtyFlags and 0x2005L) != 0L) {
      // The sample file name is shown in valueInput and refreshed by bit 0x1 when only
      // sampleFileSave changes.
      TextViewBindingAdapter.setText(this.valueInput, stringlinkDatumSampleFile)
    }
    if ((dirtyFlags and 0x2204L) != 0L) {
      AdapterViewBindingAdapter.setSelectedItemPosition(this.sortSpinner, intlinkDatumSampleTypeSelected)
    }
    if ((dirtyFlags and 0x2804L) != 0L) {
      AdapterViewBindingAdapter.setSelectedItemPosition(this.targetSpinner, intlinkDatumShareable)
    }
  }
  /**
   * True while any bit is set, including 0x8 or 0x10, even though those two alone update no view.
   */
  override fun hasPendingBindings():Boolean{
    synchronized(this){
      return mDirtyFlags != 0L
    }
  }

  /**
   * Replaces all bits with 0x2000, which every update mask includes. The next pass therefore
   * rebuilds every view and attaches all listeners again.
   */
  override fun invalidateAll() {
    synchronized(this){
      mDirtyFlags = 0x2000L
    }
    requestRebind()
  }

  /**
   * i is the registration id from updateRegistration: 0 for sampleFileSave, 1 for fileSave, 2 for
   * linkDatum. A true result tells the binding that a rebind is needed.
   */
  override fun onFieldChange(i:Int, obj:Any?, i1:Int):Boolean{
    when(i){
      0 ->{
        return onChangeLinkDatumSampleFileSave(obj as FileData?, i1)
      }
      1 ->{
        return onChangeLinkDatumFileSave(obj as FileData?, i1)
      }
      2 ->{
        return onChangeLinkDatum(obj as LinkDatum?, i1)
      }
      else -> {
        return false
      }

    }

  }
  /**
   * Only property id 0, a whole-object change, counts. Any specific FileData property id returns
   * false and causes no rebind.
   */
  private fun onChangeLinkDatumSampleFileSave(obj:FileData?, i:Int):Boolean{
    when(i){
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
      }
      else -> return false
    }

  }

  private fun onChangeLinkDatumFileSave(obj:FileData?, i:Int):Boolean{
    when(i){
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
      }
      else -> return false
    }

  }

  /**
   * Maps a LinkDatum property id to its dirty bit. For example, 26 sets 0x40, which only the
   * container's 0x2044 mask reads, and 0 means the whole object changed and sets 0x4.
   */
  private fun onChangeLinkDatum(obj:LinkDatum?, i:Int):Boolean{
    when(i){
      0 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
      }
      100 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
      }
      26 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
      }
      29 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
      }
      53 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
      }
      77 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
      }
      76 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
      }
      84 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
      }
      104 -> {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
      }
      else -> return false
    }

  }

  /**
   * Ids 16, 36 and 63 are the ones the setters notify. Any other id returns false, telling the
   * caller that this layout has no such variable.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      16 -> setLinkDatum(variable as LinkDatum?)
      36 -> setFormModel(variable as LinkFormModel?)
      63 -> setPosition(variable as Int?)
      else -> return false
    }
    return true
  }
}
