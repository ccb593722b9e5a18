/*
 * Builds the seller's product form, either for a new product (empty "productId") or for an
 * existing one. onCreate sets the title and status from the id, adds the description editor with
 * its toolbar under optionsLayout, and calls refresh to load the form. onSuccessfulResponse then
 * fills the spinners, both rich-text editors, the website checkboxes, the link and sample lists,
 * the linked product lists and the image gallery. From then on responseData is the shared state:
 * uploads, image roles, categories and linked products all read or write its productData. Picked
 * files come back through onActivityResult and go to the binding's MediaGalleryViewModel for
 * upload, and onFileUploaded and onImageUploaded record the stored files.
 */
package com.lorvilia.mobikulmp.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.adapters.CategoryAdapter
import app.adapters.MediaGalleryAdapter
import app.databinding2.RichEditorBinding
import app.adapters.ProductLinkAdapter
import app.adapters.SellerProductSamplesAdapter
import app.databinding2.SellerAddProductBinding
import app.listeners2.AddProductBlockquoteListener
import app.listeners2.AddProductBoldListener
import app.listeners2.AddProductConfirmDialogListener
import app.listeners2.AddProductDescriptionListener
import app.listeners2.AddProductDismissListener
import app.listeners2.AddProductDismissListener2
import app.listeners2.AddProductEditorResetListener
import app.listeners2.AddProductEditorTouchListener
import app.listeners2.AddProductFieldTouchListener
import app.listeners2.AddProductFocusChangeListener
import app.listeners2.AddProductHeadingLevel2Listener
import app.listeners2.AddProductHeadingLevel6Listener
import app.listeners2.AddProductJustifyLeftListener
import app.listeners2.AddProductKeyboardHideTouchListener
import app.listeners2.AddProductNumbersListener
import app.listeners2.AddProductRedoListener
import app.listeners2.AddProductTouchHideKeyboardListener
import app.listeners2.AddProductTouchListener
import app.listeners2.AttributeSetSelectListener
import app.listeners2.BackgroundToggleListener
import app.listeners2.InStockSelectListener
import app.listeners2.JustifyCenterClickListener
import app.listeners2.JustifyRightClickListener
import app.listeners2.ProductTypeSelectListener
import app.listeners2.SellerProductsGridSubscriber
import app.listeners2.SellerProductsListSubscriber
import app.listeners2.SellerProductsRelatedSubscriber
import app.listeners2.SetBulletsClickListener
import app.listeners2.SetHeading4ClickListener
import app.listeners2.SetHeading5ClickListener
import app.listeners2.SetHeadingOneClickListener
import app.listeners2.SetHeadingThreeClickListener
import app.listeners2.SetIndentClickListener
import app.listeners2.SetItalicClickListener
import app.listeners2.SetOutdentClickListener
import app.listeners2.SetStrikeThroughClickListener
import app.listeners2.SetSuperscriptClickListener
import app.listeners2.SetUnderlineClickListener
import app.listeners2.ShortDescriptionListener
import app.listeners2.SkuCheckSubscriber
import app.listeners2.SubscriptClickListener
import app.listeners2.TaxClassSelectListener
import app.listeners2.TextColorToggleListener
import app.listeners2.UndoClickListener
import app.listeners2.VisibilitySelectListener
import app.listeners2.WebsiteCheckedChangeListener
import app.listeners2.WebsiteListTypeToken
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.seller.fragments.CategorySelectFragment
import app.seller.fragments.ProductImageRolesFragment
import app.seller.handlers.MediaGalleryViewModel
import app.seller.util.RichEditorSetup
import app.util.ErrorMessages
import app.util.LocaleUtils
import app.util.UiUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.homepage.WebsiteData
import com.lorvilia.mobikulmp.models.seller.AddProductData
import com.lorvilia.mobikulmp.models.seller.CustomCategoryData
import com.lorvilia.mobikulmp.models.seller.FileData
import com.lorvilia.mobikulmp.models.seller.ImageRole
import com.lorvilia.mobikulmp.models.seller.MediaGallery
import com.lorvilia.mobikulmp.models.seller.OptionsData
import com.lorvilia.mobikulmp.models.seller.SaveProductResponseData
import com.lorvilia.mobikulmp.models.seller.SellerAddProductResponseData
import com.lorvilia.mobikulmp.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's product form: a new product (from the seller's menu) or the product of the extra "productId" (from the
 * products list, request 1011). It loads the form from the store, checks a new product's SKU and saves the product.
 */
