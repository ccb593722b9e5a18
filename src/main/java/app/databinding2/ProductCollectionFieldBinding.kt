/*
 * Binds the product-collection picker. A collection-data object, a loading flag and a presenter
 * drive the list, container, progress bar and filter button, along with the add button's enabled
 * state and its click. Each setter stores its value, ORs a bit into dirtyFlags under the lock and
 * requests a rebind. executeBindings later copies and clears those bits and updates only the views
 * whose mask matches them. Tapping the add button collects the ids of the selected products,
 * writes them into the hosting activity's product data under the presenter's collection type, and
 * pops the back stack.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.models.seller.AddProductFieldProductCollectionData

import app.ui.click.BindingClickListener
import app.seller.handlers.ProductCollectionHandler
import app.util.LocaleUtils
import app.util.BindingAdapters
import com.indiahandmade.R

/**
 * [AddProductFieldBinding] is an abstraction to which we bind our provided targeted layout.
 */
public open class ProductCollectionFieldBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<out Any?>
) : AddProductFieldBinding(component, view, 1, bindings[9] as AppCompatTextView, bindings[8] as AppCompatTextView, bindings[4] as LinearLayoutCompat, bindings[7] as LinearLayoutCompat, bindings[3] as RecyclerView, bindings[5] as AppCompatButton, bindings[2] as AppCompatTextView), BindingClickListener.ClickHandler2 {

  /**
   * Delegates to the private constructor with a 10-slot view array filled by mapBindings; views
   * located by id through SPARSE land in slots 7 to 9.
   */
  public constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 10, null, SPARSE))

  /**
   * Bits of the bindings that still have to be applied; -1 until the first rebind.
   */
  var dirtyFlags: Long = -1L

  /**
   * Filter button from slot 1; every executeBindings pass that touches it sets it to GONE.
   */
  val filterButton: AppCompatImageView

  /**
   * Click listener with source id 1, which onClick receives as n; it is attached to the add button
   * on each full rebind.
   */
  val clickListener: View.OnClickListener

  /**
   * Progress bar from slot 6, VISIBLE while isLoading is true and GONE otherwise.
   */
  val loadingProgress: ProgressBar

  val productsRoot: RelativeLayout

  /**
   * All fields are assigned and tags cleared before invalidateAll schedules the first full rebind,
   * since executeBindings reads these fields.
   */
  init {
    container.tag = null
    productsRoot = bindings[0] as RelativeLayout
    productsRoot.tag = null
    filterButton = bindings[1] as AppCompatImageView
    filterButton.tag = null
    loadingProgress = bindings[6] as ProgressBar
    loadingProgress.tag = null
    productList.tag = null
    addButton.tag = null
    emptyText.tag = null
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from the
    // view.
    view.setTag(R.id.dataBinding, this)
    clickListener = BindingClickListener(this, 1)
    invalidateAll()
  }

  /**
   * No mask in executeBindings contains bit 8, so a new presenter changes no view; onClick reads
   * the presenter directly when tapped.
   */
  override fun setPresenter(n: ProductCollectionHandler?): Unit {
    this.presenter = n
    synchronized(this) {
      dirtyFlags = dirtyFlags or 8L
    }

    // 36 is the variable id that setVariable maps to this setter, as 16 and 54 are for the other
    // two setters.
    notifyPropertyChanged(36)
    requestRebind()
  }

  /**
   * Field 0 is the collection data registered in setCollectionData. A change reported with
   * property id 0, the whole object, marks bit 1 so the collection views rebind. Any other
   * property id is ignored and returns false.
   */
  public override fun onFieldChange(i: Int, o1: Any?, i1: Int): Boolean = when(i) {
      0 -> {
        o1 as AddProductFieldProductCollectionData?
        if (i1 == 0) {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
          }
          true
        } else {
          false
        }
      }
      else -> false
    }

  override fun setCollectionData(data: AddProductFieldProductCollectionData?): Unit {
    // Moves change observation to the new object so that its events reach onFieldChange as field
    // 0.
    updateRegistration(0, data)
    this.collectionData = data
    synchronized(this) {
      dirtyFlags = dirtyFlags or 1L
    }

    notifyPropertyChanged(16)
    requestRebind()
  }

  /**
   * Bit 2 reruns only the progress bar and add-button block; a null value is treated as false when
   * unboxed.
   */
  override fun setIsLoading(b1: Boolean?): Unit {
    this.isLoading = b1
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2L
    }

    notifyPropertyChanged(54)
    requestRebind()
  }

  /**
   * Stores the ids of the selected products under the presenter's collection type and closes the screen.
   */
  final override fun onClick(n: Int, v: View) {
    // A local copy, so that the null check and every use below refer to the same presenter.
    val presenterLocal = presenter
    if (presenterLocal != null) {
      val selectedIds = ArrayList<String>()
      // The !! throws if the fragment's product list is null, while an empty list yields an empty
      // id list.
      val size = presenterLocal.fragment.collectionData.productCollectionData!!.size
      for (index in 0 until size) {
        // Only selected items with a non-null entityId are kept, in list order. For example, A
        // (selected, "12"), B (not selected) and C (selected, null id) give ["12"].
        if (presenterLocal.fragment.collectionData.productCollectionData!![index].isSelected) {
          val entityId = presenterLocal.fragment.collectionData.productCollectionData!![index].entityId
          if (entityId != null) {
            selectedIds.add(entityId)
          }
        }
      }

      // The collection type picks which product field receives the ids; any other value writes
      // nothing, but the screen is still popped below.
      when (presenterLocal.fragment.collectionType) {
        "crosssell" -> {
          // The cast throws if the fragment's context is not a SellerAddProductActivity; a null
          // responseData or productData skips the write.
          val productData = (presenterLocal.fragment.context as SellerAddProductActivity).responseData?.productData
          productData?.crossSell = selectedIds
        }
        "related" -> {
          val productData = (presenterLocal.fragment.context as SellerAddProductActivity).responseData?.productData
          productData?.related = selectedIds
        }
        "upsell" -> {
          val productData = (presenterLocal.fragment.context as SellerAddProductActivity).responseData?.productData
          productData?.upsell = selectedIds
        }
      }

      // Closes the picker; a null activity or fragment manager makes this a no-op.
      presenterLocal.fragment.activity?.supportFragmentManager?.popBackStack()
    }
  }

  /**
   * Any set bit counts as pending, including the starting value of -1.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }

    }

    return false
  }

  /**
   * Only bit 32 is set, but every mask in executeBindings (34, 33, 48, 32) includes it, so every
   * view block runs.
   */
  override fun invalidateAll(): Unit {
    synchronized(this) {
      dirtyFlags = 32L
    }

    requestRebind()
  }

  public override fun executeBindings(): Unit {
    var dirtyFlagsLocal: Long
    var empty: Boolean
    var productsOptionsLayoutVISIBLEAndroidViewViewGONE: Int
    // Copies and clears the flags under the lock, so a setter called during this pass schedules a
    // new pass instead of being lost.
    synchronized(this) {
      dirtyFlagsLocal = this.dirtyFlags
      this.dirtyFlags = 0L
    }

    val isLoadingGetValue2 = isLoading
    val collectionData4 = collectionData
    // Mask 34 is the isLoading bit 2 or the full-rebind bit 32.
    val dirtyFlagsLocal2 = dirtyFlagsLocal and 34L
    if (dirtyFlagsLocal2 != 0L) {
      // safeUnbox turns a null isLoading into false.
      val isLoadingGetValue = safeUnbox(isLoadingGetValue2)
      if (dirtyFlagsLocal2 != 0L) {
        dirtyFlagsLocal = if (isLoadingGetValue) {
          dirtyFlagsLocal or 8192L
        } else {
          dirtyFlagsLocal or 4096L
        }

      }

      // For example, isLoading true disables the add button and gives the progress bar 0
      // (VISIBLE); false or null enables the button and gives 8 (GONE).
      empty = !isLoadingGetValue
      productsOptionsLayoutVISIBLEAndroidViewViewGONE = if (isLoadingGetValue) {
        0
      } else {
        8
      }

    } else {
      empty = false
      productsOptionsLayoutVISIBLEAndroidViewViewGONE = 0
    }

    // Mask 33 is the collection-data bit 1 or the full-rebind bit 32.
    val joinSingleChoiceSpannable = dirtyFlagsLocal and 33L
    var collectionDataProductCollectionDataIsNullJavaLangObjectNull: Boolean
    var sizeCollectionDataProductCollectionData2: Int
    var collectionDataProductCollectionDataSizeLtDataVISIBLEAndroidViewViewGONE: Int
    if (joinSingleChoiceSpannable != 0L) {
      val collectionDataProductCollectionData3 = collectionData4?.productCollectionData

      collectionDataProductCollectionDataIsNullJavaLangObjectNull = null == collectionData4

      if (joinSingleChoiceSpannable != 0L) {
        dirtyFlagsLocal = if (collectionDataProductCollectionDataIsNullJavaLangObjectNull) {
          dirtyFlagsLocal or 128L
        } else {
          dirtyFlagsLocal or 64L
        }

      }

      // Missing data or a missing list counts as size 0.
      sizeCollectionDataProductCollectionData2 = collectionDataProductCollectionData3?.size ?: 0
      val collectionDataProductCollectionDataSizeGtInt0 = sizeCollectionDataProductCollectionData2 > 0
      if ((dirtyFlagsLocal and 33L) != 0L) {
        dirtyFlagsLocal = if (collectionDataProductCollectionDataSizeGtInt0) {
          dirtyFlagsLocal or 524288L
        } else {
          dirtyFlagsLocal or 262144L
        }

      }

      // For example, 3 products give 0 (VISIBLE) for the list, while 0 products or null data give
      // 8 (GONE).
      collectionDataProductCollectionDataSizeLtDataVISIBLEAndroidViewViewGONE = if (collectionDataProductCollectionDataSizeGtInt0) {
        0
      } else {
        8
      }

    } else {
      collectionDataProductCollectionDataIsNullJavaLangObjectNull = false
      collectionDataProductCollectionDataSizeLtDataVISIBLEAndroidViewViewGONE = 0
      sizeCollectionDataProductCollectionData2 = 0
    }

    if ((dirtyFlagsLocal and 32L) != 0L) {
      dirtyFlagsLocal = if (LocaleUtils.getViewMode(root.context) == 1) {
        dirtyFlagsLocal or 2048L or 131072L
      } else {
        dirtyFlagsLocal or 1024L or 65536L
      }
    }

    val joinTitleStrIdIsGridVISIBLEAndroidViewViewGONE: Int
    val dirtyFlagsLocal3 = dirtyFlagsLocal and 48L
    if (dirtyFlagsLocal3 != 0L) {
      // The source is a constant null, which unboxes to false, so the filter button always ends up
      // 8 (GONE).
      val filterButtonVisible = safeUnbox(null as Boolean?)
      if (dirtyFlagsLocal3 != 0L) {
        dirtyFlagsLocal = if (filterButtonVisible) {
          dirtyFlagsLocal or 32768L
        } else {
          dirtyFlagsLocal or 16384L
        }

      }

      joinTitleStrIdIsGridVISIBLEAndroidViewViewGONE = if (!filterButtonVisible) {
        8
      } else {
        0
      }

    } else {
      joinTitleStrIdIsGridVISIBLEAndroidViewViewGONE = 0
    }

    // Bit 64 is set above only for non-null data, and it is also present in the starting -1. This
    // is therefore true for existing data with an empty list; the null case is added below.
    var collectionMissingOrEmpty = (dirtyFlagsLocal and 64L) != 0L && sizeCollectionDataProductCollectionData2 == 0
    val filteredItemsCollectionsEmptyCollectionGONEAndroidViewViewVISIBLE: Int
    val dirtyFlagsLocal4 = dirtyFlagsLocal and 33L
    if (dirtyFlagsLocal4 != 0L) {
      if (collectionDataProductCollectionDataIsNullJavaLangObjectNull) {
        collectionMissingOrEmpty = true
      }

      if (dirtyFlagsLocal4 != 0L) {
        dirtyFlagsLocal = if (collectionMissingOrEmpty) {
          dirtyFlagsLocal or 512L
        } else {
          dirtyFlagsLocal or 256L
        }
      }

      // For example, null data or zero items hide the container, while 2 items show it.
      filteredItemsCollectionsEmptyCollectionGONEAndroidViewViewVISIBLE = if (collectionMissingOrEmpty) {
        8
      } else {
        0
      }

    } else {
      filteredItemsCollectionsEmptyCollectionGONEAndroidViewViewVISIBLE = 0
    }

    // Each view block runs only when its mask matches, so a presenter-only change touches no view.
    if ((dirtyFlagsLocal and 33L) != 0L) {
      container.visibility = filteredItemsCollectionsEmptyCollectionGONEAndroidViewViewVISIBLE
      productList.visibility = collectionDataProductCollectionDataSizeLtDataVISIBLEAndroidViewViewGONE
    }

    if ((dirtyFlagsLocal and 48L) != 0L) {
      filterButton.visibility = joinTitleStrIdIsGridVISIBLEAndroidViewViewGONE
    }

    if ((dirtyFlagsLocal and 34L) != 0L) {
      loadingProgress.visibility = productsOptionsLayoutVISIBLEAndroidViewViewGONE
      addButton.isEnabled = empty
    }

    // Full rebind only: sets the button style, the click listener, and the empty text's drawable
    // and label, both chosen by view mode.
    if ((dirtyFlagsLocal and 32L) != 0L) {
      BindingAdapters.setButtonStyle(addButton, 0)
      addButton.setOnClickListener(clickListener)
      // View mode 1 selects the list icon; any other value selects the grid icon.
      val emptyTextComposeDrawableFromRESOURCEisGridDrawableIcGridViewWrapperDrawableIcListViewWrapperR2 = AppCompatResources.getDrawable(emptyText.context, if (LocaleUtils.getViewMode(root.context) == 1) R.drawable.ic_list_view_wrapper else R.drawable.ic_grid_view_wrapper)
      TextViewBindingAdapter.setDrawableStart(emptyText, emptyTextComposeDrawableFromRESOURCEisGridDrawableIcGridViewWrapperDrawableIcListViewWrapperR2)
      val emptyTextSetTextEmptyTextGetResourcesGetStringToStringIsGridListStrRStrCollection = LocaleUtils.getViewMode(root.context)
      // The label follows the same rule: mode 1 shows R.string.list, and any other mode shows
      // R.string.grid.
      val emptyTextSetTextEmptyTextGetResourcesGetStringToStringIsGridListStrRStrCollectionEmptyTextGetResourcesGetStringToStringIsGridGridStrRStrCollection = emptyText.resources.getString(
        if (emptyTextSetTextEmptyTextGetResourcesGetStringToStringIsGridListStrRStrCollection == 1) R.string.list else R.string.grid
      )

      TextViewBindingAdapter.setText(emptyText, emptyTextSetTextEmptyTextGetResourcesGetStringToStringIsGridListStrRStrCollectionEmptyTextGetResourcesGetStringToStringIsGridGridStrRStrCollection)
    }

  }

  companion object {
    @JvmField
    val SPARSE: SparseIntArray = SparseIntArray()

    init {
      // Maps three layout ids to binding slots 7, 8 and 9, which the private constructor passes on
      // to the superclass.
      SPARSE.put(R.id.products_options_layout, 7)
      SPARSE.put(R.id.filter_btn, 8)
      SPARSE.put(R.id.empty_layout, 9)
    }
  }

  /**
   * Forwards the known ids 16, 36 and 54 to their typed setters and returns true; a value of the
   * wrong type throws at the cast, and any other id returns false.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      16 -> setCollectionData(variable as AddProductFieldProductCollectionData?)
      36 -> setPresenter(variable as ProductCollectionHandler?)
      54 -> setIsLoading(variable as Boolean?)
      else -> return false
    }
    return true
  }
}
