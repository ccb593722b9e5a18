/*
 * Binds the search screen layout: wires its buttons and text views to click handlers, styles them
 * once, and shows or hides the suggestion tags and product sections according to the current
 * SearchSuggestionResponse. setSuggestions registers the response as an observable so its property
 * changes reach onFieldChange. The setters and onFieldChange set bits in mDirtyFlags and request a
 * rebind, and executeBindings snapshots those bits to decide which views to touch. Clicks arrive
 * in onClick with a source id and act through the SearchViewHolder presenter, which must be set
 * before any click does anything. The static pass also picks a language-dependent back icon and
 * hides the categories container when no locales exist.
 */
package app.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.AdvancedSearchActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.SearchTermsActivity
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse
import com.lorvilia.mobikul.models.extra.SuggestProductArray
import com.lorvilia.mobikul.models.extra.SuggestionProductData
import com.lorvilia.mobikul.models.extra.SuggestionTagData
import app.checkout.SearchViewHolder
import app.checkout.payment.SearchHistoryFragment
import app.ui.click.BindingClickListener
import app.util.BindingAdapters
import app.util.LocaleUtils
import app.util.UiUtils
import java.util.ArrayList

/**
 * The 1 declares one observable local field, used for the suggestions response at local id 0; the
 * superclass receives 17 views by fixed slot, and each cast must match what mapBindings put at
 * that index.
 */
class SearchFragmentBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : SearchViewBinding(bindingComponent, view, 1, bindings[2] as AppCompatImageButton, bindings[5] as AppCompatImageButton, bindings[7] as AppCompatImageButton, bindings[6] as AppCompatImageButton, bindings[1] as AppBarLayout, bindings[20] as RecyclerView, bindings[13] as LinearLayoutCompat, bindings[3] as AppCompatEditText, bindings[21] as View, bindings[4] as ProgressBar, bindings[0] as CoordinatorLayout, bindings[17] as RecyclerView, bindings[19] as RecyclerView, bindings[18] as LinearLayoutCompat, bindings[14] as LinearLayoutCompat, bindings[15] as NestedScrollView, bindings[16] as RecyclerView), BindingClickListener.ClickHandler2 {
    val advancedSearchCallback: View.OnClickListener
    val advancedSearchLayout: RelativeLayout
    val backCallback: View.OnClickListener
    val clearHistoryCallback: View.OnClickListener
    val clearHistoryHeaderView: TextView
    val clearTextCallback: View.OnClickListener
    val clearTextView: AppCompatTextView
    val filterCallback: View.OnClickListener
    val productsLayout: LinearLayoutCompat
    val searchTermsCallback: View.OnClickListener
    val searchTermsView: AppCompatTextView
    val speechCallback: View.OnClickListener
    val tagsLayout: LinearLayoutCompat
    // bit 0: suggestions, bit 1: presenter, bit 2: static bindings
    var mDirtyFlags: Long = -1

    /**
     * Maps 23 views: tagged ones by their binding tags, untagged ones through sViewsWithIds into
     * slots 14 to 21.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds))

    /**
     * Tagged views lose their binding markers once captured. Callback ids are 1 back, 2 clear-text
     * button, 3 speech, 4 filter, 5 clear-text view, 6 clear-history header and 7 search terms;
     * each id selects one branch in onClick.
     */
    init {
        this.backButton.setTag(null as Any?)
        this.clearTextButton.setTag(null as Any?)
        this.filterButton.setTag(null as Any?)
        this.speechButton.setTag(null as Any?)
        this.appBarLayout.setTag(null as Any?)
        this.categoriesContainer.setTag(null as Any?)
        this.etSearch.setTag(null as Any?)
        this.progressBar.setTag(null as Any?)
        this.searchContainer.setTag(null as Any?)
        this.tagsLayout = bindings[10] as LinearLayoutCompat
        this.tagsLayout.setTag(null as Any?)
        this.productsLayout = bindings[11] as LinearLayoutCompat
        this.productsLayout.setTag(null as Any?)
        this.clearHistoryHeaderView = bindings[12] as TextView
        this.clearHistoryHeaderView.setTag(null as Any?)
        this.advancedSearchLayout = bindings[8] as RelativeLayout
        this.advancedSearchLayout.setTag(null as Any?)
        this.clearTextView = bindings[9] as AppCompatTextView
        this.clearTextView.setTag(null as Any?)
        this.searchTermsView = bindings[22] as AppCompatTextView
        this.searchTermsView.setTag(null as Any?)
        view.setTag(R.id.dataBinding, this)
        this.backCallback = BindingClickListener(this, 1)
        this.filterCallback = BindingClickListener(this, 4)
        this.clearTextCallback = BindingClickListener(this, 2)
        this.advancedSearchCallback = BindingClickListener(this, 5)
        this.speechCallback = BindingClickListener(this, 3)
        this.clearHistoryCallback = BindingClickListener(this, 6)
        this.searchTermsCallback = BindingClickListener(this, 7)
        invalidateAll()
    }

