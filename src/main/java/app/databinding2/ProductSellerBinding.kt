/*
 * Binds one product's seller section to the eight views of a layout: a root LinearLayout, text
 * views for shop title, location, rating, review and product count, and contact and report
 * buttons. The setters and the observer callbacks record dirty bits and request a rebind.
 * executeBindings then reads and clears those bits, pulls the seller info and report data from the
 * product model, works out each view's text and visibility (0 shown, 8 gone), and writes them.
 * Clicks come back through onClick with the listener's id, and onClick reads the handler and model
 * at click time.
 */
package app.databinding2

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import app.util.BindingAdapters
import app.util.UserSession
import app.seller.util.CustomerPreferences
import app.seller.handlers.ProductDetailsHandler
import app.seller.fragments.ReportSellerSheet
import app.ui.click.BindingClickListener
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.activities.ContactSellerActivity
import com.lorvilia.mobikulmp.models.sellerinfo.ProductDetailsPageModelExtended
import com.lorvilia.mobikulmp.models.sellerinfo.ReportData
import com.lorvilia.mobikulmp.models.sellerinfo.SellerInfo

/**
 * The binding is its own click handler: every BindingClickListener built in init calls onClick on
 * this object with the id it was given.
 */
class ProductSellerBinding(bindingComponent: DataBindingComponent, root: View) : ViewDataBindingBase(bindingComponent, root, 2), BindingClickListener.ClickHandler2 {
    // Dirty bits: 1 = productDetails, 2 = reportData, 4 = handler, 8 = full rebind
    var dirtyFlags: Long = -1L
    /**
     * These views come from mapBindings at indexes 0 to 7, in this order, and stay fixed for the
     * binding's life.
     */
    val rootLayout: LinearLayout
    val shopTitleView: AppCompatTextView
    val locationView: AppCompatTextView
    val ratingView: AppCompatTextView
    val reviewView: AppCompatTextView
    val productCountView: AppCompatTextView
    val contactButton: AppCompatTextView
    val reportButton: AppCompatTextView
    /**
     * Listener ids are 1 for shop title, 2 for location, 3 for rating, 4 for product count, 5 for
     * contact and 6 for report; onClick switches on these same ids.
     */
    val contactClickListener: View.OnClickListener
    val shopClickListener: View.OnClickListener
    val reportClickListener: View.OnClickListener
    val locationClickListener: View.OnClickListener
    val ratingClickListener: View.OnClickListener
    val productCountClickListener: View.OnClickListener

