/*
 * Drives the collapsing dashboard header of MainPagerBinding. It takes the extra views from the
 * mapped bindings array, records which bound values changed in a bit mask, and in executeBindings
 * applies only the parts whose bits are set. The setters for loaderVisible, progressVisible and
 * the customer each set a bit, notify their property id and request a rebind. invalidateAll sets
 * the static bit, so height, scroll flags, texts and click listeners are applied. All four click
 * listeners route through onClick by target id, which reads customer preferences through the
 * header view model's activity to open account info, an avatar preview, login or a logout flow.
 */
package app.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import androidx.databinding.DataBindingComponent
import app.checkout.CustomerViewModel
import app.checkout.payment.AvatarPreviewDialog
import app.ui.click.BindingClickListener
import app.ui.click.BindingClickListener.ClickHandler2
import app.util.LocaleUtils
import app.util.UiUtils
import app.util.BindingAdapters
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The array comes from mapBindings, and the indices used here and in init must match the ids
 * registered in sViewsWithIds (slots 11 to 14) and the order of the layout's tagged views.
 */
open class DashboardBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : MainPagerBinding(bindingComponent, root, 0, bindings[0] as CoordinatorLayout, bindings[1] as AppBarLayout, bindings[11] as ImageView, bindings[2] as CollapsingToolbarLayout, bindings[8] as AppCompatTextView, bindings[7] as AppCompatTextView, bindings[10] as AppCompatImageView, bindings[5] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[13] as TabLayout, bindings[12] as Toolbar, bindings[14] as ViewPager), ClickHandler2 {