class SellerAddProductActivity : BaseActivity(), CategorySelectFragment.CategorySelectListener, ProductImageRolesFragment.SaveListener {
    lateinit var binding: SellerAddProductBinding
    /** The description's rich-text editor with its toolbar, in the form's rich_text_view_layout. */
    lateinit var descriptionEditor: RichEditorBinding
    /**
     * Null until the first successful answer. onFileUploaded, onImageUploaded and onSave
     * dereference it with !!, so they need the form loaded first.
     */
    @JvmField
    var responseData: SellerAddProductResponseData? = null
    /**
     * Empty means a new product: it picks the add title and status 0 and lets checkSku run. Every
     * request sends it as it is.
     */
    var productId = ""
    var mediaType = 0
    /**
     * Upload type for a link row's picked file. onFileUploaded treats "links" and "link_samples"
     * as link rows and any other value as a sample row.
     */
    var mediaTypeName = ""
    /**
     * Sample row index used for the upload when currentType is "samples".
     */
    var currentIndex = 0
    /**
     * Read and cleared on each activity result, so a type set for one pick never carries over to
     * the next.
     */
    var currentType = ""
    /** The store's websites (as the home page keeps them), checked as the product's on the form. */
    var websites: ArrayList<WebsiteData?> = ArrayList()
    /**
     * Replaced on every showSelectedCategories, first in onSuccessfulResponse, so reading it
     * before the form loads throws UninitializedPropertyAccessException.
     */
    lateinit var selectedCategoriesAdapter: CategoryAdapter
    /**
     * Drives the short description editor held in imageAdapterHolder; it is bound once the form
     * data arrives.
     */
    private val shortDescriptionEditor = RichEditorSetup()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_add_product)
        // A missing extra counts as empty, so the form opens for a new product.
        productId = intent.getStringExtra("productId") ?: ""
        supportActionBar?.title = getString(if (productId.isEmpty()) R.string.add_product else R.string.edit_product)
        initSupportActionBar()
        binding.setViewModel(MediaGalleryViewModel(this))
        binding.setStatus(if (productId.isEmpty()) 0 else 1)
        binding.skuEt.onFocusChangeListener = AddProductFocusChangeListener(this)
        // Attached to optionsLayout at once. It has to exist before refresh, since
        // onSuccessfulResponse writes the description into it.
        descriptionEditor = DataBindingUtil.inflate(layoutInflater, R.layout.rich_edit_text_layout, binding.optionsLayout, true)
        setUpToolbar(descriptionEditor)
        refresh()
    }

    fun refresh() {
        binding.setLoading(true)
        // SHA-256 hex of the method name, store id, customer token and product id joined together,
        // so another product or store gives another identifier.
        mHashIdentifier = UiUtils.UiHelper.sha256Hex("getProductFormData" + LocaleUtils.getStoreId(this) + LocaleUtils.getCustomerToken(this) + productId)
        ApiClient.getClient().create(MpApiDetails::class.java).getProductFormData(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SellerAddProductResponseData>(this, false) {
                    override fun onNext(t: SellerAddProductResponseData) {
                        super.onNext(t)
                        binding.setLoading(false)
                        if (t.success) onSuccessfulResponse(t) else onFailureResponse(t, AddProductDismissListener.INSTANCE)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.setLoading(false)
                        // The second button finishes the screen; the first hands the retry to
                        // AddProductConfirmDialogListener.
                        showRetryDialog(ErrorMessages.getErrorMessage(this@SellerAddProductActivity, e), AddProductConfirmDialogListener(this@SellerAddProductActivity), { _, _ -> finish() })
                    }
                })
    }

    /** Shows the form: the product's fields, the store's choices in the spinners and the rich-text descriptions. */
    fun onSuccessfulResponse(data: SellerAddProductResponseData) {
        // A form without product data gets a blank product, so the !! on the product itself cannot
        // fail. websiteIds, related, upsell and crossSell are still dereferenced with !! below and
        // must come with the product.
        if (data.productData == null) data.productData = AddProductData()
        responseData = data
        binding.setProductResponse(data)
        val product = data.productData!!
        setUpSpinner(binding.attributeSetSp, data.allowedAttributes, null, product.attributeSetId)
        binding.attributeSetSp.onItemSelectedListener = AttributeSetSelectListener(this)
        setUpSpinner(binding.productTypeSp, data.allowedTypes, null, product.type)
        binding.productTypeSp.onItemSelectedListener = ProductTypeSelectListener(this)
        // Tax and visibility get a leading "none" or "please select" entry. Attribute set, type
        // and stock have no such entry, so their first option stands as the default.
        setUpSpinner(binding.taxSpinner, data.taxOptions, getString(R.string.none), product.taxClassId)
        binding.taxSpinner.onItemSelectedListener = TaxClassSelectListener(this)
        setUpSpinner(binding.visibilitySp, data.visibilityOptions, getString(R.string.please_select), product.visibility)
        binding.visibilitySp.onItemSelectedListener = VisibilitySelectListener(this)
        // Stock options are matched by value: "1" for in stock and "0" otherwise.
        setUpSpinner(binding.stockAvailabilitySp, data.inventoryAvailabilityOptions, null, if (product.isInStock) "1" else "0")
        binding.stockAvailabilitySp.onItemSelectedListener = InStockSelectListener(this)
        showSelectedCategories()
        // A touch on a spinner hides the keyboard of the field typed in before
        binding.attributeSetSp.setOnTouchListener(AddProductFieldTouchListener(this))
        binding.productTypeSp.setOnTouchListener(AddProductKeyboardHideTouchListener(this))
        binding.taxSpinner.setOnTouchListener(AddProductEditorTouchListener(this))
        binding.visibilitySp.setOnTouchListener(AddProductTouchHideKeyboardListener(this))
        binding.stockAvailabilitySp.setOnTouchListener(AddProductTouchListener(this))
        if (!product.description.isNullOrEmpty()) descriptionEditor.editor.html = product.description
        descriptionEditor.editor.setOnTextChangeListener(AddProductDescriptionListener(this))
        shortDescriptionEditor.htmlCallback = ShortDescriptionListener(this)
        shortDescriptionEditor.bind(this, binding.imageAdapterHolder.editor, product.shortDescription ?: "")
        // Parsed from the "websiteData" preference. When it is missing, the default "[]" gives an
        // empty list and no checkboxes.
        websites = mObjectMapper.readValue(getSharedPreferences("configurationPreference", MODE_PRIVATE).getString("websiteData", "[]"), WebsiteListTypeToken())!!
        val websiteList = findViewById<ViewGroup>(R.id.websiteList)
        websites.forEach {
            val checkBox = CheckBox(this)
            checkBox.text = it!!.name
            // The listener is set before isChecked, so checking the product's websites here
            // already calls it once for each website the product has. Boxes that stay unchecked do
            // not change and do not call it.
            checkBox.setOnCheckedChangeListener(WebsiteCheckedChangeListener(it))
            checkBox.isChecked = product.websiteIds!!.contains(it.id)
            websiteList.addView(checkBox)
        }
        // Each non-empty linked list starts its own collection request and shows the progress
        // again.
        if (product.related!!.isNotEmpty()) loadProductCollection("related")
        // Null lists become empty ones, so the adapters and onFileUploaded's index lookups always
        // have a list.
        if (product.linkData == null) product.linkData = ArrayList()
        binding.quinaryList.adapter = ProductLinkAdapter(this, product.linkData!!)
        if (product.sampleData == null) product.sampleData = ArrayList()
        binding.optionsList.adapter = SellerProductSamplesAdapter(this, product.sampleData!!)
        if (product.upsell!!.isNotEmpty()) loadProductCollection("upsell")
        if (product.crossSell!!.isNotEmpty()) loadProductCollection("crosssell")
        // Marked before the gallery adapter is built, so its rows start with the base image flag
        // already set.
        markBaseImage()
        // The adapter gets its own list of the gallery's images, which is why onImageUploaded adds
        // each new image to both lists.
        binding.productImageRv.adapter = MediaGalleryAdapter(this, ArrayList(product.mediaGallery))
    }

    /**
     * The image picked for the product (1001) goes to the store, as does a file picked for a sample row (currentIndex,
     * currentType) or for a link row (the request is the row's position, mediaTypeName the link's file or its sample's).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        // Captured before clearing, because currentType is reset for every result, cancelled ones
        // included.
        val type = currentType
        currentType = ""
        // A cancelled pick or one without a URI uploads nothing.
        if (resultCode != RESULT_OK || picked == null) return
        // 1001 is the product image request. Otherwise a sample row uses currentIndex, and a link
        // row's request code is its position: a pick for link row 2 with mediaTypeName
        // "link_samples" uploads as ("link_samples", 2).
        if (requestCode == 1001) binding.viewModel.uploadImage(picked)
        else if (type == "samples") binding.viewModel.uploadFile(type, currentIndex, picked)
        else binding.viewModel.uploadFile(mediaTypeName, requestCode, picked)
    }

    /** A file the store took is the one the link's, its sample's or the sample's row names. */
    fun onFileUploaded(type: String, index: Int, file: FileData) {
        val product = responseData!!.productData!!
        // For example, ("links", 0, file) sets the first link's fileSave, ("link_samples", 0,
        // file) its sampleFileSave, and ("samples", 0, file) the first sample's fileSave.
        when (type) {
            "links" -> product.linkData!![index].fileSave = file
            "link_samples" -> product.linkData!![index].sampleFileSave = file
            else -> product.sampleData!![index].fileSave = file
        }
        (if (type == "samples") binding.optionsList else binding.quinaryList).adapter?.notifyItemChanged(index)
    }

    /** An image the store took joins the product's gallery. */
    fun onImageUploaded(file: FileData) {
        val gallery = responseData!!.productData!!.mediaGallery
        val image = MediaGallery()
        // The stored file's value becomes the image's id, which markBaseImage compares with the
        // base image role.
        image.id = file.file
        image.url = file.url
        // Positions count from 1: a gallery of 3 images gives the new one position 4, and onSave
        // finds it again at index position - 1 = 3.
        image.position = gallery.size + 1
        gallery.add(image)
        val adapter = binding.productImageRv.adapter as MediaGalleryAdapter
        // The adapter holds a list of its own, so the image is added there too before the insert
        // at its last index is announced.
        adapter.mediaGallery.add(image)
        adapter.notifyItemInserted(adapter.mediaGallery.size - 1)
    }

    /** The image's info and the roles as the seller saved them; the row of the base image is marked. */
    override fun onSave(imageRoles: ArrayList<ImageRole>, mediaGallery: MediaGallery) {
        responseData!!.imageRole = imageRoles
        // An image at position 1 is gallery index 0. The adapter's list was built from the same
        // image objects, so the changed label shows after notifyDataSetChanged.
        val image = responseData!!.productData!!.mediaGallery[mediaGallery.position - 1]
        image.label = mediaGallery.label
        image.disabledBool = mediaGallery.disabledBool
        // The roles may have moved the base image, so every image is marked again before the whole
        // list rebinds.
        markBaseImage()
        binding.productImageRv.adapter!!.notifyDataSetChanged()
    }

    /** The image the base image role names is the product's base image. */
    private fun markBaseImage() {
        // The base image role is the one whose value is "image", and its id is compared with the
        // gallery's image ids. With no such role baseImage is null, and only images with a null id
        // get 1.
        val baseImage = responseData?.imageRole?.find { it.getValue() == "image" }?.id
        // Every image is reset, so the previous base image loses its mark.
        responseData?.productData?.mediaGallery?.forEach { it.baseImagePosition = if (it.id == baseImage) 1 else 0 }
    }

    /** The buttons of a rich-text editor's toolbar, each formatting the editor's text. */
    private fun setUpToolbar(editor: RichEditorBinding) {
        // Each button is looked up by id under the editor layout's root and gets a listener
        // holding the same editor binding. An id missing from the layout makes findViewById return
        // null and the call throw.
        val toolbar = editor.root
        toolbar.findViewById<View>(R.id.action_undo).setOnClickListener(UndoClickListener(editor))
        toolbar.findViewById<View>(R.id.action_redo).setOnClickListener(AddProductRedoListener(editor))
        toolbar.findViewById<View>(R.id.action_bold).setOnClickListener(AddProductBoldListener(editor))
        toolbar.findViewById<View>(R.id.action_italic).setOnClickListener(SetItalicClickListener(editor))
        toolbar.findViewById<View>(R.id.action_subscript).setOnClickListener(SubscriptClickListener(editor))
        toolbar.findViewById<View>(R.id.action_superscript).setOnClickListener(SetSuperscriptClickListener(editor))
        toolbar.findViewById<View>(R.id.action_strikethrough).setOnClickListener(SetStrikeThroughClickListener(editor))
        toolbar.findViewById<View>(R.id.action_underline).setOnClickListener(SetUnderlineClickListener(editor))
        toolbar.findViewById<View>(R.id.action_heading1).setOnClickListener(SetHeadingOneClickListener(editor))
        toolbar.findViewById<View>(R.id.action_heading2).setOnClickListener(AddProductHeadingLevel2Listener(editor))
        toolbar.findViewById<View>(R.id.action_heading3).setOnClickListener(SetHeadingThreeClickListener(editor))
        toolbar.findViewById<View>(R.id.action_heading4).setOnClickListener(SetHeading4ClickListener(editor))
        toolbar.findViewById<View>(R.id.action_heading5).setOnClickListener(SetHeading5ClickListener(editor))
        toolbar.findViewById<View>(R.id.action_heading6).setOnClickListener(AddProductHeadingLevel6Listener(editor))
        toolbar.findViewById<View>(R.id.action_txt_color).setOnClickListener(TextColorToggleListener(editor))
        toolbar.findViewById<View>(R.id.action_bg_color).setOnClickListener(BackgroundToggleListener(editor))
        toolbar.findViewById<View>(R.id.action_indent).setOnClickListener(SetIndentClickListener(editor))
        toolbar.findViewById<View>(R.id.action_outdent).setOnClickListener(SetOutdentClickListener(editor))
        toolbar.findViewById<View>(R.id.action_align_left).setOnClickListener(AddProductJustifyLeftListener(editor))
        toolbar.findViewById<View>(R.id.action_align_center).setOnClickListener(JustifyCenterClickListener(editor))
        toolbar.findViewById<View>(R.id.action_align_right).setOnClickListener(JustifyRightClickListener(editor))
        toolbar.findViewById<View>(R.id.action_blockquote).setOnClickListener(AddProductBlockquoteListener(editor))
        toolbar.findViewById<View>(R.id.action_insert_bullets).setOnClickListener(SetBulletsClickListener(editor))
        toolbar.findViewById<View>(R.id.action_insert_numbers).setOnClickListener(AddProductNumbersListener(editor))
        toolbar.findViewById<View>(R.id.action_insert_checkbox).setOnClickListener(AddProductEditorResetListener(editor))
    }

    /** A spinner of the store's choices, after the optional first entry that stands for none; the product's choice is selected. */
    private fun setUpSpinner(spinner: Spinner, options: ArrayList<OptionsData>?, none: String?, selected: String?) {
        val labels = ArrayList<String>()
        // For example, none "None" with options A (value "2") and B (value "4") gives the labels
        // [None, A, B].
        if (none != null) labels.add(none)
        // A null label shows as an empty entry, so positions stay aligned with options.
        options?.forEach { labels.add(it.label ?: "") }
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, labels)
        // Continuing the example, selected "4" is option index 1 and, shifted past "None", spinner
        // position 2. No match, a null selection or null options give -1 and leave the spinner on
        // its first entry.
        val index = options?.indexOfFirst { it.value == selected } ?: -1
        if (index >= 0) spinner.setSelection(index + if (none != null) 1 else 0)
    }

    /** A new product's SKU must be free in the store. */
    fun checkSku() {
        val sku = binding.skuEt.text.toString()
        // Edits and an empty field are never checked.
        if (productId.isNotEmpty() || sku.isEmpty()) return
        binding.setLoading(true)
        ApiClient.getClient().create(MpApiDetails::class.java).checkSku(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), sku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SkuCheckSubscriber(this))
    }

    /** The ids of the products linked to the product as its related, up-sell or cross-sell products. */
    fun linkedProducts(type: String): ArrayList<String> {
        val product = responseData?.productData
        // A missing product or list gives an empty list.
        return when (type) {
            "upsell" -> product?.upsell
            "crosssell" -> product?.crossSell
            else -> product?.related
        } ?: ArrayList()
    }

    /** Shows the product's related, up-sell or cross-sell products (their subscriber fills the type's list). */
    fun loadProductCollection(type: String) {
        binding.setLoading(true)
        // The ids go out comma-joined, so ["12","15"] is sent as "12,15", always with page 1. A
        // new product sends an empty productId.
        ApiClient.getClient().create(MpApiDetails::class.java).getSellerProductCollection(LocaleUtils.getStoreId(this), LocaleUtils.getCustomerToken(this), productId, type,
                linkedProducts(type).joinToString(","), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(when (type) {
                    "upsell" -> SellerProductsGridSubscriber(this, type)
                    "crosssell" -> SellerProductsListSubscriber(this, type)
                    else -> SellerProductsRelatedSubscriber(this, type)
                })
    }

    /** The store's categories, the product's own ones selected, for the category picker. */
    fun getCategories(): ArrayList<CustomCategoryData> {
        val categoryIds = responseData?.productData?.categoryIds ?: ArrayList()
        val categories = ArrayList<CustomCategoryData>()
        responseData?.categories?.forEach { option ->
            val category = CustomCategoryData(option.value!!.toInt(), option.label ?: "")
            // Selection compares the string ids, so "7" in categoryIds selects the category whose
            // value is "7".
            category.selected = categoryIds.contains(option.value)
            // Parents are looked up only among top-level entries already added, so the tree has
            // two levels. For 1 (no parent), 5 (parent 1) and 9 (parent 5), 5 goes under 1 but 9
            // is listed at the top. A child that comes before its parent is also listed at the
            // top.
            val parent = categories.find { it.id == option.parentId?.toIntOrNull() }
            if (parent == null) categories.add(category) else parent.childList.add(category)
        }
        return categories
    }

    override fun onCategoriesSelected(categories: ArrayList<CustomCategoryData>) {
        // Only the top level and its direct children are read, matching the two levels
        // getCategories builds. The result replaces the product's ids completely.
        val categoryIds = ArrayList<String>()
        categories.forEach { category ->
            if (category.selected) categoryIds.add(category.id.toString())
            category.childList.forEach { if (it.selected) categoryIds.add(it.id.toString()) }
        }
        responseData?.productData?.categoryIds = categoryIds
        showSelectedCategories()
    }

    /** The product's categories on the form (CategoryAdapter), each with a button that takes it off the product. */
    private fun showSelectedCategories() {
        // The adapter gets its own list of the ids, not the product's list.
        val categoryIds = ArrayList(responseData?.productData?.categoryIds ?: ArrayList())
        // A selected id with no matching category shows the id itself as its name.
        val names = categoryIds.mapTo(ArrayList()) { id -> responseData?.categories?.find { it.value == id }?.label ?: id }
        selectedCategoriesAdapter = CategoryAdapter(this, categoryIds, names)
        binding.categoryRv.adapter = selectedCategoriesAdapter
    }

    fun onProductSaved(response: SaveProductResponseData) {
        // The progress goes off whether or not the save succeeded.
        binding.setLoading(false)
        if (response.success) {
            Toast.makeText(this, response.message, Toast.LENGTH_LONG).show()
            // Set before finish, so the screen that started this one receives RESULT_OK.
            setResult(RESULT_OK)
            finish()
        } else {
            onFailureResponse(response, AddProductDismissListener2.INSTANCE)
        }
    }

    companion object {
        const val q = 0
    }
}
