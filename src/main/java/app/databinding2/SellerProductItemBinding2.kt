/*
 * Binds one seller product row. It copies the fields of a SellerProductData into the row's text
 * views, shows or hides optional rows, and turns clicks on the footer, the more-info text, the
 * delete button and the edit button into actions that go through the ProductDeleteTask handler.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. All four click listeners call back into onClick with ids 1 to 4, and
 * onClick reads the current product and handler when the click happens.
 */
package app.databinding2

import android.app.Dialog
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.click.BindingClickListener
import app.util.AlertDialogHelper
import app.listeners2.ProductsListDismissListener
import app.seller.handlers.RetryActionListener
import app.listeners2.ProductsListDialogDismissListener
import app.seller.handlers.EditProductClickListener
import app.seller.handlers.ProductDeleteTask
import app.util.DismissDialogClickListener
import app.util.BindingAdapters
import app.util.LocaleUtils
import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity
import com.lorvilia.mobikulmp.models.seller.SellerProductData

/**
 * Gets its views from the bindings array filled by mapBindings. Slot 26 is the divider registered
 * in sViewsWithIds; slots 0, 1, 2 and 12 go to the superclass and the other slots go to the fields
 * below. It implements ClickHandler2 so that BindingClickListener can call onClick.
 */
open class SellerProductItemBinding2 private constructor(bindingComponent: DataBindingComponent?, root: android.view.View,
                                                         bindings: Array<Any?>)
    : SellerProductBinding(bindingComponent, root, 1,
    bindings[26] as android.view.View?, bindings[12] as LinearLayoutCompat?,
    bindings[0] as MaterialCardView?, bindings[1] as LinearLayoutCompat?, bindings[2] as ImageView?), BindingClickListener.ClickHandler2 {

    /**
     * Bits of pending work: 0x1 means the product was replaced or changed as a whole, 0x2 means
     * the handler was set, 0x4 means product field 110 changed, and 0x8 means full invalidation.
     * The -1 start value is replaced by 0x8 when init calls invalidateAll. Higher bits are only
     * set on a local copy inside executeBindings.
     */
    var mDirtyFlags = -1L
    val soldCountText: AppCompatTextView
    val earnedAmountText: AppCompatTextView
    val categoriesContainer: LinearLayoutCompat
    val categoriesText: AppCompatTextView
    val taxClassContainer: LinearLayoutCompat
    val taxClassText: AppCompatTextView
    val specialPriceContainer: LinearLayoutCompat
    val specialPriceText: AppCompatTextView
    val specialFromContainer: LinearLayoutCompat
    val specialFromText: AppCompatTextView
    val specialToContainer: LinearLayoutCompat
    val specialToText: AppCompatTextView
    val moreInfoText: AppCompatTextView
    val deleteButton: AppCompatButton
    val editButton: AppCompatButton
    val nameText: AppCompatTextView
    val priceText: AppCompatTextView
    val skuText: AppCompatTextView
    val typeText: AppCompatTextView
    val statusText: AppCompatTextView
    val qtyConfirmedText: AppCompatTextView
    val qtyPendingText: AppCompatTextView
    /**
     * Each listener wraps this binding with a fixed id that picks the branch of onClick: 1 for the
     * footer, 2 for more-info, 3 for delete and 4 for edit. They are created once and attached
     * again on later rebinds.
     */
    val mCallback9: View.OnClickListener
    val mCallback10: View.OnClickListener
    val mCallback11: View.OnClickListener
    val mCallback12: View.OnClickListener

    /**
     * mapBindings walks the root view and fills a 27-slot array, indices 0 to 26, which the casts
     * in the private constructor and in init index into.
     */
    constructor(bindingComponent: DataBindingComponent?, root: android.view.View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds))

    init {
        // The primary constructor's bindings parameter is in scope here, so each cast reads the
        // view that mapBindings found for that slot; a missing or wrongly typed view throws.
        val anyNullArray = bindings

        this.contentLayout.tag = null
        this.cardView.tag = null

        this.soldCountText = anyNullArray[10] as AppCompatTextView
        this.soldCountText.tag = null
        this.earnedAmountText = anyNullArray[11] as AppCompatTextView
        this.earnedAmountText.tag = null
        this.categoriesContainer = anyNullArray[13] as LinearLayoutCompat
        this.categoriesContainer.tag = null
        this.categoriesText = anyNullArray[14] as AppCompatTextView
        this.categoriesText.tag = null
        this.taxClassContainer = anyNullArray[15] as LinearLayoutCompat
        this.taxClassContainer.tag = null
        this.taxClassText = anyNullArray[16] as AppCompatTextView
        this.taxClassText.tag = null
        this.specialPriceContainer = anyNullArray[17] as LinearLayoutCompat
        this.specialPriceContainer.tag = null
        this.specialPriceText = anyNullArray[18] as AppCompatTextView
        this.specialPriceText.tag = null
        this.specialFromContainer = anyNullArray[19] as LinearLayoutCompat
        this.specialFromContainer.tag = null
        this.specialFromText = anyNullArray[20] as AppCompatTextView
        this.specialFromText.tag = null
        this.specialToContainer = anyNullArray[21] as LinearLayoutCompat
        this.specialToContainer.tag = null
        this.specialToText = anyNullArray[22] as AppCompatTextView
        this.specialToText.tag = null
        this.moreInfoText = anyNullArray[23] as AppCompatTextView
        this.moreInfoText.tag = null
        this.deleteButton = anyNullArray[24] as AppCompatButton
        this.deleteButton.tag = null
        this.editButton = anyNullArray[25] as AppCompatButton
        this.editButton.tag = null
        this.nameText = anyNullArray[3] as AppCompatTextView
        this.nameText.tag = null
        this.priceText = anyNullArray[4] as AppCompatTextView
        this.priceText.tag = null
        this.skuText = anyNullArray[5] as AppCompatTextView
        this.skuText.tag = null
        this.typeText = anyNullArray[6] as AppCompatTextView
        this.typeText.tag = null
        this.statusText = anyNullArray[7] as AppCompatTextView
        this.statusText.tag = null
        this.qtyConfirmedText = anyNullArray[8] as AppCompatTextView
        this.qtyConfirmedText.tag = null
        this.qtyPendingText = anyNullArray[9] as AppCompatTextView
        this.qtyPendingText.tag = null
        this.footerLayout.tag = null
        this.thumbnailView.tag = null
        // Each view's tag is cleared after it is taken from the array. The root is then tagged
        // with this binding under R.id.dataBinding so the binding can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this)


        // The listeners are built before invalidateAll so they already exist when the first
        // executeBindings attaches them.
        mCallback9 = BindingClickListener(this, 1)
        mCallback10 = BindingClickListener(this, 2)
        mCallback11 = BindingClickListener(this, 3)
        mCallback12 = BindingClickListener(this, 4)
        // Sets mDirtyFlags to 0x8, so the first bind runs every branch of executeBindings.
        invalidateAll()
    }

    /**
     * Replaces the bound product, marks bit 0x1, and notifies observers of id 16, the same id that
     * setVariable routes here. The view work waits for executeBindings.
     */
    override fun setProduct(product: SellerProductData?) {
        // Registers this binding on observer slot 0 for the new product, so its later changes
        // arrive in onFieldChange with localFieldId 0.
        this.updateRegistration(0, product)
        this.product = product
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Only bit 0x2 is set, and executeBindings tests no group that contains it, so no view is
     * updated. onClick reads this.handler when a click happens, so the new handler applies from
     * the next click.
     */
    override fun setProductHandler(handler: ProductDeleteTask?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * True while any bit is pending, including the 0x2 handler bit that executeBindings never acts
     * on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Overwrites the flags instead of OR-ing. Pending 0x1 or 0x4 bits are not lost, because 0x8
     * falls in both the 0x9 and the 0xd groups and so redoes their work.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Only observer slot 0, the product, is registered. Any other slot returns false so the change
     * is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeProduct(`object` as SellerProductData?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 means the whole product changed and marks 0x1, so all fields are re-read. Field
     * 110 marks only 0x4, which refreshes just the visible-driven content layout. Any other field
     * id returns false and nothing is rebound.
     */
    private fun onChangeProduct(Product: SellerProductData?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            110 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Works in three bit groups. 0x9 (product set or full invalidation) re-reads every product
     * field, 0xd adds the 0x4 field change and recomputes only the visible flag, and 0x8 alone
     * sets up the locale arrow and the constant listeners. For example, after field 110 changes
     * the flags are 0x4: only contentLayout's visibility is set, and the text views keep their old
     * values.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Copies and clears the flags under the lock, so any bit set while views are updated stays
        // in mDirtyFlags and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The product is read once into a local so every view in this pass uses the same object
        // even if setProduct runs at the same time.
        val product: SellerProductData? = this.product
        // Starts as hidden: the special price row shows only when a non-null, non-empty special
        // price is found below.
        var specialPriceHidden = true
        var specialFromDateNull = false
        var taxClassIdNull = false
        var specialToDateNull = false
        var specialPriceNull = false
        var categoriesContainerVisibility = 0
        var dataContainerVisibility = 0
        var qtyPendingVisibility = 0
        var specialFromDate: String? = null
        var qtyConfirmed: String? = null
        var sku: String? = null
        var productPrice: String? = null
        var categoriesInString: String? = null
        var taxClassId: String? = null
        var earnedAmount: String? = null
        var image: String? = null
        var status: String? = null
        var qtySold: String? = null
        var name: String? = null
        var qtyPending: String? = null
        var specialToDate: String? = null
        var specialPrice: String? = null
        var clickable = false
        var productType: String? = null

        // True when any of 0x1, 0x4 or 0x8 is set.
        if ((dirtyFlags and 0xdL) != 0L) {
            // True only for 0x1 or 0x8. A bare 0x4 pass skips this block, so the locals below stay
            // at their defaults and the matching view updates further down are skipped too.
            if ((dirtyFlags and 0x9L) != 0L) {
                var dataOpenable: Boolean? = null
                if (product != null) {
                    specialFromDate = product.specialFromDate
                    dataOpenable = product.openable
                    qtyConfirmed = product.qtyConfirmed
                    sku = product.sku
                    productPrice = product.productPrice
                    categoriesInString = product.categoriesInString
                    productType = product.productType
                    taxClassId = product.taxClassId
                    earnedAmount = product.earnedAmount
                    image = product.image
                    specialToDate = product.specialToDate
                    status = product.status
                    qtySold = product.qtySold
                    name = product.name
                    qtyPending = product.qtyPending
                    specialPrice = product.specialPrice
                }
                specialFromDateNull = specialFromDate == null
                // A null openable unboxes to false, which leaves the footer not clickable.
                clickable = ViewDataBinding.safeUnbox(dataOpenable)
                taxClassIdNull = taxClassId == null
                specialToDateNull = specialToDate == null
                specialPriceNull = specialPrice == null
                // These local bits record null or non-null for each value. The later isEmpty
                // checks test only the non-null bits, 0x10000, 0x100, 0x100000 and 0x1000000, so
                // isEmpty is never called on a null value.
                if ((dirtyFlags and 0x9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (specialFromDateNull) 0x20000L else 0x10000L)
                }
                if ((dirtyFlags and 0x9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (taxClassIdNull) 0x200L else 0x100L)
                }
                if ((dirtyFlags and 0x9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (specialToDateNull) 0x200000L else 0x100000L)
                }
                if ((dirtyFlags and 0x9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (specialPriceNull) 0x2000000L else 0x1000000L)
                }
                var categoriesTextInformationIsEmpty = false
                // A null category string leaves the empty flag false, so the categories row stays
                // VISIBLE with no text. Only an empty string "" hides it.
                if (categoriesInString != null) {
                    categoriesTextInformationIsEmpty = categoriesInString.isEmpty()
                }
                if ((dirtyFlags and 0x9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (categoriesTextInformationIsEmpty) 0x20L else 0x10L)
                }
                var productTypeConfigurable = false
                if (productType != null) {
                    // An exact, case-sensitive match: "configurable" hides the edit button, while
                    // "Configurable" or "simple" leave it VISIBLE.
                    productTypeConfigurable = productType == "configurable"
                }
                if ((dirtyFlags and 0x9L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (productTypeConfigurable) 0x800000L else 0x400000L)
                }
                categoriesContainerVisibility = if (categoriesTextInformationIsEmpty) View.GONE else View.VISIBLE
                dataContainerVisibility = if (productTypeConfigurable) View.GONE else View.VISIBLE
            }
            // This step also runs on a bare 0x4 pass. A null product counts as not visible.
            var dataVisible = false
            if (product != null) {
                dataVisible = product.visible
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = dirtyFlags or (if (dataVisible) 0x2000L else 0x1000L)
            }
            // product.visible true gives VISIBLE and false or a null product gives GONE; the value
            // is applied to contentLayout below.
            qtyPendingVisibility = if (dataVisible) View.VISIBLE else View.GONE
        }
        // The result is only recorded in local bits that no later step reads. The arrow branch
        // below repeats the language check itself.
        if ((dirtyFlags and 0x8L) != 0L) {
            dirtyFlags = if (LocaleUtils.getLanguage(root.context) == "ar") {
                dirtyFlags or 0x800L or 0x20000000L
            } else {
                dirtyFlags or 0x400L or 0x10000000L
            }
        }
        var specialFromTextIsEmpty = false
        // Example: specialFromDate "" sets 0x10000 and gives true; "01/02" gives false; null skips
        // the check here and is forced to true in the next block.
        if ((dirtyFlags and 0x10000L) != 0L && specialFromDate != null) {
            specialFromTextIsEmpty = specialFromDate.isEmpty()
        }
        var taxClassTextIsEmpty = false
        if ((dirtyFlags and 0x100L) != 0L && taxClassId != null) {
            taxClassTextIsEmpty = taxClassId.isEmpty()
        }
        var specialToTextIsEmpty = false
        if ((dirtyFlags and 0x100000L) != 0L && specialToDate != null) {
            specialToTextIsEmpty = specialToDate.isEmpty()
        }
        // Evaluated for non-null special prices only; a null price keeps specialPriceHidden at its
        // initial true.
        val specialPriceTextIsEmpty =
                if ((dirtyFlags and 0x1000000L) != 0L && specialPrice != null) specialPrice.isEmpty() else false
        var taxClassContainerVisibility = 0
        var specialToContainerVisibility = 0
        var specialFromContainerVisibility = 0
        var specialPriceContainerVisibility = 0
        if ((dirtyFlags and 0x9L) != 0L) {
            // A missing value hides its row just like an empty one
            if (taxClassIdNull) {
                taxClassTextIsEmpty = true
            }
            if (specialFromDateNull) {
                specialFromTextIsEmpty = true
            }
            if (specialToDateNull) {
                specialToTextIsEmpty = true
            }
            // Unlike the other rows, a non-null special price overrides the default hidden state
            // with its emptiness. For example, "" stays GONE and "9.99" becomes VISIBLE.
            if (!specialPriceNull) {
                specialPriceHidden = specialPriceTextIsEmpty
            }
            if ((dirtyFlags and 0x9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (taxClassTextIsEmpty) 0x8000L else 0x4000L)
            }
            if ((dirtyFlags and 0x9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (specialFromTextIsEmpty) 0x80L else 0x40L)
            }
            if ((dirtyFlags and 0x9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (specialToTextIsEmpty) 0x80000L else 0x40000L)
            }
            if ((dirtyFlags and 0x9L) != 0L) {
                dirtyFlags = dirtyFlags or (if (specialPriceHidden) 0x8000000L else 0x4000000L)
            }
            // Hidden rows use GONE, not INVISIBLE, so they take no space in the layout.
            taxClassContainerVisibility = if (taxClassTextIsEmpty) View.GONE else View.VISIBLE
            specialToContainerVisibility = if (specialToTextIsEmpty) View.GONE else View.VISIBLE
            specialFromContainerVisibility = if (specialFromTextIsEmpty) View.GONE else View.VISIBLE
            specialPriceContainerVisibility = if (specialPriceHidden) View.GONE else View.VISIBLE
        }
        // Runs for 0x1, 0x4 or 0x8, so a change to field 110 alone can expand or collapse the
        // details.
        if ((dirtyFlags and 0xdL) != 0L) {

            this.contentLayout.visibility = qtyPendingVisibility
        }
        // All text and the other row visibilities change only when the product was set or
        // everything was invalidated. A null product writes null text into every field.
        if ((0x9L and dirtyFlags) != 0L) {

            TextViewBindingAdapter.setText(this.soldCountText, qtySold)
            TextViewBindingAdapter.setText(this.earnedAmountText, earnedAmount)
            this.categoriesContainer.visibility = categoriesContainerVisibility
            TextViewBindingAdapter.setText(this.categoriesText, categoriesInString)
            this.taxClassContainer.visibility = taxClassContainerVisibility
            TextViewBindingAdapter.setText(this.taxClassText, taxClassId)
            this.specialPriceContainer.visibility = specialPriceContainerVisibility
            TextViewBindingAdapter.setText(this.specialPriceText, specialPrice)
            this.specialFromContainer.visibility = specialFromContainerVisibility
            TextViewBindingAdapter.setText(this.specialFromText, specialFromDate)
            this.specialToContainer.visibility = specialToContainerVisibility
            TextViewBindingAdapter.setText(this.specialToText, specialToDate)
            this.editButton.visibility = dataContainerVisibility
            TextViewBindingAdapter.setText(this.nameText, name)
            TextViewBindingAdapter.setText(this.priceText, productPrice)
            TextViewBindingAdapter.setText(this.skuText, sku)
            TextViewBindingAdapter.setText(this.typeText, productType)
            TextViewBindingAdapter.setText(this.statusText, status)
            TextViewBindingAdapter.setText(this.qtyConfirmedText, qtyConfirmed)
            TextViewBindingAdapter.setText(this.qtyPendingText, qtyPending)
            val clickView: View = this.footerLayout
            // setOnClickListener makes the view clickable, so isClickable must be assigned after
            // it; otherwise a product that is not openable would still accept taps.
            clickView.setOnClickListener(mCallback9)
            clickView.isClickable = clickable
            BindingAdapters.loadImage(this.thumbnailView, image, null)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // For the "ar" store code the arrow goes on the start side instead of the end side
            TextViewBindingAdapter.setDrawableStart(this.moreInfoText,
                    if (LocaleUtils.getLanguage(root.context) == "ar")
                        AppCompatResources.getDrawable(this.moreInfoText.context, R.drawable.ic_down_arrow_blue_wrapper) else null)
            TextViewBindingAdapter.setDrawableEnd(this.moreInfoText,
                    if (LocaleUtils.getLanguage(root.context) == "ar") null
                    else AppCompatResources.getDrawable(this.moreInfoText.context, R.drawable.ic_down_arrow_blue_wrapper))
            // These three listeners do not depend on product data, so they are attached only on
            // full invalidation.
            this.moreInfoText.setOnClickListener(mCallback10)
            this.deleteButton.setOnClickListener(mCallback11)
            this.editButton.setOnClickListener(mCallback12)
        }
    }

    /**
     * Called by BindingClickListener with the id that listener was created with. Every branch does
     * nothing unless both handler and product are set.
     */
    final override fun onClick(sourceId: Int, view: View?) {

        when (sourceId) {
            1 -> {
                val handlerLocal: ProductDeleteTask? = this.handler
                val data: SellerProductData? = this.product
                if (handlerLocal != null && data != null) {
                    val productId: Int = data.productId
                    val dataProductName: String = data.name
                    val selectionModeOn: Boolean = data.isSelectionModeOn

                    // In selection mode a tap on the footer opens nothing.
                    if (!selectionModeOn) {
                        val applicationContext = handlerLocal.context.applicationContext
                        // The application context must be a MobikulApplication, or this cast
                        // throws. The intent carries the id as a String and empty image and color
                        // extras.
                        val intent = (applicationContext as MobikulApplication).getProductDetailIntent(handlerLocal.context)
                        intent.putExtra("productId", productId.toString())
                        intent.putExtra("productName", dataProductName)
                        intent.putExtra("productImage", "")
                        intent.putExtra("productDominantColor", "")
                        handlerLocal.context.startActivity(intent)
                    }
                }
            }
            // Requires the handler context to be a SellerProductsListActivity whose product data
            // and list are non-null, and the clicked view to be an AppCompatTextView. Otherwise a
            // cast or !! throws. The change is made on the activity's list entry at
            // product.position.
            2 -> {
                val handlerLocal = this.handler
                val dataGetVisible: SellerProductData? = this.product

                if (handlerLocal != null && dataGetVisible != null) {
                    val dataVisible = dataGetVisible.visible
                    val dataPosition = dataGetVisible.position
                    val s = "en"

                    // Toggles the expanded details of the product and flips the arrow
                    if (dataVisible) {
                        (handlerLocal.context as SellerProductsListActivity).binding.mProductData!!.productList!![dataPosition].visible = false
                        (view as AppCompatTextView).text = handlerLocal.context.getString(R.string.more_info)
                        // Elvis binds tighter than !=, so this compares the stored code, or "en"
                        // when there is none, with "ar". Any code other than "ar" puts the arrow
                        // at the end.
                        if (view.context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeCodes", "en") ?: s != "ar") {
                            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_blue_wrapper, 0)
                        } else {
                            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_blue_wrapper, 0, 0, 0)
                        }
                    } else {
                        (handlerLocal.context as SellerProductsListActivity).binding.mProductData!!.productList!![dataPosition].visible = true
                        (view as AppCompatTextView).text = handlerLocal.context.getString(R.string.less_info)
                        if (view.context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("storeCodes", "en") ?: s != "ar") {
                            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_arrow_blue_wrapper, 0)
                        } else {
                            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow_blue_wrapper, 0, 0, 0)
                        }
                    }
                }
            }
            // Requires the handler context to be a BaseActivity. The position and product id are
            // stored on the handler before the confirmation dialog is built, and are also passed
            // to RetryActionListener.
            3 -> {
                var productIdInt: Int
                val dataPosition: Int
                val handlerLocal = this.handler
                val data: SellerProductData? = this.product

                if (handlerLocal != null && data != null) {
                    productIdInt = data.productId
                    dataPosition = data.position
                    handlerLocal.retryCount = dataPosition
                    val position = dataPosition
                    handlerLocal.totalCount = productIdInt
                    val activity = handlerLocal.context as BaseActivity
                    val title = handlerLocal.context.getString(R.string.delete)
                    val message = handlerLocal.context.getString(R.string.are_you_sure_you_want_to_delete_this_product)
                    val positiveText = handlerLocal.context.getString(R.string.ok)
                    val positiveListener = RetryActionListener(handlerLocal, productIdInt, position)
                    val negativeText = handlerLocal.context.getString(R.string.cancel)
                    val negativeListener = ProductsListDismissListener.INSTANCE
                    // Ask for confirmation unless a dialog is already being shown
                    if (title != null && message != null
                            && (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity))) {
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        // With cancelable false, only the dialog's buttons can dismiss it.
                        builder.setCancelable(false)
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        // createCustomDialog may return null; in that case nothing is shown and
                        // the delete is not offered.
                        val dialog: Dialog? = AlertDialogHelper.createCustomDialog(builder, activity)
                        if (dialog != null) {
                            dialog.show()
                        }
                    }
                }
            }
            // Builds the same confirmation flow as delete, but OK goes to EditProductClickListener
            // with the product id, and Cancel uses a different dismiss listener.
            4 -> {
                var productIdInt: Int = 0
                val handlerLocal = this.handler
                val data: SellerProductData? = this.product
                if (handlerLocal != null && data != null) {
                    productIdInt = data.productId
                    val activity = handlerLocal.context as BaseActivity
                    val title = handlerLocal.context.getString(R.string.edit)
                    val message = handlerLocal.context.getString(R.string.are_you_sure_you_want_to_edit_this_product)
                    val positiveText = handlerLocal.context.getString(R.string.ok)
                    val positiveListener = EditProductClickListener(handlerLocal, productIdInt)
                    val negativeText = handlerLocal.context.getString(R.string.cancel)
                    val negativeListener = ProductsListDialogDismissListener.INSTANCE
                    // Ask for confirmation unless a dialog is already being shown
                    if (title != null && message != null
                            && (activity.mCustomDialog == null || !AlertDialogHelper.isCustomDialogShowing(activity))) {
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(false)
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), DismissDialogClickListener.INSTANCE)
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        val dialog: Dialog? = AlertDialogHelper.createCustomDialog(builder, activity)
                        if (dialog != null) {
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only for ids 16 and 36. The casts throw if the value has the wrong type, while
     * null is accepted and clears the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setProduct(variable as SellerProductData?)
            36 -> setProductHandler(variable as ProductDeleteTask?)
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * Maps the divider, which has no binding expression, to slot 26 so that mapBindings stores
         * it where the superclass constructor reads it.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.divider, 26)
        }
    }
}