    init {
        // Collects the eight tagged views under root into an array whose indexes the casts below
        // rely on; a view of another type fails the cast here with ClassCastException.
        val bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null)
        rootLayout = (bindings[0] as LinearLayout)
        rootLayout.setTag(null)
        shopTitleView = (bindings[1] as AppCompatTextView)
        shopTitleView.setTag(null)
        locationView = (bindings[2] as AppCompatTextView)
        locationView.setTag(null)
        ratingView = (bindings[3] as AppCompatTextView)
        ratingView.setTag(null)
        reviewView = (bindings[4] as AppCompatTextView)
        reviewView.setTag(null)
        productCountView = (bindings[5] as AppCompatTextView)
        productCountView.setTag(null)
        contactButton = (bindings[6] as AppCompatTextView)
        contactButton.setTag(null)
        reportButton = (bindings[7] as AppCompatTextView)
        reportButton.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this)
        contactClickListener = BindingClickListener(this, 5)
        shopClickListener = BindingClickListener(this, 1)
        reportClickListener = BindingClickListener(this, 6)
        locationClickListener = BindingClickListener(this, 2)
        ratingClickListener = BindingClickListener(this, 3)
        productCountClickListener = BindingClickListener(this, 4)
        // Runs last, so the first pass finds every view and listener assigned; it replaces the
        // all-ones start value with the full-rebind bit alone.
        invalidateAll()
    }

    /**
     * Observer callback for slot 0: only field id 0 marks the product bit and reports the change
     * as handled; any other id returns false and leaves the flags alone.
     */
    private fun onChangeProductDetails(productDetailsPageModelExtended: ProductDetailsPageModelExtended?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            return true
        }
        return false
    }

    /**
     * Same rule for slot 1, but bit 2 alone passes only the 0xb tests, so a report-data change
     * refreshes the report button and leaves the seller views untouched.
     */
    private fun onChangeProductDetailsReportData(reportData: ReportData?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            return true
        }
        return false
    }

    override fun setProductDetails(productDetails: ProductDetailsPageModelExtended?) {
        // Registering before storing moves the slot-0 observer to the new model, so its later
        // field-0 changes also mark bit 1.
        updateRegistration(0, productDetails)
        this.productDetails = productDetails
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(16)
        // Only schedules work; the views change when executeBindings runs.
        super.requestRebind()
    }

    override fun setProductHandler(productDetailsHandler: ProductDetailsHandler?) {
        // Bit 4 is in none of the masks executeBindings tests, so a new handler changes no view;
        // it matters only when onClick reads it.
        this.handler = productDetailsHandler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(36)
        super.requestRebind()
    }

    /**
     * isRevealMode is the listener id. Ids 1 to 4 all open the seller profile with the seller's id
     * and shop title. Every case does nothing if the handler or the model is null when the click
     * arrives, and cases 1 to 5 also need a non-null sellerInfo.
     */
    override fun onClick(isRevealMode: Int, view: View) {
        var sellerInfo: SellerInfo?
        var sellerInfo2: SellerInfo?
        var sellerInfo3: SellerInfo?
        when (isRevealMode) {
            1 -> {
                val productDetailsHandler = this.handler
                val productDetailsModel = this.productDetails
                if (productDetailsHandler != null) {
                    if (productDetailsModel != null) {
                        sellerInfo = productDetailsModel.sellerInfo
                        if (sellerInfo != null) {
                            productDetailsHandler.openSellerProfile(sellerInfo.sellerId, sellerInfo.shoptitle)
                        }
                    }
                }
            }
            2 -> {
                val productDetailsHandler2 = this.handler
                val productDetailsModel2 = this.productDetails
                if (productDetailsHandler2 != null) {
                    if (productDetailsModel2 != null) {
                        sellerInfo2 = productDetailsModel2.sellerInfo
                        if (sellerInfo2 != null) {
                            productDetailsHandler2.openSellerProfile(sellerInfo2.sellerId, sellerInfo2.shoptitle)
                        }
                    }
                }
            }
            3 -> {
                val productDetailsHandler3 = this.handler
                val productDetailsModel3 = this.productDetails
                if (productDetailsHandler3 != null) {
                    if (productDetailsModel3 != null) {
                        sellerInfo3 = productDetailsModel3.sellerInfo
                        if (sellerInfo3 != null) {
                            productDetailsHandler3.openSellerProfile(sellerInfo3.sellerId, sellerInfo3.shoptitle)
                        }
                    }
                }
            }
            4 -> {
                val productDetailsHandler4 = this.handler
                val productDetailsModel4 = this.productDetails
                if (productDetailsHandler4 != null) {
                    if (productDetailsModel4 != null) {
                        sellerInfo = productDetailsModel4.sellerInfo
                        if (sellerInfo != null) {
                            productDetailsHandler4.openSellerProfile(sellerInfo.sellerId, sellerInfo.shoptitle)
                        }
                    }
                }
            }
            // Contact needs sellerId to parse as a decimal Int, or Integer.parseInt throws
            // NumberFormatException; the product id is passed on unchanged.
            5 -> {
                val productDetailsHandler5 = this.handler
                val productDetailsModel5 = this.productDetails
                if (productDetailsHandler5 != null) {
                    if (productDetailsModel5 != null) {
                        sellerInfo = productDetailsModel5.sellerInfo
                        if (sellerInfo != null) {
                            val id = sellerInfo.sellerId
                            val id2 = productDetailsModel5.id
                            val intent = Intent(productDetailsHandler5.context, ContactSellerActivity::class.java)
                            intent.putExtra("sellerId", Integer.parseInt(id))
                            intent.putExtra("productId", id2)
                            productDetailsHandler5.context.startActivity(intent)
                        }
                    }
                }
            }
            // Report opens ReportSellerSheet with the product's report data, id and name, and
            // needs no sellerInfo. The handler's context must be a BaseActivity, or the cast used
            // to reach its supportFragmentManager throws.
            6 -> {
                val productDetailsHandler6 = this.handler
                val productDetailsModel6 = this.productDetails
                if (productDetailsHandler6 != null) {
                    if (productDetailsModel6 != null) {
                        val newInstance = ReportSellerSheet.newInstance(2, productDetailsModel6.reportData, productDetailsModel6.id, productDetailsModel6.name)
                        val context = productDetailsHandler6.context
                        newInstance.show((context as BaseActivity).supportFragmentManager, ReportSellerSheet::class.java.getSimpleName())
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        var j = 0L
        // Reading and clearing the flags together under the lock means that a change arriving
        // mid-pass sets its bit again and stays for the next pass instead of being lost.
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0
        }
        val productDetailsModel = this.productDetails
        var locationMissing = false
        var reviewMissing = false
        var productCountMissing = false
        var shopTitleMissing = false
        var ratingMissing = false
        var contactVisibility = 0
        var showReportProduct = false
        var locationRef: String? = null
        var productCountStr: String? = null
        var reportLabelRef: String? = null
        var ratingRef: String? = null
        var reviewDescriptionRef: String? = null
        var reportData: ReportData? = null
        var shopTitleRef: String? = null
        var productCountRef: String? = null

        // Mask 0xb covers product, report data and full rebind, so a handler-only pass skips every
        // block below.
        if ((j and 0xbL) != 0L) {
            // Mask 9 covers product or full rebind. Seller fields are re-read only then; on a
            // report-data-only pass they stay null and the seller views are not written.
            val sellerInfoFlag = j and 9L
            if (sellerInfoFlag != 0L) {
                val sellerInfo = productDetailsModel?.sellerInfo
                var sellerId: String? = null
                if (sellerInfo != null) {
                    sellerId = sellerInfo.sellerId
                    locationRef = sellerInfo.location
                    reviewDescriptionRef = sellerInfo.reviewDescription
                    productCountRef = sellerInfo.sellerProductCount
                    shopTitleRef = sellerInfo.shoptitle
                    ratingRef = sellerInfo.sellerAverageRating
                }
                // Only a sellerId of exactly "0" hides the contact button: "0" gives
                // contactVisibility 8, while "12" or a null id gives 0.
                val sellerIdIsZero = if (sellerId != null) sellerId == "0" else false
                if (sellerInfoFlag != 0L) {
                    // The high bits of j record which branch each test took; later steps read some
                    // of them before evaluating a value.
                    j = j or (if (sellerIdIsZero) 0x80000L else 0x40000L)
                }
                locationMissing = locationRef == null
                reviewMissing = reviewDescriptionRef == null
                productCountMissing = productCountRef == null
                // The string is formatted even when productCountRef is null; in that case the
                // product count view is hidden further down.
                productCountStr = this.productCountView.getResources().getString(R.string.products_x, productCountRef)
                shopTitleMissing = shopTitleRef == null
                ratingMissing = ratingRef == null
                if ((j and 9L) != 0L) {
                    j = j or (if (locationMissing) 0x2000L else 0x1000L)
                }
                if ((j and 9L) != 0L) {
                    j = j or (if (reviewMissing) 0x200000L else 0x100000L)
                }
                if ((j and 9L) != 0L) {
                    j = j or (if (productCountMissing) 0x20L else 0x10L)
                }
                if ((j and 9L) != 0L) {
                    j = j or (if (shopTitleMissing) 0x20000000L else 0x10000000L)
                }
                if ((j and 9L) != 0L) {
                    j = j or (if (ratingMissing) 0x200000000L else 0x100000000L)
                }
                contactVisibility = if (sellerIdIsZero) 8 else 0
            }
            reportData = productDetailsModel?.reportData
            // Registers slot 1 again on each pass through this block, so the observer follows
            // whichever ReportData the model holds now.
            updateRegistration(1, reportData)
            if (reportData != null) {
                showReportProduct = reportData.showReportProduct
                reportLabelRef = reportData.productReportLabel
            }
            if ((j and 0xbL) != 0L) {
                j = j or (if (showReportProduct) 0x2000000000L else 0x1000000000L)
            }
        }

        val fullRebindFlag = j and 8L
        if (fullRebindFlag != 0L && fullRebindFlag != 0L) {
            j = j or (if (CustomerPreferences.isSellerProfileVisible(root.context)) 0x800000L else 0x400000L)
        }
        var reviewEmpty = false
        // Bit 0x100000 means the review is non-null, so isEmpty runs only on a real string; shop
        // title, product count, rating and location follow the same pattern.
        if ((j and 0x100000L) != 0L && reviewDescriptionRef != null) {
            reviewEmpty = reviewDescriptionRef.isEmpty()
        }
        var shopTitleEmpty = false
        if ((j and 0x10000000L) != 0L && shopTitleRef != null) {
            shopTitleEmpty = shopTitleRef.isEmpty()
        }
        var productCountEmpty = false
        if ((j and 0x10L) != 0L && productCountRef != null) {
            productCountEmpty = productCountRef.isEmpty()
        }
        var ratingIsZero = false
        if ((j and 0x100000000L) != 0L && ratingRef != null) {
            // Rating is compared as text, so only exactly "0" counts as zero and "0.0" stays
            // visible.
            ratingIsZero = ratingRef == "0"
        }
        // Bit 0x2000000000 means showReportProduct is true; only then is guestCanReport read and
        // the login state checked.
        val reportFlag = j and 0x2000000000L
        var reportAllowed = false
        if (reportFlag != 0L) {
            var guestCanReport = false
            if (reportData != null) {
                guestCanReport = reportData.guestCanReport
            }
            if (reportFlag != 0L) {
                j = j or (if (guestCanReport) 512L else 256L)
            }
            // Reporting is allowed when guests may report; otherwise it depends on whether the
            // user is logged in.
            reportAllowed = if (guestCanReport) true else UserSession.isLoggedIn(root.context)
        }
        var locationEmpty = false
        if ((j and 0x1000L) != 0L && locationRef != null) {
            locationEmpty = locationRef.isEmpty()
        }

        var productCountVisibility = 0
        var locationVisibility = 0
        var shopTitleVisibility = 0
        var ratingVisibility = 0
        val sellerFlag = j and 9L
        // A null value counts as empty, so each of these views is hidden (8) when its text is null
        // or "" and shown (0) otherwise; rating also hides when it is "0". For example, location
        // null gives locationVisibility 8.
        if (sellerFlag != 0L) {
            if (productCountMissing) {
                productCountEmpty = true
            }
            if (locationMissing) {
                locationEmpty = true
            }
            if (reviewMissing) {
                reviewEmpty = true
            }
            if (shopTitleMissing) {
                shopTitleEmpty = true
            }
            val hideRating = if (ratingMissing) true else ratingIsZero
            if (sellerFlag != 0L) {
                j = j or (if (productCountEmpty) 0x20000L else 0x10000L)
            }
            if ((j and 9L) != 0L) {
                j = j or (if (locationEmpty) 128L else 64L)
            }
            if ((j and 9L) != 0L) {
                j = j or (if (reviewEmpty) 0x800000000L else 0x400000000L)
            }
            if ((j and 9L) != 0L) {
                j = j or (if (shopTitleEmpty) 2048L else 1024L)
            }
            if ((j and 9L) != 0L) {
                j = j or (if (hideRating) 32768L else 16384L)
            }
            productCountVisibility = if (productCountEmpty) 8 else 0
            locationVisibility = if (locationEmpty) 8 else 0
            shopTitleVisibility = if (shopTitleEmpty) 8 else 0
            ratingVisibility = if (hideRating) 8 else 0
        } else {
            reviewEmpty = false
        }

        val reportVisibilityFlag = j and 0xbL
        var reportVisibility = 0
        // The button shows only when showReportProduct is true and either guestCanReport is true
        // or the user is logged in. For example, showReportProduct true, guestCanReport false and
        // logged out give reportVisibility 8.
        if (reportVisibilityFlag != 0L) {
            if (!showReportProduct) {
                reportAllowed = false
            }
            if (reportVisibilityFlag != 0L) {
                j = j or (if (reportAllowed) 0x8000000L else 0x4000000L)
            }
            reportVisibility = if (!reportAllowed) 8 else 0
        }

        // From here on ratingMissing also covers an empty or missing review
        val reviewFlag = j and 9L
        // reviewView hides in three cases: the review is null or empty, the rating is null, or the
        // rating is "0". For example, review "Great" with rating "4.5" shows it, while the same
        // review with rating "0" hides it.
        if (reviewFlag != 0L) {
            if (reviewEmpty) {
                ratingMissing = true
            }
            if (reviewFlag != 0L) {
                j = j or (if (ratingMissing) 0x2000000L else 0x1000000L)
            }
        } else {
            ratingMissing = false
        }
        if ((j and 0x1000000L) != 0L && ratingRef != null) {
            ratingIsZero = ratingRef == "0"
        }
        val reviewVisibilityFlag = j and 9L
        var reviewVisibility = 0
        if (reviewVisibilityFlag != 0L) {
            if (ratingMissing) {
                ratingIsZero = true
            }
            if (reviewVisibilityFlag != 0L) {
                j = j or (if (ratingIsZero) 0x80000000L else 0x40000000L)
            }
            reviewVisibility = if (ratingIsZero) 8 else 0
        }

        // This block runs on a full rebind only. Root visibility follows the seller-profile
        // preference as read now, and the listeners are attached once, so a later change to that
        // preference shows only after invalidateAll.
        if ((j and 8L) != 0L) {
            rootLayout.setVisibility(if (CustomerPreferences.isSellerProfileVisible(root.context)) 0 else 8)
            shopTitleView.setOnClickListener(shopClickListener)
            locationView.setOnClickListener(locationClickListener)
            ratingView.setOnClickListener(ratingClickListener)
            productCountView.setOnClickListener(productCountClickListener)
            contactButton.setOnClickListener(contactClickListener)
            reportButton.setOnClickListener(reportClickListener)
        }
        if ((j and 9L) != 0L) {
            shopTitleView.setVisibility(shopTitleVisibility)
            // ratingView gets the plain text through setText first and then setRating, in that
            // order.
            BindingAdapters.setShopTitle(shopTitleView, shopTitleRef)
            TextViewBindingAdapter.setText(locationView, locationRef)
            locationView.setVisibility(locationVisibility)
            TextViewBindingAdapter.setText(ratingView, ratingRef)
            ratingView.setVisibility(ratingVisibility)
            BindingAdapters.setRating(ratingView, ratingRef)
            TextViewBindingAdapter.setText(reviewView, reviewDescriptionRef)
            reviewView.setVisibility(reviewVisibility)
            TextViewBindingAdapter.setText(productCountView, productCountStr)
            productCountView.setVisibility(productCountVisibility)
            contactButton.setVisibility(contactVisibility)
        }
        // The report button also refreshes on a report-data-only pass (bit 2), unlike the seller
        // views above.
        if ((j and 0xbL) != 0L) {
            TextViewBindingAdapter.setText(reportButton, reportLabelRef)
            reportButton.setVisibility(reportVisibility)
        }
    }

    /**
     * Returns true while any bit is set, including the handler bit that executeBindings never
     * tests.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Overwrites any pending bits with 8. Every mask tested in executeBindings includes 8, so a
     * single pass redoes all of it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8
        }
        super.requestRebind()
    }

    /**
     * Routes observer callbacks by registration slot: 0 is the product model and 1 is its report
     * data; any other slot reports no change.
     */
    override fun onFieldChange(isRevealMode: Int, observable: Any?, fieldId: Int): Boolean {
        when (isRevealMode) {
            0 -> return onChangeProductDetails(observable as ProductDetailsPageModelExtended?, fieldId)
            1 -> return onChangeProductDetailsReportData(observable as ReportData?, fieldId)
            else -> return false
        }
    }
}
