/*
 * Binds a seller profile screen: it fills the views of an inflated layout from a SellerProfileData
 * object and a nullable Boolean verified flag, and sends clicks on eight views to a
 * SellerProfileHandler. Setters and observable-field callbacks only OR bits into mDirtyFlags under
 * a lock and request a rebind. executeBindings later takes a snapshot of those bits, clears them
 * and updates only the view groups whose bits are set. The profile data and its nested ReportData
 * are registered as observed fields 0 and 1, so a change to either marks the binding dirty again.
 * Click listeners are installed once, on the full-rebind pass, and each one carries an id that
 * onClick switches on.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.click.BindingClickListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.indiahandmade.R
import com.lorvilia.mobikulmp.models.seller.SellerProfileData
import com.lorvilia.mobikulmp.models.sellerinfo.ReportData
import app.seller.fragments.ReportSellerSheet
import app.seller.handlers.SellerProfileHandler
import app.util.BindingAdapters
import app.util.LocaleUtils
import app.util.UiUtils

/**
 * Views at slots 0, 1, 2, 4 and 20–25 are passed up to SellerProfileBinding2 as typed fields. The
 * 2 is the count of observable local fields, which matches the two ids handled in onFieldChange.
 */
class SellerProfileBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SellerProfileBinding2(
    bindingComponent,
    view,
    2,
    bindings[1] as AppBarLayout?,
    bindings[2] as CollapsingToolbarLayout?,
    bindings[0] as CoordinatorLayout?,
    bindings[21] as LinearLayoutCompat?,
    bindings[4] as ShapeableImageView?,
    bindings[20] as FrameLayout?,
    bindings[22] as LinearLayoutCompat?,
    bindings[24] as TabLayout?,
    bindings[23] as Toolbar?,
    bindings[25] as ViewPager?
), BindingClickListener.ClickHandler2 {
    // dirty bits: 0x1 profile data, 0x2 report data, 0x4 verified, 0x8 handler, 0x10 full rebind
    var mDirtyFlags: Long = -1
    /**
     * Views at slots 3 and 5–19 have no entry in sViewsWithIds, so they are kept here and cast in
     * init. The number in each name is the view's slot.
     */
    val mboundView10: AppCompatImageView
    val mboundView11: AppCompatImageView
    val mboundView12: AppCompatImageView
    val mboundView13: AppCompatImageView
    val mboundView14: AppCompatImageView
    val mboundView15: AppCompatTextView
    val mboundView16: AppCompatTextView
    val mboundView17: AppCompatTextView
    val mboundView18: LinearLayoutCompat
    val mboundView19: ProgressBar
    val mboundView3: AppCompatImageView
    val mboundView5: AppCompatTextView
    val mboundView6: AppCompatTextView
    val mboundView7: AppCompatTextView
    val mboundView8: AppCompatTextView
    val mboundView9: AppCompatImageView
    /**
     * There is one listener per clickable view. The second argument of each BindingClickListener
     * is the id that onClick receives, and it differs from the number in the field name:
     * mCallback8 carries 1 and mCallback15 carries 8.
     */
    val mCallback8: View.OnClickListener
    val mCallback12: View.OnClickListener
    val mCallback11: View.OnClickListener
    val mCallback13: View.OnClickListener
    val mCallback14: View.OnClickListener
    val mCallback9: View.OnClickListener
    val mCallback15: View.OnClickListener
    val mCallback10: View.OnClickListener

    /**
     * mapBindings walks the inflated view tree into a 26-slot array, taking slots 20–25 from
     * sViewsWithIds and the rest from the views' binding tags. The private constructor then casts
     * the slots.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 26, null, sViewsWithIds)
    )

    /**
     * Each tag that mapBindings read is cleared once its view is captured. The root is then marked
     * with this binding and the first full bind is queued.
     */
    init {
        coordinator.tag = null
        appBar.tag = null
        collapsingToolbar.tag = null
        mboundView10 = bindings[10] as AppCompatImageView
        mboundView10.tag = null
        mboundView11 = bindings[11] as AppCompatImageView
        mboundView11.tag = null
        mboundView12 = bindings[12] as AppCompatImageView
        mboundView12.tag = null
        mboundView13 = bindings[13] as AppCompatImageView
        mboundView13.tag = null
        mboundView14 = bindings[14] as AppCompatImageView
        mboundView14.tag = null
        mboundView15 = bindings[15] as AppCompatTextView
        mboundView15.tag = null
        mboundView16 = bindings[16] as AppCompatTextView
        mboundView16.tag = null
        mboundView17 = bindings[17] as AppCompatTextView
        mboundView17.tag = null
        mboundView18 = bindings[18] as LinearLayoutCompat
        mboundView18.tag = null
        mboundView19 = bindings[19] as ProgressBar
        mboundView19.tag = null
        mboundView3 = bindings[3] as AppCompatImageView
        mboundView3.tag = null
        mboundView5 = bindings[5] as AppCompatTextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as AppCompatTextView
        mboundView6.tag = null
        mboundView7 = bindings[7] as AppCompatTextView
        mboundView7.tag = null
        mboundView8 = bindings[8] as AppCompatTextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as AppCompatImageView
        mboundView9.tag = null
        profileImage.tag = null
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up for a view that is already bound.
        view.setTag(R.id.dataBinding, this)
        mCallback8 = BindingClickListener(this, 1)
        mCallback12 = BindingClickListener(this, 5)
        mCallback11 = BindingClickListener(this, 4)
        mCallback13 = BindingClickListener(this, 6)
        mCallback14 = BindingClickListener(this, 7)
        mCallback9 = BindingClickListener(this, 2)
        mCallback15 = BindingClickListener(this, 8)
        mCallback10 = BindingClickListener(this, 3)
        // Must run after the listener fields are assigned, because the full-rebind pass it queues
        // installs those listeners on the views.
        invalidateAll()
    }

    /**
     * Returns true from construction, because mDirtyFlags starts at -1 with every bit set, until
     * executeBindings clears the flags. It is true again after any setter or observed change.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces the flags with 0x10 alone rather than ORing it in. Every mask tested in
     * executeBindings includes 0x10, so this still refreshes every view group and also reinstalls
     * the click listeners and the header height.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Called for fields registered through updateRegistration: id 0 is the profile data and id 1
     * is its nested ReportData. Returning true marks a rebind as needed, and unknown ids return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeProfileData(observable as SellerProfileData?, fieldId)
            }
            1 -> {
                return onChangeProfileDataReportData(observable as ReportData?, fieldId)
            }
        }
        return false
    }

    private fun onChangeProfileData(
        ProfileDataObject: SellerProfileData?,
        fieldId: Int
    ): Boolean {
        // Only a change notified with field id 0 dirties the profile group. Notifications for any
        // other field id return false and leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeProfileDataReportData(
        ProfileDataReportDataObject: ReportData?,
        fieldId: Int
    ): Boolean {
        // Follows the same rule but sets bit 0x2. executeBindings then re-reads only the report
        // label and its visibility, because the profile mask 0x11 stays clear.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    override fun setProfileData(profileData: SellerProfileData?) {
        // Registering before storing moves the observer from any previous profile object to this
        // one. Passing null drops the old registration.
        updateRegistration(0, profileData)
        mProfileData = profileData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        // 16 is the variable id that setVariable routes here, so property listeners on this
        // binding learn that the profile changed.
        notifyPropertyChanged(16)
        requestRebind()
    }

    override fun setHandler(handler: SellerProfileHandler?) {
        mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        // The handler affects no view. It is read only in onClick at click time, and no mask in
        // executeBindings includes 0x8.
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * Null is accepted. executeBindings unboxes it to false, which hides the progress bar.
     */
    override fun setVerified(verified: Boolean?) {
        mVerified = verified
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    /**
     * The flags are read and cleared inside the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of being lost. The masks used below are 0x14 for
     * verified or full, 0x13 for profile, report or full, and 0x11 for profile or full.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val verified = mVerified
        val profileData = mProfileData
        // Example: after setVerified(false) alone, dirtyFlags is 0x4, so this value is 0x4.
        // safeUnbox gives false and the progress bar becomes GONE, while the 0x11 and 0x13 groups
        // are skipped.
        val verifiedFlags = dirtyFlags and 0x14L
        var progressVisibility: Int
        if (verifiedFlags != 0L) {
            val verifiedValue = ViewDataBinding.safeUnbox(verified)
            if (verifiedFlags != 0L) {
                // The high bits recorded here, and in the similar lines below, mark which branch
                // was taken. They exist only in this local copy and never reach mDirtyFlags.
                dirtyFlags = dirtyFlags or if (verifiedValue) 1073741824L else 536870912L
            }
            progressVisibility = if (!verifiedValue) View.GONE else View.VISIBLE
        } else {
            // This default is never written to a view: the progress bar is updated only when a
            // 0x14 bit is set, and that case takes the branch above.
            progressVisibility = View.VISIBLE
        }
        // These are defaults for when a group is not dirty. Each value is written to a view only
        // under the same mask that computed it.
        var instagramVisible = 0
        var contentVisibility = 0
        var facebookVisible = 0
        var dataProfileImage: String? = null
        var dataSellerProfileDominantColor: String? = null
        var dataLocation: String? = null
        var productReportLabel: String? = null
        var dataShopTitle: String? = null
        var profileDataReportData: ReportData? = null
        var locationTextColor = 0
        var reviewsName: String? = null
        var dataBannerImage: String? = null
        var dataSellerBannerDomiinantColor: String? = null
        var pinterestVisible = 0
        var shopTitleTextColor = 0
        var twitterVisible = 0
        var reportShowReportProduct = false
        var ordersName: String? = null
        var dataBackgroundColor: String? = null
        var productsName: String? = null
        var youtubeVisible = 0
        var vimeoVisible = 0
        var dataAverageRatingValue: String? = null
        // Entered for a profile, report or full rebind. The profile fields are read only when 0x11
        // is set, but the report data is re-read from the current profile in every case.
        if (dirtyFlags and 0x13L != 0L) {
            val profileDataFlags = dirtyFlags and 0x11L
            if (profileDataFlags != 0L) {
                var isTwitterActive = false
                var isVimeoActive = false
                var isYoutubeActive = false
                var isPinterestActive = false
                var feedbackCount = 0
                var isFacebookActive = false
                var productCount = 0
                var isInstagramActive = false
                var orderCount = 0
                // With no profile, every flag stays false and every string stays null. All social
                // icons become GONE and every count is formatted as 0.
                if (profileData != null) {
                    dataProfileImage = profileData.getProfileImage()
                    dataBannerImage = profileData.getBannerImage()
                    isTwitterActive = profileData.isIsTwitterActive()
                    dataBackgroundColor = profileData.getBackgroundColor()
                    dataSellerProfileDominantColor = profileData.getSellerProfileDominantColor()
                    dataSellerBannerDomiinantColor = profileData.getSellerBannerDomiinantColor()
                    dataAverageRatingValue = profileData.getAverageRatingValue()
                    dataLocation = profileData.getLocation()
                    isVimeoActive = profileData.isIsVimeoActive()
                    isYoutubeActive = profileData.isIsYoutubeActive()
                    isPinterestActive = profileData.isIsPinterestActive()
                    feedbackCount = profileData.getFeedbackCount()
                    isFacebookActive = profileData.isIsFacebookActive()
                    productCount = profileData.getProductCount()
                    isInstagramActive = profileData.isIsInstagramActive()
                    orderCount = profileData.getOrderCount()
                    dataShopTitle = profileData.getShopTitle()
                }
                if (profileDataFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isTwitterActive) 67108864L else 33554432L
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (isVimeoActive) 256L else 128L
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (isYoutubeActive) 4194304L else 2097152L
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (isPinterestActive) 65536L else 32768L
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (isFacebookActive) 268435456L else 134217728L
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (isInstagramActive) 16384L else 8192L
                }
                // A missing profile hides the whole coordinator instead of showing empty fields.
                val profileDataMissing = profileData == null
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (profileDataMissing) 262144L else 131072L
                }
                twitterVisible = if (isTwitterActive) View.VISIBLE else View.GONE
                vimeoVisible = if (isVimeoActive) View.VISIBLE else View.GONE
                youtubeVisible = if (isYoutubeActive) View.VISIBLE else View.GONE
                pinterestVisible = if (isPinterestActive) View.VISIBLE else View.GONE
                // Each count fills the single format argument of its string resource, using that
                // view's resources.
                reviewsName = mboundView16.resources.getString(R.string.reviews_X, feedbackCount)
                facebookVisible = if (isFacebookActive) View.VISIBLE else View.GONE
                productsName = mboundView15.resources.getString(R.string.products_X, productCount)
                instagramVisible = if (isInstagramActive) View.VISIBLE else View.GONE
                ordersName = mboundView17.resources.getString(R.string.orders_X, orderCount)
                contentVisibility = if (profileDataMissing) View.GONE else View.VISIBLE
                // A null location counts as non-empty here and gets white. Only an empty string
                // switches to text_color_primary, and the shop title below follows the same rule.
                var locationEmpty = false
                if (dataLocation != null) {
                    locationEmpty = dataLocation.isEmpty()
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (locationEmpty) 16777216L else 8388608L
                }
                var shopTitleEmpty = false
                if (dataShopTitle != null) {
                    shopTitleEmpty = dataShopTitle.isEmpty()
                }
                if (dirtyFlags and 0x11L != 0L) {
                    dirtyFlags = dirtyFlags or if (shopTitleEmpty) 1048576L else 524288L
                }
                // Example: a location of "" yields text_color_primary, while any non-empty text or
                // null yields white.
                locationTextColor = if (locationEmpty) {
                    ViewDataBinding.getColorFromResource(mboundView6, R.color.text_color_primary)
                } else {
                    ViewDataBinding.getColorFromResource(mboundView6, android.R.color.white)
                }
                shopTitleTextColor = if (shopTitleEmpty) {
                    ViewDataBinding.getColorFromResource(mboundView5, R.color.text_color_primary)
                } else {
                    ViewDataBinding.getColorFromResource(mboundView5, android.R.color.white)
                }
            }
            if (profileData != null) {
                profileDataReportData = profileData.getReportData()
            }
            // Registering again on every pass keeps the observer on the profile's current
            // ReportData. If the profile now returns a different object, the observer moves to it;
            // if it returns null, the observer is dropped.
            updateRegistration(1, profileDataReportData)
            if (profileDataReportData != null) {
                reportShowReportProduct = profileDataReportData.getShowReportProduct()
                productReportLabel = profileDataReportData.getProductReportLabel()
            }
            if (dirtyFlags and 0x13L != 0L) {
                // Bit 0x1000, set only when showReportProduct is true, is what lets the guest
                // check below run.
                dirtyFlags = dirtyFlags or if (reportShowReportProduct) 0x1000L else 0x800L
            }
        }
        // Example: with showReportProduct true, guestCanReport false and no logged-in user,
        // reportAllowed is false and the report view is GONE. With a logged-in user it is VISIBLE.
        val guestFlags = dirtyFlags and 0x1000L
        var reportAllowed: Boolean
        if (guestFlags != 0L) {
            var guestCanReport = false
            if (profileDataReportData != null) {
                guestCanReport = profileDataReportData.getGuestCanReport()
            }
            if (guestFlags != 0L) {
                dirtyFlags = dirtyFlags or if (guestCanReport) 1024L else 512L
            }
            // guests may report only when allowed, otherwise a logged-in user is required
            reportAllowed = if (guestCanReport) {
                true
            } else {
                // The login state is checked only during a rebind. A login change alone leaves the
                // report view as it was until one of the 0x13 bits is set again.
                LocaleUtils.isLoggedIn(root.context)
            }
        } else {
            reportAllowed = false
        }
        val reportFlags = dirtyFlags and 0x13L
        var reportVisibility = View.VISIBLE
        if (reportFlags != 0L) {
            // Even when guests or a logged-in user may report, the view stays hidden unless the
            // report data enables it. With no report data, this value is false as well.
            if (!reportShowReportProduct) {
                reportAllowed = false
            }
            if (reportFlags != 0L) {
                dirtyFlags = dirtyFlags or if (reportAllowed) 64L else 32L
            }
            reportVisibility = if (!reportAllowed) View.GONE else View.VISIBLE
        }
        // Every profile-dependent view is written only when the profile or full bit is set. For a
        // change to the report data alone, these views keep their values.
        if (dirtyFlags and 0x11L != 0L) {
            coordinator.visibility = contentVisibility
            mboundView10.visibility = twitterVisible
            mboundView11.visibility = instagramVisible
            mboundView12.visibility = pinterestVisible
            mboundView13.visibility = youtubeVisible
            mboundView14.visibility = vimeoVisible
            TextViewBindingAdapter.setText(mboundView15, productsName)
            TextViewBindingAdapter.setText(mboundView16, reviewsName)
            TextViewBindingAdapter.setText(mboundView17, ordersName)
            BindingAdapters.setBackgroundColor(mboundView18, dataBackgroundColor)
            BindingAdapters.loadImage(mboundView3, dataBannerImage, dataSellerBannerDomiinantColor)
            mboundView5.setTextColor(shopTitleTextColor)
            BindingAdapters.setText(mboundView5, dataShopTitle)
            TextViewBindingAdapter.setText(mboundView6, dataLocation)
            mboundView6.setTextColor(locationTextColor)
            TextViewBindingAdapter.setText(mboundView7, dataAverageRatingValue)
            BindingAdapters.setRating(mboundView7, dataAverageRatingValue)
            mboundView9.visibility = facebookVisible
            BindingAdapters.loadImage(profileImage, dataProfileImage, dataSellerProfileDominantColor)
        }
        // Runs only on the first pass and after invalidateAll, since the listeners, header height
        // and app bar style depend on no variable.
        if (dirtyFlags and 0x10L != 0L) {
            // The height is two thirds of SCREEN_WIDTH plus 140, using integer division. For
            // example, 1080 gives 720 + 140 = 860.
            BindingAdapters.setHeight(coordinator, UiUtils.SCREEN_WIDTH * 2 / 3 + 140)
            BindingAdapters.applyStyle(appBar, 3)
            mboundView10.setOnClickListener(mCallback11)
            mboundView11.setOnClickListener(mCallback12)
            mboundView12.setOnClickListener(mCallback13)
            mboundView13.setOnClickListener(mCallback14)
            mboundView14.setOnClickListener(mCallback15)
            // Click ids map as follows: mboundView6, the location text, gets 1; mboundView8, the
            // report label, gets 2; mboundView9 gets 3; and mboundView10–14 get 4–8.
            mboundView6.setOnClickListener(mCallback8)
            mboundView8.setOnClickListener(mCallback9)
            mboundView9.setOnClickListener(mCallback10)
        }
        // The progress bar has its own group, so a change to verified alone touches no other view.
        if (dirtyFlags and 0x14L != 0L) {
            mboundView19.visibility = progressVisibility
        }
        // The report label and its visibility are updated together on profile, report or full
        // changes.
        if (dirtyFlags and 0x13L != 0L) {
            TextViewBindingAdapter.setText(mboundView8, productReportLabel)
            mboundView8.visibility = reportVisibility
        }
    }

    /**
     * Every branch reads mHandler at click time, and branches 2–8 also read mProfileData. Nothing
     * happens when a needed value is null, so clicks before the variables are set are ignored.
     */
    override fun onClick(
        id: Int,
        view: View
    ) {
        when (id) {
            1 -> {
                val handler = mHandler
                if (handler != null) {
                    // The map is added over android.R.id.content and put on the back stack, so
                    // Back removes it. getMapAsync needs handler.activity to be an
                    // OnMapReadyCallback.
                    val fragment = SupportMapFragment()
                    val transaction = handler.activity.supportFragmentManager.beginTransaction()
                    transaction.add(android.R.id.content, fragment, SupportMapFragment::class.java.simpleName)
                    transaction.addToBackStack(SupportMapFragment::class.java.simpleName)
                    transaction.commit()
                    fragment.getMapAsync(handler.activity)
                }
            }
            2 -> {
                val handler = mHandler
                val profileData = mProfileData
                if (handler != null && profileData != null) {
                    val reportData = profileData.getReportData()
                    val sellerId = profileData.getSellerId()
                    val shopTitle = profileData.getShopTitle()
                    // The seller id is passed as a string, and reportData is read from the profile
                    // at click time.
                    val reportSheet = ReportSellerSheet.newInstance(1, reportData, sellerId.toString(), shopTitle)
                    val activity = handler.activity
                    reportSheet.show(activity.supportFragmentManager, ReportSellerSheet::class.java.simpleName)
                }
            }
            3 -> {
                val handler = mHandler
                val profileData = mProfileData
                if (handler != null && profileData != null) {
                    // Each social branch passes that network's id from the profile and a type
                    // code. The codes are 1 Facebook, 2 Twitter, 3 Instagram, 4 Pinterest, 5
                    // YouTube and 7 Vimeo.
                    handler.openSocialProfile(view, profileData.getFacebookId(), 1)
                }
            }
            4 -> {
                val handler = mHandler
                val profileData = mProfileData
                if (handler != null && profileData != null) {
                    handler.openSocialProfile(view, profileData.getTwitterId(), 2)
                }
            }
            5 -> {
                val handler = mHandler
                val profileData = mProfileData
                if (handler != null && profileData != null) {
                    handler.openSocialProfile(view, profileData.getInstagramId(), 3)
                }
            }
            6 -> {
                val handler = mHandler
                val profileData = mProfileData
                if (handler != null && profileData != null) {
                    handler.openSocialProfile(view, profileData.getPinterestId(), 4)
                }
            }
            7 -> {
                val handler = mHandler
                val profileData = mProfileData
                if (handler != null && profileData != null) {
                    handler.openSocialProfile(view, profileData.getYoutubeId(), 5)
                }
            }
            8 -> {
                val handler = mHandler
                val profileData = mProfileData
                if (handler != null && profileData != null) {
                    handler.openSocialProfile(view, profileData.getVimeoId(), 7)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Only the views located by id are listed here. Their slot numbers must match the
            // casts in the constructor: 20 FrameLayout, 21–22 LinearLayoutCompat, 23 Toolbar, 24
            // TabLayout and 25 ViewPager.
            sViewsWithIds.put(R.id.shimmer_container, 20)
            sViewsWithIds.put(R.id.profile_content, 21)
            sViewsWithIds.put(R.id.social_container, 22)
            sViewsWithIds.put(R.id.toolbar, 23)
            sViewsWithIds.put(R.id.tabs, 24)
            sViewsWithIds.put(R.id.view_pager, 25)
        }
    }

    /**
     * Returns false for an unknown variable id, so the caller can tell the value was not set. A
     * value of the wrong type for a known id fails its cast with an exception.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setProfileData(variable as SellerProfileData?)
            36 -> setHandler(variable as SellerProfileHandler?)
            54 -> setVerified(variable as Boolean?)
            else -> return false
        }
        return true
    }

}
