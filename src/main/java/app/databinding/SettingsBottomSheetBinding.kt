/*
 * Binds a settings bottom sheet layout to a SettingsBottomSheetModel, a title string and a
 * SettingsChangeListener handler. Each setter records a change bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose masks
 * match. Toggling a switch writes its state back into the model through the InverseBindingListener
 * fields, and the model's own change notices come back through onFieldChange. Clicks on four views
 * go through BindingClickListener ids 1 to 4 into onClick, which acts through the handler's
 * fragment.
 */
package app.databinding

import android.view.View
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.material.card.MaterialCardView
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.homepage.SettingsBottomSheetModel

import app.ui.click.BindingClickListener
import app.checkout.SettingsChangeListener
import app.util.UiUtils
import app.util.AlertDialogHelper

/**
 * The primary constructor receives the views already mapped by index. Indexes 5, 6 and 7 are
 * switches and index 0 is the layout; these are passed to the superclass, and the remaining
 * indexes are read in init. The 1 passed up is the count of observed local fields, matching the
 * single registration slot 0 used for the model.
 */
open class SettingsBottomSheetBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SettingsSheetBinding(bindingComponent, root, 1,
        bindings[7] as SwitchCompat,
        bindings[6] as SwitchCompat,
        bindings[5] as SwitchCompat,
        bindings[0] as LinearLayoutCompat
    ), BindingClickListener.ClickHandler2 {

    // The layout holds 16 bound views
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null))

    /**
     * Writes the abandoned-cart switch's checked state back into the model when the user toggles
     * it. With no model set, the change is dropped and the switch simply keeps its own state until
     * the next bind. The six listeners below follow the same pattern, each for its own switch and
     * model property.
     */
    @JvmField
    var abandonedCartListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = switchCompatAbandonedCart.isChecked
            val model = settings
            if (model != null) {
                model.abandonedCartNotification = checked
            }
        }
    }

    @JvmField
    var searchHistoryListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = switchCompatSearchHistory.isChecked
            val model = settings
            if (model != null) {
                model.searchHistory = checked
            }
        }
    }

    @JvmField
    var allNotificationListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = switchCompatAllNotification.isChecked
            val model = settings
            if (model != null) {
                model.allNotification = checked
            }
        }
    }

    @JvmField
    var notificationSoundListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = switchCompatNotificationSound.isChecked
            val model = settings
            if (model != null) {
                model.notificationSound = checked
            }
        }
    }

    @JvmField
    var recentlyViewedListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = switchCompatRecentlyViewed.isChecked
            val model = settings
            if (model != null) {
                model.recentlyViewedProducts = checked
            }
        }
    }

    @JvmField
    var offersListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = switchCompatOffers.isChecked
            val model = settings
            if (model != null) {
                model.offersNotification = checked
            }
        }
    }

    @JvmField
    var ordersListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val checked = switchCompatOrders.isChecked
            val model = settings
            if (model != null) {
                model.ordersNotification = checked
            }
        }
    }

    /**
     * Change bits, as used in this class: 1 means the model was replaced or sent a whole-object
     * change, 2 is the title, 4 is the handler, 8 is the model's field id 2, and 16 is a full
     * invalidation. The starting value of -1 makes hasPendingBindings true before the first pass,
     * and init then narrows it to 16.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Views assigned in init from their mapped indexes. Their tags are cleared there once they
     * have been located.
     */
    @JvmField
    val materialCardViewNotification: MaterialCardView

    @JvmField
    val appCompatTextViewClearViewedProducts: AppCompatTextView

    @JvmField
    val switchCompatSearchHistory: SwitchCompat

    @JvmField
    val appCompatTextViewClearSearches: AppCompatTextView

    @JvmField
    val appCompatTextViewVersion: AppCompatTextView

    @JvmField
    val appCompatTextViewLastUpdated: AppCompatTextView

    @JvmField
    val buttonGoToSettings: Button

    @JvmField
    val appCompatImageViewClose: AppCompatImageView

    @JvmField
    val appCompatTextViewFooter: AppCompatTextView

    @JvmField
    val switchCompatAllNotification: SwitchCompat

    @JvmField
    val switchCompatNotificationSound: SwitchCompat

    @JvmField
    val switchCompatRecentlyViewed: SwitchCompat

    /**
     * Click listeners built in init; each forwards to onClick with a fixed source id from 1 to 4.
     */
    @JvmField
    val closeClickListener: View.OnClickListener

    @JvmField
    val clearViewedClickListener: View.OnClickListener

    @JvmField
    val clearSearchClickListener: View.OnClickListener

    @JvmField
    val settingsClickListener: View.OnClickListener

    /**
     * Registering the model in slot 0 makes its property changes arrive in onFieldChange. Bit 1
     * then refreshes every switch state on the next pass, because it is part of masks 17 and 25.
     */
    override fun setSettings(value: SettingsBottomSheetModel?) {
        this.updateRegistration(0, value)
        this.settings = value
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1L
        }

        this.notifyPropertyChanged(16)
        this.requestRebind()
    }

    /**
     * No mask tested in executeBindings contains bit 4, so a new handler touches no view; onClick
     * reads the handler only when a click arrives.
     */
    override fun setHandler(value: SettingsChangeListener?) {
        this.handler = value
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 4L
        }

        this.notifyPropertyChanged(36)
        this.requestRebind()
    }

    /**
     * Bit 2 falls only in mask 18, so a new title rebuilds just the last-updated text and leaves
     * the switches untouched.
     */
    override fun setTitle(value: String?) {
        this.title = value
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 2L
        }

        this.notifyPropertyChanged(105)
        this.requestRebind()
    }

    /**
     * Routes a variable id to its setter and returns false for any id this layout does not
     * declare, so callers can detect an unknown variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setSettings(variable as SettingsBottomSheetModel?)
            36 -> setHandler(variable as SettingsChangeListener?)
            105 -> setTitle(variable as String?)
            else -> return false
        }
        return true
    }

    /**
     * Each local below holds a value computed in the first half of the method and applied to the
     * views in the second half. The same masks guard both halves, so a value is applied only when
     * it was computed.
     */
    public override fun executeBindings() {
        var lastUpdatedText: String? = null
        var ordersChecked: Boolean
        var recentlyViewedChecked: Boolean
        var abandonedCartChecked: Boolean
        var soundChecked: Boolean
        var searchHistoryChecked: Boolean
        var offersChecked: Boolean
        var allNotificationChecked = false
        var abandonedCartColor = 0
        var offersColor = 0
        var ordersColor = 0
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass, instead of being lost.
        var dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val settings = this.settings
        val title = this.title
        // Mask 25 is bits 1, 8 and 16. Example: if only field 2 changed, dirty is 8. Then 8 & 25
        // is not zero, but 8 & 17 is zero, so allNotification is re-read and the colours and
        // enabled states update, while the other six switch states are not reapplied.
        if ((dirty and 25L) != 0L) {
            if ((dirty and 17L) != 0L) {
                if (settings != null) {
                    ordersChecked = settings.ordersNotification
                    recentlyViewedChecked = settings.recentlyViewedProducts
                    abandonedCartChecked = settings.abandonedCartNotification
                    soundChecked = settings.notificationSound
                    searchHistoryChecked = settings.searchHistory
                    offersChecked = settings.offersNotification
                } else {
                    offersChecked = false
                    searchHistoryChecked = offersChecked
                    soundChecked = searchHistoryChecked
                    abandonedCartChecked = soundChecked
                    recentlyViewedChecked = abandonedCartChecked
                    ordersChecked = recentlyViewedChecked
                }
            } else {
                ordersChecked = false
                recentlyViewedChecked = false
                abandonedCartChecked = false
                soundChecked = false
                searchHistoryChecked = false
                offersChecked = false
            }

            // With no model, allNotificationChecked stays false, which also disables and greys the
            // three dependent switches below.
            if (settings != null) {
                allNotificationChecked = settings.allNotification
            }

            if ((dirty and 25L) != 0L) {
                val colorFlag: Long
                if (allNotificationChecked) {
                    dirty = dirty or 64L or 256L
                    colorFlag = 1024L
                } else {
                    dirty = dirty or 32L or 128L
                    colorFlag = 512L
                }

                dirty = dirty or colorFlag
            }

            // Dependent switches are greyed out while all notifications are off
            abandonedCartColor = if (allNotificationChecked) getColorFromResource(
                this.switchCompatAbandonedCart,
                R.color.text_color_primary
            ) else getColorFromResource(this.switchCompatAbandonedCart, R.color.text_color_secondary)

            offersColor = if (allNotificationChecked) getColorFromResource(
                this.switchCompatOffers,
                R.color.text_color_primary
            ) else getColorFromResource(this.switchCompatOffers, R.color.text_color_secondary)

            ordersColor = if (allNotificationChecked) getColorFromResource(
                this.switchCompatOrders,
                R.color.text_color_primary
            ) else getColorFromResource(this.switchCompatOrders, R.color.text_color_secondary)
        } else {
            // Nothing that depends on the model is due, so these values are only placeholders;
            // later blocks guarded by 17 or 25 will not run.
            allNotificationChecked = false
            searchHistoryChecked = false
            offersChecked = false
            recentlyViewedChecked = false
            ordersChecked = false
            soundChecked = false
            abandonedCartChecked = false
        }

        // The title is inserted into the last_updated format string; a null title is still passed
        // as the format argument.
        if ((dirty and 18L) != 0L)
            lastUpdatedText = this.appCompatTextViewLastUpdated.resources.getString(R.string.last_updated, title)

        // Applies the six dependent states only when the model was replaced or everything was
        // invalidated (mask 17). A field-2 notice alone does not touch them.
        if ((dirty and 17L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchCompatAbandonedCart, abandonedCartChecked)
            CompoundButtonBindingAdapter.setChecked(this.switchCompatSearchHistory, searchHistoryChecked)
            CompoundButtonBindingAdapter.setChecked(this.switchCompatNotificationSound, soundChecked)
            CompoundButtonBindingAdapter.setChecked(this.switchCompatRecentlyViewed, recentlyViewedChecked)
            CompoundButtonBindingAdapter.setChecked(this.switchCompatOffers, offersChecked)
            CompoundButtonBindingAdapter.setChecked(this.switchCompatOrders, ordersChecked)
        }

        // The abandoned-cart, offers and orders switches are enabled and coloured from
        // allNotification. The all-notification switch itself is set here as well, because field 2
        // changes reach only this mask.
        if ((dirty and 25L) != 0L) {
            this.switchCompatAbandonedCart.isEnabled = allNotificationChecked
            this.switchCompatAbandonedCart.setTextColor(abandonedCartColor)
            CompoundButtonBindingAdapter.setChecked(this.switchCompatAllNotification, allNotificationChecked)
            this.switchCompatOffers.isEnabled = allNotificationChecked
            this.switchCompatOffers.setTextColor(offersColor)
            this.switchCompatOrders.isEnabled = allNotificationChecked
            this.switchCompatOrders.setTextColor(ordersColor)
        }

        // Bit 16 is set only by invalidateAll, so this block does one-time wiring: listeners,
        // styles, the version text and the footer height. It runs on the first pass and again
        // after any later invalidateAll.
        if ((dirty and 16L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(
                this.switchCompatAbandonedCart,
                null,
                abandonedCartListener
            )
            app.util.BindingAdapters.ViewUtils.applyStyle(materialCardViewNotification, 6)
            this.appCompatTextViewClearViewedProducts.setOnClickListener(clearViewedClickListener)
            CompoundButtonBindingAdapter.setListeners(
                switchCompatSearchHistory,
                null,
                searchHistoryListener
            )
            this.appCompatTextViewClearSearches.setOnClickListener(clearSearchClickListener)
            // The version label is built from the running app's version name, so it needs the root
            // view's context.
            val versionText = this.appCompatTextViewVersion.resources.getString(
                R.string.app_version,
                UiUtils.getAppVersionName(root.context)
            )
            TextViewBindingAdapter.setText(this.appCompatTextViewVersion, versionText)

            this.buttonGoToSettings.setOnClickListener(settingsClickListener)
            app.util.BindingAdapters.ViewUtils.applyStyle(buttonGoToSettings, 7)

            app.util.BindingAdapters.ViewUtils.applyStyle(
                appCompatImageViewClose,
                4
            )
            this.appCompatImageViewClose.setOnClickListener(closeClickListener)
            app.util.BindingAdapters.ViewUtils.applyStyle(
                appCompatTextViewFooter,
                5
            )

            CompoundButtonBindingAdapter.setListeners(
                this.switchCompatAllNotification,
                null,
                allNotificationListener
            )
            CompoundButtonBindingAdapter.setListeners(
                this.switchCompatNotificationSound,
                null,
                notificationSoundListener
            )
            CompoundButtonBindingAdapter.setListeners(
                this.switchCompatRecentlyViewed,
                null,
                recentlyViewedListener
            )
            CompoundButtonBindingAdapter.setListeners(
                this.switchCompatOffers,
                null,
                offersListener
            )
            CompoundButtonBindingAdapter.setListeners(
                this.switchCompatOrders,
                null,
                ordersListener
            )
            // The footer layout is given a minimum height equal to UiUtils.SCREEN_HEIGHT.
            app.util.BindingAdapters.setMinHeight(constraintLayoutFooter, UiUtils.SCREEN_HEIGHT)
        }

        if ((dirty and 18L) != 0L)
            TextViewBindingAdapter.setText(appCompatTextViewLastUpdated, lastUpdatedText)
    }

    /**
     * Returns true while any change bit is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return this.dirtyFlags != 0L }
    }

    /**
     * Replaces all bits with 16 rather than adding to them. Masks 17, 18 and 25 all include 16, so
     * one full pass refreshes every view anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }

        this.requestRebind()
    }

    /**
     * Only slot 0, the model, is observed; notices for any other slot are reported as unhandled.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var handled = false
        when (localFieldId) {
            0 -> {
                handled = this.onChangeSettings(obj as SettingsBottomSheetModel?, fieldId)
            }
        }

        return handled
    }

    /**
     * Field id 0 is data binding's whole-object notice and maps to bit 1. Id 2 maps to bit 8. Any
     * other field id returns false and schedules no rebind, so the switches show such a change
     * only after the model is replaced or everything is invalidated.
     */
    private fun onChangeSettings(settings: SettingsBottomSheetModel?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }

                return true
            }
            2 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }

                return true
            }
            else -> return false
        }
    }

    /**
     * Every branch reads the handler at click time and does nothing when none is set. Ids 1 to 4
     * match the listeners built in init: close, clear viewed products, clear search history, and
     * open settings.
     */
    final override fun onClick(sourceId: Int, callbackArg: View) {
        var listener: SettingsChangeListener
        when (sourceId) {
            1 -> {
                listener = this.handler ?: return
                listener.fragment.dismiss()
            }
            2 -> {
                listener = this.handler ?: return
                // After clearing the viewed products, a toast reports it. The context is cast to
                // BaseActivity so its current toast can be cancelled before the new one is shown.
                BaseActivity.mDataBaseHandler.clearViewedProducts()
                val context = listener.fragment.requireContext()
                val message = listener.fragment.requireContext()
                    .getString(R.string.recently_viewed_product_data_cleared)
                if (message.length > 0) {
                    val activity = context as BaseActivity
                    activity.mToast?.cancel()
                    AlertDialogHelper.showToast(context, message, 1, activity)
                }
                // Only when the fragment sits in a HomeActivity is callApi invoked, so its screen
                // can reload without the cleared products.
                if (listener.fragment.context is HomeActivity) {
                    (listener.fragment.context as HomeActivity).callApi()
                }
            }
            3 -> {
                listener = this.handler ?: return
                // Same flow as id 2 for search history, but without the HomeActivity reload.
                BaseActivity.mDataBaseHandler.clearSearchHistory()
                val context = listener.fragment.requireContext()
                val message = listener.fragment.requireContext()
                    .getString(R.string.recently_search_history_cleared)
                if (message.length > 0) {
                    val activity = context as BaseActivity
                    activity.mToast?.cancel()
                    AlertDialogHelper.showToast(context, message, 1, activity)
                }
            }
            4 -> {
                listener = this.handler ?: return
                // Uses the !! operator, so it throws if the fragment's content binding has no
                // settings model.
                listener.fragment.contentViewBinding.settings!!.goToSettings()
            }
        }
    }

    /**
     * Runs after the listener fields above are initialised. Once each view is taken from its index
     * its tag is cleared, and the root is tagged with this binding so it can be found again from
     * the view. invalidateAll comes last, so the first executeBindings performs the full bit-16
     * pass.
     */
    init {
        this.switchCompatAbandonedCart.tag = null
        materialCardViewNotification = bindings[1] as MaterialCardView
        this.materialCardViewNotification.tag = null
        appCompatTextViewClearViewedProducts = bindings[10] as AppCompatTextView
        this.appCompatTextViewClearViewedProducts.tag = null
        switchCompatSearchHistory = bindings[11] as SwitchCompat
        this.switchCompatSearchHistory.tag = null
        appCompatTextViewClearSearches = bindings[12] as AppCompatTextView
        this.appCompatTextViewClearSearches.tag = null
        appCompatTextViewVersion = bindings[13] as AppCompatTextView
        this.appCompatTextViewVersion.tag = null
        appCompatTextViewLastUpdated = bindings[14] as AppCompatTextView
        this.appCompatTextViewLastUpdated.tag = null
        buttonGoToSettings = bindings[15] as Button
        this.buttonGoToSettings.tag = null
        appCompatImageViewClose = bindings[2] as AppCompatImageView
        this.appCompatImageViewClose.tag = null
        appCompatTextViewFooter = bindings[3] as AppCompatTextView
        this.appCompatTextViewFooter.tag = null
        switchCompatAllNotification = bindings[4] as SwitchCompat
        this.switchCompatAllNotification.tag = null
        switchCompatNotificationSound = bindings[8] as SwitchCompat
        this.switchCompatNotificationSound.tag = null
        switchCompatRecentlyViewed = bindings[9] as SwitchCompat
        this.switchCompatRecentlyViewed.tag = null
        this.switchCompatOffers.tag = null
        this.switchCompatOrders.tag = null
        this.constraintLayoutFooter.tag = null
        root.setTag(R.id.dataBinding, this)
        closeClickListener = BindingClickListener(this, 1)
        clearViewedClickListener = BindingClickListener(this, 2)
        clearSearchClickListener = BindingClickListener(this, 3)
        settingsClickListener = BindingClickListener(this, 4)
        this.invalidateAll()
    }
}