    /**
     * Only local field 0, the registered suggestions response, is observed. A notification with
     * fieldId 0 sets bit 1 and returns true so a rebind is scheduled; any other property id is
     * ignored and triggers nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val response = `object` as SearchSuggestionResponse?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and reset under the lock so bits set by concurrent setters or field changes
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val suggestions = this.suggestions
        // Mask 5 is the suggestions bit (1) plus the static bit (4); the presenter bit (2) never
        // reaches view code because the presenter is only read in onClick.
        val flag = dirtyFlags and 5L
        val tagsRvVisibility: Int
        val productsVisibility: Int
        if (flag != 0L) {
            var tags: ArrayList<SuggestionTagData>? = null
            // Each level of the response may be null; any missing level counts as zero tags and
            // zero products.
            val suggestProductArray: SuggestProductArray? = if (suggestions != null) {
                suggestions.suggestProductArray
            } else {
                null
            }
            val productsData: ArrayList<SuggestionProductData>?
            if (suggestProductArray != null) {
                tags = suggestProductArray.tags
                productsData = suggestProductArray.products
            } else {
                productsData = null
            }
            val tagsCount = if (tags != null) tags.size else 0
            val productsCount = if (productsData != null) productsData.size else 0
            val hasTags = tagsCount != 0
            val hasProducts = productsCount != 0
            if (flag != 0L) {
                dirtyFlags = dirtyFlags or (if (hasTags) 256L else 128L)
            }
            if ((dirtyFlags and 5L) != 0L) {
                dirtyFlags = dirtyFlags or (if (hasProducts) 64L else 32L)
            }
            // Example: two tags and no products give the tags layout View.VISIBLE (0) and the
            // products layout View.GONE (8); a null response hides both.
            tagsRvVisibility = if (hasTags) 0 else 8
            productsVisibility = if (hasProducts) 0 else 8
        } else {
            // Placeholders only; the visibility updates at the end require the same mask and so
            // never see them.
            tagsRvVisibility = 0
            productsVisibility = 0
        }
        val initFlag = dirtyFlags and 4L
        if (initFlag != 0L) {
            if (initFlag != 0L) {
                dirtyFlags = dirtyFlags or (if (LocaleUtils.getLanguage(root.context) == "ar") 1024L else 512L)
            }
            if ((dirtyFlags and 4L) != 0L) {
                dirtyFlags = dirtyFlags or (if (LocaleUtils.getLocales(root.context).size != 0) 16L else 8L)
            }
        }
        // Static bindings run only when invalidateAll set bit 4, on the first bind or after a
        // later full invalidation, so listeners, styles, the back icon and the categories
        // visibility are not refreshed by suggestion changes.
        if ((dirtyFlags and 4L) != 0L) {
            this.backButton.setOnClickListener(this.backCallback)
            BindingAdapters.applyStyle(this.backButton, 4)
            // For language "ar" the ic_back_right drawable is used; any other language, including
            // an unknown one, gets ic_back_left.
            BindingAdapters.setImageDrawable(this.backButton, AppCompatResources.getDrawable(this.backButton.context, if (LocaleUtils.getLanguage(root.context) == "ar") R.drawable.ic_back_right else R.drawable.ic_back_left))
            this.clearTextButton.setOnClickListener(this.clearTextCallback)
            BindingAdapters.applyStyle(this.clearTextButton, 4)
            this.filterButton.setOnClickListener(this.filterCallback)
            BindingAdapters.applyStyle(this.filterButton, 4)
            this.speechButton.setOnClickListener(this.speechCallback)
            BindingAdapters.applyStyle(this.speechButton, 4)
            BindingAdapters.applyStyle(this.appBarLayout, 6)
            // The categories container is shown only when LocaleUtils reports at least one locale;
            // with an empty list it is set to View.GONE.
            this.categoriesContainer.setVisibility(if (LocaleUtils.getLocales(root.context).size != 0) 0 else 8)
            BindingAdapters.applyStyle(this.etSearch, 5)
            BindingAdapters.applyStyle(this.progressBar, 14)
            this.clearHistoryHeaderView.setOnClickListener(this.clearHistoryCallback)
            BindingAdapters.applyStyle(this.advancedSearchLayout, 0)
            // This text view dispatches id 5, which opens AdvancedSearchActivity in onClick.
            this.clearTextView.setOnClickListener(this.advancedSearchCallback)
            BindingAdapters.applyStyle(this.clearTextView, 0)
            this.searchTermsView.setOnClickListener(this.searchTermsCallback)
            BindingAdapters.applyStyle(this.searchTermsView, 0)
        }
        if ((dirtyFlags and 5L) != 0L) {
            this.tagsLayout.setVisibility(tagsRvVisibility)
            this.productsLayout.setVisibility(productsVisibility)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Every branch does nothing while the presenter is null, and an id outside 1 to 7 matches no
     * branch.
     */
    override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val presenter = this.presenter
                if (presenter != null) {
                    // Hides the search view first, then the soft keyboard attached to it.
                    presenter.searchView.hideSearch()
                    UiUtils.UiHelper.hideKeyboardFromView(presenter.searchView)
                }
            }
            2 -> {
                val presenter = this.presenter
                if (presenter != null) {
                    // The search view's context must be an AppCompatActivity to supply the
                    // fragment manager for the history dialog.
                    SearchHistoryFragment().show((presenter.searchView.context as AppCompatActivity).supportFragmentManager, SearchHistoryFragment::class.java.simpleName)
                }
            }
            3 -> {
                val presenter = this.presenter
                if (presenter != null) {
                    val searchView = presenter.searchView
                    // Builds a speech-recognition request from the platform's action and extra
                    // keys written as literal strings; the customer session's language fills the
                    // language extras and MAX_RESULTS 1 asks for a single result. It starts with
                    // request code 1005, so the transcription comes back to the activity's
                    // onActivityResult under that code.
                    val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                    intent.putExtra("android.speech.extra.PROMPT", searchView.mContext.getString(R.string.speak_an_item_name))
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", LocaleUtils.CustomerSession.getLanguage(searchView.mContext))
                    intent.putExtra("android.speech.extra.LANGUAGE", LocaleUtils.CustomerSession.getLanguage(searchView.mContext))
                    intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", LocaleUtils.CustomerSession.getLanguage(searchView.mContext))
                    intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", LocaleUtils.CustomerSession.getLanguage(searchView.mContext))
                    intent.putExtra("android.speech.extra.MAX_RESULTS", 1)
                    (searchView.mContext as BaseActivity).startActivityForResult(intent, 1005)
                }
            }
            4 -> {
                val presenter = this.presenter
                if (presenter != null) {
                    presenter.searchView.mBinding.etSearch.setText("")
                }
            }
            5 -> {
                val presenter = this.presenter
                if (presenter != null) {
                    presenter.searchView.context.startActivity(Intent(presenter.searchView.context, AdvancedSearchActivity::class.java))
                }
            }
            7 -> {
                val presenter = this.presenter
                if (presenter != null) {
                    presenter.searchView.context.startActivity(Intent(presenter.searchView.context, SearchTermsActivity::class.java))
                }
            }
            6 -> {
                val presenter = this.presenter
                if (presenter != null) {
                    // History is cleared in the shared database before the reload, so the
                    // recent-search list is rebuilt from the emptied store.
                    BaseActivity.mDataBaseHandler.clearSearchHistory()
                    presenter.searchView.loadRecentSearches()
                }
            }
        }
    }

    /**
     * Sets bit 2 only; no view depends on the presenter, so this rebind changes nothing on screen
     * and the new presenter takes effect on the next click.
     */
    override fun setPresenter(presenter: SearchViewHolder?) {
        this.presenter = presenter
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    override fun setSuggestions(suggestions: SearchSuggestionResponse?) {
        // updateRegistration moves the change listener from the previous response to this one, or
        // drops it for null, so later property changes on the response reach onFieldChange; bit 1
        // then refreshes the tags and products visibility.
        updateRegistration(0, suggestions)
        this.suggestions = suggestions
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Slots for views found by id rather than binding tag; each index must match the cast at that
     * position in the constructor, e.g. search_bar at 14 becomes a LinearLayoutCompat and
     * keyboard_height_layout at 21 a plain View.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.search_bar, 14)
            sViewsWithIds.put(R.id.search_layout, 15)
            sViewsWithIds.put(R.id.suggestion_tags_rv, 16)
            sViewsWithIds.put(R.id.popular_products_rv, 17)
            sViewsWithIds.put(R.id.recent_searches_layout, 18)
            sViewsWithIds.put(R.id.recent_search_rv, 19)
            sViewsWithIds.put(R.id.categories_rv, 20)
            sViewsWithIds.put(R.id.keyboard_height_layout, 21)
        }
    }

    /**
     * Ids 16 and 36 match the notifyPropertyChanged ids used by the setters; an unknown id returns
     * false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            16 -> setSuggestions(variable as SearchSuggestionResponse?)
            36 -> setPresenter(variable as SearchViewHolder?)
            else -> return false
        }
        return true
    }
}
