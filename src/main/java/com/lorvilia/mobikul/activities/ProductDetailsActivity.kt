/*
 * Loads one product page from the store and builds its interactive parts at runtime: custom option
 * rows, configurable swatches, grouped product rows and bundle option rows, all added to
 * containers in the bound layout. Each built view is remembered, in optionViews, in groupedRows or
 * through tags such as "bundle$index" and "bundleOption$index". onOptionsChanged can then
 * recompute the shown price and addToCart can read the choices back into JSON. Configurable
 * attributes open one at a time: updateAttributeSwatches enables only the swatches some variant
 * still allows, and selectedVariant maps a full choice to a variant id for its price and images.
 * addToCart checks required options before sending anything.
 */
package com.lorvilia.mobikul.activities

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdditionalInfoAdapter
import app.adapter.ProductImagePagerAdapter
import app.adapter.ProductReviewAdapter
import app.adapter.RelatedProductAdapter
import app.adapter.SwatchAdapter
import app.adapter.TierPriceAdapter
import app.checkout.ProductDetailsFragment
import app.databinding.ActivityProductDetailsBinding
import app.databinding.BundleOptionBindingBase
import app.databinding.GroupedProductBinding
import app.listeners.BundleOptionCheckListener
import app.listeners.ClearTextClickListener
import app.listeners.ProductAvailabilityVisibilityRunnable
import app.listeners.ProductDateListener
import app.listeners.ProductDateSetListener
import app.listeners.ProductDateTimePickClickListener
import app.listeners.ProductDetailsCameraPermissionListener
import app.listeners.ProductDetailsClearFieldsListener
import app.listeners.ProductDetailsClearTextListener
import app.listeners.ProductDetailsDatePickerListener
import app.listeners.ProductDetailsDatePickerListener2
import app.listeners.ProductDetailsDismissListener
import app.listeners.ProductDetailsFinishIfEmptyListener
import app.listeners.ProductDetailsRadioListener
import app.listeners.ProductDetailsRetryListener
import app.listeners.ProductDetailsScrollListener
import app.listeners.ProductImagePickListener
import app.listeners.ProductQtyDecrementClickListener
import app.listeners.ProductQtyMinusOneClickListener
import app.listeners.ProductQtyMinusZeroClickListener
import app.listeners.ProductQuantityIncrementListener
import app.listeners.ProductQuantityStepListener
import app.listeners.TextIncrementClickListener
import app.listeners.ProductRefreshClickListener
import app.listeners.ProductTimePickerClickListener
import app.logging.AccountService
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.AlertDialogHelper
import app.util.BindingAdapters
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.BundleOption
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * The product page (extras productId, productName, as a product tile opens it): the store's product with its images,
 * prices and tier prices, custom and bundle options, quantity, reviews and additional information; add to cart
 * (the store's cart when logged in, the local offline cart otherwise), wish list, compare, share and the AR tools.
 */
class ProductDetailsActivity : BaseActivity() {
    /**
     * Its data variable, set in showDetails, is what the price, swatch and cart methods read; they
     * return early while it is still null.
     */
    lateinit var mContentViewBinding: ActivityProductDetailsBinding
    /** The field of an "ar" option whose length the measure screen is finding. */
    @JvmField
    var pendingEditText: AppCompatEditText? = null
    /** The file option whose image the picker is choosing. */
    @JvmField
    var imagePickerPosition = 0
    /** Each custom option's view that holds its value, by the option's index. */
    private val optionViews = HashMap<Int, View>()
    /** The rows of a grouped product's products, with their quantities. */
    private val groupedRows = ArrayList<GroupedProductBinding>()
    /** A typed option's text sets the price again. */
    private val optionTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Each keystroke in a text or "ar" option field recomputes the price.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onOptionsChanged()
        override fun afterTextChanged(s: Editable?) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_details)
        title = intent.getStringExtra("productName")
        mContentViewBinding.setHandler(ProductDetailsFragment(this))
        mContentViewBinding.scrollView.setOnScrollChangeListener(ProductDetailsScrollListener(this, Rect()))
        // Looked up before callApi adds bundle rows that reuse the qty_et, qty_minus and qty_plus
        // ids, so these lookups can only reach the page's own quantity controls.
        val quantity = findViewById<AppCompatTextView>(R.id.qty_et)
        findViewById<View>(R.id.qty_minus).setOnClickListener(ProductQtyMinusOneClickListener(quantity))
        findViewById<View>(R.id.qty_plus).setOnClickListener(TextIncrementClickListener(quantity))
        callApi()
    }

    fun callApi() {
        // Progress stays on until onNext or onError clears it.
        mContentViewBinding.setShowProgress(true)
        // A guest sends an empty customer token, and a missing productId extra is sent as "".
        ApiClient.getClient().create(ApiDetails::class.java)
                .getProductPageData(LocaleUtils.getStoreId(this), if (LocaleUtils.isLoggedIn(this)) LocaleUtils.getCustomerToken(this) else "",
                        intent.getStringExtra("productId") ?: "", LocaleUtils.getCurrencyCode(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<ProductDetailsPageModel>(this, false) {
                    override fun onNext(t: ProductDetailsPageModel) {
                        super.onNext(t)
                        mContentViewBinding.setShowProgress(false)
                        // A success-false answer shows the store's message; its close button uses
                        // a different listener than the error case below.
                        if (t.success) showDetails(t) else showError(t.message, ProductDetailsDismissListener(this@ProductDetailsActivity))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setShowProgress(false)
                        showError(ErrorMessages.getErrorMessage(this@ProductDetailsActivity, e), ProductDetailsFinishIfEmptyListener(this@ProductDetailsActivity))
                    }
                })
    }

    /**
     * Shared error dialog: not cancelable, Try again goes to the retry listener, and only the
     * close action differs per caller.
     */
    private fun showError(message: String, close: DialogInterface.OnClickListener) {
        mCustomDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.oops)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, ProductDetailsRetryListener(this))
                .setNegativeButton(R.string.close, close)
                .create()
        mCustomDialog?.show()
    }

    private fun showDetails(data: ProductDetailsPageModel) {
        // setData makes the model available to the later methods that read
        // mContentViewBinding.data; executePendingBindings applies the layout's expressions now
        // rather than on the next frame, before the adapters and option rows are added.
        mContentViewBinding.setData(data)
        mContentViewBinding.executePendingBindings()
        // The pager starts with the product's own gallery; updateProductDetails can swap in a
        // variant's images later.
        mContentViewBinding.imageViewPager.adapter = ProductImagePagerAdapter(this, data.name, data.imageGallery)
        mContentViewBinding.tierPriceRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.tierPriceRv.adapter = TierPriceAdapter(this, data.tierPrices)
        mContentViewBinding.reviewsRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.reviewsRv.adapter = ProductReviewAdapter(this, data.reviewList)
        mContentViewBinding.additionalInfoRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.additionalInfoRv.adapter = AdditionalInfoAdapter(this, data.additionalInformation)
        mContentViewBinding.relatedProductsRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.relatedProductsRv.adapter = RelatedProductAdapter(this, data.relatedProductList)
        // Configurable swatches are inserted at the top of linearLayoutRelatedEntity by index,
        // while grouped and bundle rows are appended after what is already there.
        showCustomOptions(data)
        showConfigurableOptions(data)
        showGroupedProducts(data)
        showBundleOptions(data)
        // Posted so the runnable runs after the layout pass in which the new rows get their sizes.
        mContentViewBinding.scrollView.post(ProductAvailabilityVisibilityRunnable(this, Rect()))
    }

    /** A row for each custom option: a text field, a date, a time, a date and time, a choice, check boxes or a measured length. */
    private fun showCustomOptions(data: ProductDetailsPageModel) {
        val container = mContentViewBinding.customOptionsContainer
        // Clearing the container and optionViews lets a second build start from nothing, with no
        // leftover rows or stale entries.
        container.removeAllViews()
        optionViews.clear()
        // optionViews is keyed by position in customOptions, and the view stored depends on the
        // type: the value text for date, time and file, the whole row for date_time, the
        // RadioGroup, the check box column, or the edit field. onOptionsChanged and optionValue
        // rely on these shapes.
        data.customOptions.forEachIndexed { index, option ->
            val row = LinearLayoutCompat(this)
            row.orientation = LinearLayoutCompat.VERTICAL
            // Options with isRequired 1 get the formatted required title; the title is always
            // child 0 of the row.
            row.addView(AppCompatTextView(this).apply { text = if (option.isRequired == 1) getString(R.string.required_option_title, option.title) else option.title })
            // Each option has its own Calendar, shared by its picker and its set listener.
            val calendar = Calendar.getInstance()
            when (option.type) {
                "date", "time" -> {
                    val valueView = AppCompatTextView(this).apply { hint = getString(if (option.type == "date") R.string.select_date else R.string.select_time) }
                    val clear = AppCompatTextView(this).apply { text = getString(R.string.clear) }
                    if (option.type == "date") {
                        valueView.setOnClickListener(ProductDetailsDatePickerListener(this, ProductDateListener(calendar, valueView, this), calendar))
                        clear.setOnClickListener(ProductDetailsClearTextListener(valueView, this))
                    } else {
                        valueView.setOnClickListener(ProductTimePickerClickListener(this, valueView))
                        clear.setOnClickListener(ClearTextClickListener(valueView, this))
                    }
                    row.addView(valueView)
                    row.addView(clear)
                    optionViews[index] = valueView
                }
                "date_time" -> {
                    val dateView = AppCompatTextView(this).apply { hint = getString(R.string.select_date) }
                    val timeView = AppCompatTextView(this).apply { hint = getString(R.string.select_time) }
                    val dateListener = ProductDateSetListener(calendar, dateView, timeView, this)
                    dateView.setOnClickListener(ProductDetailsDatePickerListener2(this, dateListener, calendar))
                    timeView.setOnClickListener(ProductDateTimePickClickListener(this, timeView, dateView, dateListener, calendar))
                    val clear = AppCompatTextView(this).apply { text = getString(R.string.clear) }
                    clear.setOnClickListener(ProductDetailsClearFieldsListener(dateView, timeView, this))
                    row.addView(dateView)
                    row.addView(timeView)
                    row.addView(clear)
                    // The whole row is stored, so optionValue reads the date at child 1 and the
                    // time at child 2, after the title at child 0.
                    optionViews[index] = row
                }
                "radio" -> {
                    // Generated ids let the group track its checked button; each button's tag is
                    // the value id that onOptionsChanged and optionValue match on.
                    val group = RadioGroup(this)
                    option.optionValues.forEach { value ->
                        group.addView(RadioButton(this).apply { id = View.generateViewId(); text = getString(R.string.option_with_price, value.title, value.formattedPrice); tag = value.id })
                    }
                    group.setOnCheckedChangeListener(ProductDetailsRadioListener(this))
                    row.addView(group)
                    optionViews[index] = group
                }
                "checkbox" -> {
                    // Boxes are added in optionValues order, so child i matches optionValues[i]
                    // when prices are summed; each box's tag is the value id joined into the cart
                    // value.
                    val boxes = LinearLayoutCompat(this).apply { orientation = LinearLayoutCompat.VERTICAL }
                    option.optionValues.forEach { value ->
                        boxes.addView(CheckBox(this).apply { text = getString(R.string.option_with_price, value.title, value.formattedPrice); tag = value.id; setOnClickListener(ProductRefreshClickListener(this@ProductDetailsActivity)) })
                    }
                    row.addView(boxes)
                    optionViews[index] = boxes
                }
                "file" -> {
                    val valueView = AppCompatTextView(this)
                    row.addView(valueView)
                    // The picker button carries this option's index; onActivityResult later writes
                    // the chosen image's uri into the view stored at imagePickerPosition.
                    row.addView(AppCompatTextView(this).apply { text = getString(R.string.select_picture); setOnClickListener(ProductImagePickListener(this@ProductDetailsActivity, index)) })
                    optionViews[index] = valueView
                }
                "ar" -> {
                    val arField = LayoutInflater.from(this).inflate(R.layout.custom_option_ar_field_view, row, false)
                    val editText = arField.findViewById<AppCompatEditText>(R.id.ar_field_et)
                    // The camera permission listener is handed this option's field.
                    arField.findViewById<View>(R.id.ar_button).setOnClickListener(ProductDetailsCameraPermissionListener(this, editText))
                    editText.addTextChangedListener(optionTextWatcher)
                    row.addView(arField)
                    optionViews[index] = editText
                }
                else -> {
                    // Any other type falls back to a plain edit field.
                    val field = AppCompatEditText(this)
                    field.addTextChangedListener(optionTextWatcher)
                    row.addView(field)
                    optionViews[index] = field
                }
            }
            container.addView(row)
        }
    }

    /** The swatches of each attribute of a configurable product, above the quantity: the first attribute's are open, each next one's open with the choice before it. */
    private fun showConfigurableOptions(data: ProductDetailsPageModel) {
        // Each attribute takes two slots, its label at 2*index and its swatch list at 2*index+1;
        // attribute 1's label therefore lands at position 2, after attribute 0's pair.
        data.configurableData.attributes.forEachIndexed { index, attribute ->
            val swatches = RecyclerView(this)
            swatches.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            swatches.adapter = SwatchAdapter(this, index, attribute.updateProductPreviewImage, attribute.swatchData)
            mContentViewBinding.linearLayoutRelatedEntity.addView(AppCompatTextView(this).apply { text = attribute.label }, 2 * index)
            mContentViewBinding.linearLayoutRelatedEntity.addView(swatches, 2 * index + 1)
        }
        // Starts the chain at attribute 0, which also clears every selection.
        if (data.configurableData.attributes.isNotEmpty()) updateAttributeSwatches(0)
    }

    /** The swatches chosen among the first count attributes: attribute id → swatch id. */
    private fun selectedSwatches(data: ProductDetailsPageModel, count: Int): Map<String, String> =
            data.configurableData.attributes.take(count).mapNotNull { attribute -> attribute.swatchData.firstOrNull { it.isSelected }?.let { attribute.id to it.id } }.toMap()

    /** Opens the swatches of the attribute at attributeIndex that a variant has with the swatches chosen before it, none chosen; the attributes after it are closed until it is chosen. */
    fun updateAttributeSwatches(attributeIndex: Int) {
        // Does nothing until a product is bound.
        val data = mContentViewBinding.data ?: return
        // Only the attributes before attributeIndex count, and of those only the ones with a
        // selected swatch; with red chosen for color and size at index 1, chosen is {color: red}.
        val chosen = selectedSwatches(data, attributeIndex)
        val attributes = data.configurableData.attributes
        // Resets this attribute and every later one, so changing an earlier choice drops the
        // choices after it.
        for (i in attributeIndex until attributes.size) {
            attributes[i].swatchData.forEach { swatch ->
                swatch.isSelected = false
                // A swatch is enabled only on the attribute being opened, and only if some variant
                // in index matches every earlier choice and has this swatch. With variants {color:
                // red, size: S} and {color: blue, size: M} and red chosen, S is enabled, M is not,
                // and later attributes stay disabled.
                swatch.isEnabled = i == attributeIndex && data.configurableData.index.values.any { variant ->
                    chosen.all { variant[it.key] == it.value } && variant[attributes[i].id] == swatch.id
                }
            }
        }
    }

    /** The variant of a configurable product whose swatches are all chosen, or null. */
    private fun selectedVariant(data: ProductDetailsPageModel): String? {
        // Looks at every attribute, so a variant can be found only when all of them have a
        // selection.
        val chosen = selectedSwatches(data, data.configurableData.attributes.size)
        // A partial choice, or no configurable attributes at all, gives null.
        if (chosen.isEmpty() || chosen.size < data.configurableData.attributes.size) return null
        // Matches by map equality: the variant's whole attribute-to-swatch map must equal the
        // choice, so {color: red, size: S} picks exactly that entry.
        return data.configurableData.index.entries.firstOrNull { it.value == chosen }?.key
    }

    /** The chosen variant's images in the pager, and its price. */
    fun updateProductDetails() {
        val data = mContentViewBinding.data ?: return
        // The gallery is replaced only when images holds an entry for the key looked up; otherwise
        // the current images stay.
        data.configurableData.images[selectedVariant(data) ?: ""]?.let { mContentViewBinding.imageViewPager.adapter = ProductImagePagerAdapter(this, data.name, it) }
        // The price is recomputed on every change, even when the images stay.
        onOptionsChanged()
    }

    /** A row for each product of a grouped product with its price and quantity (none at first); the page's own quantity is not used. */
    private fun showGroupedProducts(data: ProductDetailsPageModel) {
        // Cleared first because addToCart pairs groupedRows with groupedData by index.
        groupedRows.clear()
        // A product that is not grouped returns here and keeps the page quantity.
        if (data.groupedData.isEmpty()) return
        mContentViewBinding.linearLayoutRelatedEntity.findViewWithTag<View>("qty").visibility = View.GONE
        data.groupedData.forEach { product ->
            val row: GroupedProductBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_grouped_product, mContentViewBinding.linearLayoutRelatedEntity, true)
            BindingAdapters.loadImage(row.productImage, product.thumbNail, product.dominantColor)
            row.nameText.text = product.name
            row.priceText.text = product.formattedPrice
            row.specialPriceText.text = product.formattedFinalPrice
            // The special price shows only when present and different from the regular one: 500.00
            // against 450.00 shows both, 500.00 against 500.00 hides it.
            row.specialPriceText.visibility = if (product.formattedFinalPrice.isNullOrEmpty() || product.formattedFinalPrice == product.formattedPrice) View.GONE else View.VISIBLE
            row.outOfStockText.visibility = if (product.isAvailable) View.GONE else View.VISIBLE
            // Unavailable products show the out-of-stock text in place of the quantity controls.
            row.quantityContainer.visibility = if (product.isAvailable) View.VISIBLE else View.GONE
            row.decrementQtyText.setOnClickListener(ProductQtyMinusZeroClickListener(row.qtyText))
            row.incrementQtyText.setOnClickListener(ProductQuantityIncrementListener(row.qtyText))
            groupedRows.add(row)
        }
    }

    /** The image picked for the file option at imagePickerPosition. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1007 with RESULT_OK and a returned uri is handled; the uri's text goes
        // into the file option's view.
        if (requestCode == 1007 && resultCode == RESULT_OK && data?.data != null) {
            (optionViews[imagePickerPosition] as AppCompatTextView).text = data.data.toString()
        }
    }

    /** A row for each bundle option: its items to choose one of (radio buttons, or a drop-down for a "select" option), and the quantity of the chosen item. */
    private fun showBundleOptions(data: ProductDetailsPageModel) {
        // A "select" option uses the drop-down layout; every other type uses radio buttons.
        data.bundleOptions.forEachIndexed { index, option ->
            val dropDown = option.type == "select"
            val row: BundleOptionBindingBase = DataBindingUtil.inflate(layoutInflater, if (dropDown) R.layout.bundle_option_drop_down_layout else R.layout.bundle_option_radio_layout,
                    mContentViewBinding.linearLayoutRelatedEntity, false)
            val qtyRow = row.root
            // The row tag "bundle$index" lets bundleQty and the quantity listeners find this
            // option's quantity; minus and plus carry the same tag.
            qtyRow.tag = "bundle$index"
            val minus = qtyRow.findViewById<AppCompatTextView>(R.id.qty_minus)
            val plus = qtyRow.findViewById<AppCompatTextView>(R.id.qty_plus)
            minus.tag = qtyRow.tag
            plus.tag = qtyRow.tag
            minus.setOnClickListener(ProductQtyDecrementClickListener(this))
            plus.setOnClickListener(ProductQuantityStepListener(this))
            if (dropDown) {
                row.optionNameText.text = option.title
                val titles = option.optionValues.map { it.title }
                // Tagged "bundleOption$index" so bundleChoice and addToCart can find the choice
                // view.
                row.dropdownBundleOptionSpinner.tag = "bundleOption$index"
                // An optional option gets a leading "None" entry, which shifts item positions by
                // one; bundleChoice subtracts it back.
                row.dropdownBundleOptionSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, if (option.isRequired == 0) listOf(getString(R.string.none)) + titles else titles)
                row.dropdownBundleOptionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    /** The chosen item's default quantity, changeable when the item lets the customer choose it. */
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Reads the choice through bundleChoice rather than the raw position, so
                        // "None" gives null.
                        val value = bundleChoice(index, option).toIntOrNull()?.let { option.optionValues[it] }
                        // None sets 0; otherwise the default quantity truncated to an integer is
                        // used, or 1 when the default is 0. For defaultQty 2.0 the field shows
                        // "2".
                        row.qtyEt.text = if (value == null) "0" else if (value.defaultQty != 0.0) value.defaultQty.toInt().toString() else "1"
                        // The quantity buttons work only when the item lets the customer set its
                        // quantity.
                        minus.isEnabled = value?.isQtyUserDefined == 1
                        plus.isEnabled = value?.isQtyUserDefined == 1
                        onOptionsChanged()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            } else {
                val group = row.bundleOptionRg
                group.tag = "bundleOption$index"
                // An optional option gets a "None" button whose empty tag bundleChoice returns as
                // no choice; value buttons carry their index as text, "0", "1" and so on.
                if (option.isRequired == 0) group.addView(RadioButton(this).apply { id = View.generateViewId(); text = getString(R.string.none); tag = "" })
                option.optionValues.forEachIndexed { valueIndex, value ->
                    group.addView(RadioButton(this).apply { id = View.generateViewId(); text = value.title; tag = valueIndex.toString() })
                }
                group.setOnCheckedChangeListener(BundleOptionCheckListener(row.qtyEt, this, index, minus, plus))
                // For the radio layout the title goes in as a separate view just before the row.
                mContentViewBinding.linearLayoutRelatedEntity.addView(AppCompatTextView(this).apply { text = option.title })
            }
            mContentViewBinding.linearLayoutRelatedEntity.addView(qtyRow)
        }
    }

    /** The price with the chosen options: the product's final price, each chosen value's price, each filled-in option's price and each chosen bundle item's price times its quantity. */
    fun onOptionsChanged() {
        val data = mContentViewBinding.data ?: return
        // Starts from the chosen variant's price when every attribute is chosen and optionPrices
        // has that variant, else from the product's final price.
        var price = selectedVariant(data)?.let { data.configurableData.optionPrices[it] } ?: data.finalPrice
        data.customOptions.forEachIndexed { index, option ->
            val view = optionViews[index]
            // Each branch follows the view shape stored in optionViews: radio adds the checked
            // value's price, check boxes add each checked value's price, and a filled date_time
            // row or filled text adds the option's flat price.
            when (view) {
                is RadioGroup -> if (view.checkedRadioButtonId != -1) price += option.optionValues.first { it.id == view.findViewById<View>(view.checkedRadioButtonId).tag }.price
                is LinearLayoutCompat -> if (option.type == "checkbox") {
                    for (i in 0 until view.childCount) if ((view.getChildAt(i) as CheckBox).isChecked) price += option.optionValues[i].price
                } else if (optionValue(option.type, view).isNotEmpty()) price += option.price
                is TextView -> if (view.text.isNotEmpty()) price += option.price
            }
        }
        data.bundleOptions.forEachIndexed { index, option ->
            val tag = bundleChoice(index, option)
            // Each chosen bundle item adds its price times its quantity: a price of 150.0 with
            // quantity 2 adds 300.0.
            if (tag.isNotEmpty()) price += option.optionValues[tag.toInt()].price * bundleQty(index)
        }
        // Always two decimals in English (India) number formatting; 1499.5 prints as 1,499.50
        // after the currency symbol.
        val format = NumberFormat.getNumberInstance(Locale("en", "IN"))
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        mContentViewBinding.priceText.text = data.currencySymbol + format.format(price)
    }

    /** The index of the item chosen for the bundle option at index ("" when none): its checked radio button's, or its drop-down's choice after "None". */
    private fun bundleChoice(index: Int, option: BundleOption): String = when (val view = mContentViewBinding.linearLayoutRelatedEntity.findViewWithTag<View>("bundleOption$index")) {
        is RadioGroup -> view.findViewById<View>(view.checkedRadioButtonId)?.tag?.toString() ?: ""
        is Spinner -> (view.selectedItemPosition - if (option.isRequired == 0) 1 else 0).let { if (it < 0) "" else it.toString() }
        else -> ""
    }

    /**
     * Reads the quantity field in the row tagged "bundle$index"; text that is not an integer
     * counts as 0.
     */
    private fun bundleQty(index: Int) = mContentViewBinding.linearLayoutRelatedEntity.findViewWithTag<View>("bundle$index").findViewById<AppCompatTextView>(R.id.qty_et).text.toString().toIntOrNull() ?: 0

    /** The value a custom option's view holds ("" when not filled in). */
    private fun optionValue(type: String, view: View?): String = when (view) {
        is RadioGroup -> if (view.checkedRadioButtonId == -1) "" else view.findViewById<View>(view.checkedRadioButtonId).tag.toString()
        is AppCompatEditText -> view.text.toString()
        is AppCompatTextView -> view.text.toString()
        is LinearLayoutCompat -> if (type == "checkbox") {
            (0 until view.childCount).map { view.getChildAt(it) as CheckBox }.filter { it.isChecked }.joinToString(",") { it.tag.toString() }
        } else {
            // The date_time row's children are title, date, time and clear; both date and time
            // must be set, giving "date time".
            val date = (view.getChildAt(1) as AppCompatTextView).text.toString()
            val time = (view.getChildAt(2) as AppCompatTextView).text.toString()
            if (date.isEmpty() || time.isEmpty()) "" else "$date $time"
        }
        else -> ""
    }

    /** Puts the product with its chosen options and quantity in the cart: the store's when logged in, the local offline cart otherwise. A required option left empty stops it with its message. */
    fun addToCart() {
        val data = mContentViewBinding.data ?: return
        // Custom option values keyed by option id.
        val options = JSONObject()
        data.customOptions.forEachIndexed { index, option ->
            val value = optionValue(option.type, optionViews[index])
            // This return leaves addToCart itself, because forEachIndexed is inline: the first
            // required option left empty stops everything and nothing is sent.
            if (value.isEmpty() && option.isRequired == 1) return showRequired(option.title, optionViews[index])
            // Empty optional values are left out of the JSON.
            if (value.isNotEmpty()) options.put(option.id, value)
        }
        val bundleOption = JSONObject()
        val bundleOptionQty = JSONObject()
        data.bundleOptions.forEachIndexed { index, option ->
            val tag = bundleChoice(index, option)
            // Same early exit for a required bundle option with no choice; the error goes on its
            // radio group or spinner.
            if (tag.isEmpty() && option.isRequired == 1) return showRequired(option.title, mContentViewBinding.linearLayoutRelatedEntity.findViewWithTag("bundleOption$index"))
            if (tag.isNotEmpty()) {
                // Sends the chosen item's id and its quantity, both keyed by the bundle option id.
                bundleOption.put(option.id, option.optionValues[tag.toInt()].id)
                bundleOptionQty.put(option.id, bundleQty(index))
            }
        }
        val superAttribute = JSONObject()
        // An attribute without a selected swatch stops the add with only a toast, since no field
        // is passed to mark.
        data.configurableData.attributes.forEach { attribute ->
            val swatch = attribute.swatchData.firstOrNull { it.isSelected } ?: return showRequired(attribute.label, null)
            superAttribute.put(attribute.id, swatch.id)
        }
        val superGroup = JSONObject()
        // Rows pair with groupedData by position, and each quantity is parsed from its row's text.
        data.groupedData.forEachIndexed { index, product -> superGroup.put(product.id, groupedRows[index].qtyText.text.toString().toInt()) }
        // All five groups are always sent, empty ones as {}.
        val params = JSONObject().put("options", options).put("bundle_option", bundleOption).put("bundle_option_qty", bundleOptionQty)
                .put("super_attribute", superAttribute).put("super_group", superGroup)
        // The page quantity comes from the view tagged "qty".
        val qty = (mContentViewBinding.linearLayoutRelatedEntity.findViewWithTag<View>("qty").findViewById<AppCompatTextView>(R.id.qty_et)).text.toString()
        if (!LocaleUtils.isLoggedIn(this)) {
            // Guests: the item is saved locally, with its params as a JSON string and an empty
            // JSON array as the last argument.
            mDataBaseHandler.addToOfflineCart(data.id, qty, params.toString(), JSONArray().toString())
            // The badge shows the stored cartCount plus this quantity: 3 plus 2 shows 5.
            updateCartCount(getSharedPreferences("customerPreference", MODE_PRIVATE).getInt("cartCount", 0) + qty.toInt())
            AlertDialogHelper.showToast(this, getString(R.string.added_to_offline_cart, data.name), Toast.LENGTH_LONG)
            return
        }
        // Progress shows until the store answers.
        mContentViewBinding.setShowProgress(true)
        AccountService.addToCart(this, data.id, qty, params, null, JSONArray())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<BaseModel>(this, false) {
                    override fun onNext(t: BaseModel) {
                        super.onNext(t)
                        mContentViewBinding.setShowProgress(false)
                        // Only a successful answer updates the count, from the store's own
                        // cartCount; the store's message is shown either way.
                        if (t.success) updateCartCount(t.cartCount)
                        AlertDialogHelper.showToast(this@ProductDetailsActivity, t.message, Toast.LENGTH_LONG)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setShowProgress(false)
                        AlertDialogHelper.showToast(this@ProductDetailsActivity, ErrorMessages.getErrorMessage(this@ProductDetailsActivity, e), Toast.LENGTH_LONG)
                    }
                })
    }

    /**
     * Only text views take the inline error; groups, spinners and a null view get just the toast.
     */
    private fun showRequired(title: String, view: View?) {
        (view as? android.widget.TextView)?.error = getString(R.string.required_option_missing, title)
        view?.let { LocaleUtils.notifyInvalidInput(this, it) }
        AlertDialogHelper.showToast(this, getString(R.string.required_option_missing, title), Toast.LENGTH_LONG)
    }
}