    /**
     * mapBindings fills a 15-slot array from the view tree under root, which the primary
     * constructor then casts slot by slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    // Bit 1: progressVisible, bit 2: header, bit 4: loaderVisible, bit 8: static bindings
    var dirtyFlags = -1L
    val loadingBar: ProgressBar
    val refreshBar: ProgressBar
    val accountInfoText: AppCompatTextView
    val accountInfoListener: View.OnClickListener
    val changeImageListener: View.OnClickListener
    val loginToggleListener: View.OnClickListener
    val sessionListener: View.OnClickListener

    override fun executeBindings() {
        // The mask is read and zeroed under the lock, so a setter that runs during this pass sets
        // its bit for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val progress = this.progressVisible
        val loader = this.loaderVisible
        var loadingBarVisibility = View.VISIBLE
        var refreshBarVisibility = View.VISIBLE
        // Mask 9 is bits 1 and 8, so refreshBar is recomputed on a progressVisible change or a
        // full invalidate. After only setLoaderVisible the flags are 4, and 4 and 9 is 0, so
        // refreshBar keeps its current visibility.
        if ((dirtyFlags and 9L) != 0L) {
            // safeUnbox turns a null Boolean into false, so a value that was never set hides the
            // bar.
            val visible = ViewDataBinding.safeUnbox(progress)
            dirtyFlags = dirtyFlags or if (visible) 128L else 64L
            refreshBarVisibility = if (visible) View.VISIBLE else View.GONE
        }
        // Mask 0xc is bits 4 and 8, so a loaderVisible change or a full invalidate drives
        // loadingBar.
        if ((dirtyFlags and 0xcL) != 0L) {
            val visible = ViewDataBinding.safeUnbox(loader)
            dirtyFlags = dirtyFlags or if (visible) 32L else 16L
            loadingBarVisibility = if (visible) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 8L) != 0L) {
            // This is integer arithmetic: a screen width of 1080 px gives an app bar 720 px tall.
            BindingAdapters.setHeight(appBar, UiUtils.SCREEN_WIDTH * 2 / 3)
            BindingAdapters.ViewUtils.setScrollFlags(collapsingToolbar, 3)
            TextViewBindingAdapter.setText(titleText, LocaleUtils.getUserName(root.context))
            TextViewBindingAdapter.setText(subtitleText, LocaleUtils.localize(root.context))
            // init assigns the listener fields before it calls invalidateAll, so they are non-null
            // when this block first runs.
            menuIcon.setOnClickListener(loginToggleListener)
            searchIcon.setOnClickListener(sessionListener)
            accountInfoText.setOnClickListener(accountInfoListener)
            cartIcon.setOnClickListener(changeImageListener)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            loadingBar.visibility = loadingBarVisibility
        }
        if ((dirtyFlags and 9L) != 0L) {
            refreshBar.visibility = refreshBarVisibility
        }
    }

    override fun setLoaderVisible(loaderVisible: Boolean?) {
        this.loaderVisible = loaderVisible
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    override fun setProgressVisible(progressVisible: Boolean?) {
        this.progressVisible = progressVisible
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(56)
        requestRebind()
    }


    override fun setCustomer(customerViewModel: CustomerViewModel?) {
        header = customerViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    /**
     * This stays true until executeBindings has taken and cleared the mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than OR-ed, which drops any pending bits. Bit 8 alone
            // still passes the 9, 0xc and 8 checks, so every view is rebound.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Every field change returns false, so nothing observed here triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The ids come from the listeners built in init: 1 is cartIcon, 2 searchIcon, 3
     * accountInfoText and 4 menuIcon. When no customer view model is bound, the method returns
     * without doing anything.
     */
    final override fun onClick(targetId: Int, item: View?) {
        header ?: return
        header!!.let {
            when (targetId) {
                // For searchIcon, only a logged-in customer sets logoutRequested to true and
                // refreshes the header. Otherwise the click does nothing.
                2 -> {
                    val loggedIn = header!!.activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                            .getBoolean("loggedIn", false)
                    if (loggedIn) {
                        header!!.activity.logoutRequested = true
                        header!!.refresh()
                    }
                }
                1 -> {
                    // A missing or blank URL (the default is "") means no dialog is shown. When a
                    // URL is present, the preference is read again for the dialog's imageUrl
                    // argument.
                    val path = header!!.activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                            .getString("customerImageUrl", "").orEmpty()
                    if (!path.isBlank()) {
                        val avatarPreviewDialog = AvatarPreviewDialog()
                        val bundle = Bundle()
                        bundle.putString("imageUrl", header!!.activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                                .getString("customerImageUrl", "").orEmpty())
                        avatarPreviewDialog.arguments = bundle
                        avatarPreviewDialog.show(header!!.activity.supportFragmentManager, AvatarPreviewDialog::class.java.simpleName)
                    }
                }
                3 -> {
                    header!!.activity.startActivityForResult(Intent(header!!.activity, AccountInfoActivity::class.java), 1001)
                }
                // menuIcon toggles by login state. A logged-in customer refreshes with
                // logoutRequested false, and a logged-out one starts the application's login
                // intent with request code 1001, the same code used for account info.
                4 -> {
                    val loggedIn = header!!.activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                            .getBoolean("loggedIn", false)
                    if (loggedIn) {
                        header!!.activity.logoutRequested = false
                        header!!.refresh()
                    }
                    else{
                        header!!.activity.startActivityForResult((header!!.activity.application as MobikulApplication).createLoginIntent(header!!.activity), 1001)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Maps layout ids to slots in the bindings array for views that have an id but no binding
         * expressions.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.banner_image, 11)
            sViewsWithIds.put(R.id.toolbar, 12)
            sViewsWithIds.put(R.id.tabs, 13)
            sViewsWithIds.put(R.id.view_pager, 14)
        }
    }

    /**
     * Clears the tags that were used to find the views, then stores this binding on root under
     * R.id.dataBinding.
     */
    init {
        rootLayout.tag = null
        appBar.tag = null
        collapsingToolbar.tag = null
        titleText.tag = null
        subtitleText.tag = null
        menuIcon.tag = null
        searchIcon.tag = null
        loadingBar = bindings[3] as ProgressBar
        loadingBar.tag = null
        refreshBar = bindings[6] as ProgressBar
        refreshBar.tag = null
        accountInfoText = bindings[9] as AppCompatTextView
        accountInfoText.tag = null
        cartIcon.tag = null
        root.setTag(R.id.dataBinding, this)
        accountInfoListener = BindingClickListener(this, 3)
        changeImageListener = BindingClickListener(this, 1)
        loginToggleListener = BindingClickListener(this, 4)
        sessionListener = BindingClickListener(this, 2)
        // Runs last, so the first pass sees every view and listener already assigned.
        invalidateAll()
    }

    /**
     * Returns false for unknown ids so the caller knows the variable was not taken. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            55 -> setLoaderVisible(variable as Boolean?)
            56 -> setProgressVisible(variable as Boolean?)
            36 -> setCustomer(variable as CustomerViewModel?)
            else -> return false
        }
        return true
    }

}
