/*
 * A search overlay view. Construction inflates material_search_view with data binding, wires
 * editor-action, text, focus and scroll listeners to the search field, and fills the recent-search
 * and category lists. showSearch reveals the bar with a circular animation and sets searchOpen;
 * hideSearch plays the reverse, and only when it ends clears searchOpen, hides the containers and
 * shows the action bar again. submitSearch opens the catalog for the typed text, may save it to
 * the local history, then hides. Several paths cast mContext to BaseActivity, so the view must
 * live in one.
 */
package app.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.CategoryAdapter2
import app.adapter.RecentSearchAdapter
import app.checkout.SearchViewHolder
import app.databinding.SearchViewBinding
import app.util.LocaleUtils
import app.util.CategoryListToken
import app.util.SpacingItemDecoration
import app.util.UiUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity

class MaterialSearchView(val mContext: Context) : FrameLayout(mContext, null, DEFAULT_FLAGS) {

    /**
     * Assigned first in init, before any listener or loader touches it.
     */
    lateinit var mBinding: SearchViewBinding
    /**
     * Guards showSearch and hideSearch so each runs only from the opposite state. It becomes true
     * at the start of show, but false only when the hide animation ends.
     */
    var searchOpen: Boolean = false
    /**
     * Raw text last passed to setQuery, before HTML parsing. submitSearch reads the field instead.
     */
    var currentQuery: CharSequence? = null

    init {
        val inflater = LayoutInflater.from(mContext)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.material_search_view, this, true)
        mBinding.setPresenter(SearchViewHolder(this))
        setVoiceVisible(true)
        mBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        val watchListener = SearchTextWatcher(fragment = this)
        mBinding.etSearch.addTextChangedListener(watchListener)
        mBinding.etSearch.setOnFocusChangeListener(SearchFocusListener(searchView = this))

        mBinding.scrollView.setOnScrollChangeListener(ScrollListener.INSTANCE)
        // Both lists are loaded here and again later, on attach and on show, so they pick up data
        // saved after construction.
        loadRecentSearches()
        loadCategories()

    }

    private fun getStatusBarHeight(): Int {
        // A resource id of 0 means the platform dimen was not found. The fallback then uses the
        // top of the window's visible frame, which needs a BaseActivity context.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            val rect = Rect()
            (mContext as BaseActivity).window.decorView.getWindowVisibleDisplayFrame(rect)

            rect.top
        }
    }

    // Hide search, clear focus, and animate the search bar out of view.
    fun hideSearch() {
        if (searchOpen) {
            clearFocus()

            // Visibility and action-bar changes wait for the animation's end, so the bar is seen
            // shrinking first.
            val animL = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    searchOpen = false
                    mBinding.scrollView.visibility = View.GONE;
                    mBinding.searchContainer.visibility = View.GONE
                    (mContext as BaseActivity).supportActionBar?.show()
                }

            }

            var cx: Int = mBinding.searchBar.width
            var cy: Int = mBinding.searchBar.height / 2
            // The circle is centred on the bar's right edge, halfway down. Example: a 1080×144 bar
            // gives centre (1080,72) and radius hypot(1080,72)≈1082.4, which covers the whole bar
            // as it shrinks to 0.
            var initialRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
            var anim = ViewAnimationUtils.createCircularReveal(mBinding.searchBar, cx, cy, initialRadius, 0f)
            anim.addListener(animL)
            anim.duration = 250
            anim.start()

        }
    }

    /**
     * Enable/Disable voice recognition if supported by the device.
     */
    fun setVoiceVisible(show: Boolean) {
        // The button shows only when requested and UiUtils reports voice support; passing false
        // always hides it.
        var show = show
        // Check if Voice is supported
        if (show) {
            if (UiUtils.isVoiceSupported(mContext)) {
                show = true
            } else {
                show = false
            }
        }

        mBinding.speechButton.visibility = (if(show) View.VISIBLE else View.GONE)
    }

    // Open the catalog for the query, record it in the search history if enabled, and close the Search View.
    fun submitSearch() {
        val query = mBinding.etSearch.text
        // Empty or whitespace-only text does nothing, not even hiding the search.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {

            val queryIntent = Intent(mContext, CatalogActivity::class.java)
            queryIntent.putExtra("catalogType","search")
            // The query is sent as both the catalog title and its id.
            queryIntent.putExtra("catalogTitle",query.toString())
            queryIntent.putExtra("catalogId",query.toString())
            mContext.startActivity(queryIntent)

            val sharedPreferences = mContext.getSharedPreferences(
                    "settingsPreference", Context.MODE_PRIVATE)
            // History saving defaults to on when the setting was never stored. The query is saved
            // under the id LocaleUtils gives for the customer.
            if (sharedPreferences.getBoolean("searchHistory",true)){
                BaseActivity.mDataBaseHandler.saveSearchQuery(LocaleUtils.getCustomerId(mContext),query.toString())
            }
            hideSearch()
        }
    }

    fun showSearch() {
        if (!searchOpen) {
            mBinding.etSearch.requestFocus()
            searchOpen = true
            mBinding.scrollView.visibility = View.VISIBLE;
            var cx: Int = mBinding.searchBar.width
            var cy: Int = mBinding.searchBar.height / 2

            var initialRadius: Float = 0f
            // The reverse of hideSearch, same centre and radius, but growing from 0 to full.
            var finalRadius: Float = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
            // create the animator for this view (the start radius is zero)
            var anim = ViewAnimationUtils.createCircularReveal(mBinding.searchBar, cx, cy, initialRadius, finalRadius)
            anim.duration = 250
            // make the view visible and start the animation
            mBinding.searchBar.visibility = View.VISIBLE
            anim.start()
            mBinding.searchContainer.visibility = View.VISIBLE;
            // Only in HomeActivity, the container is padded below the status bar. If no height is
            // found, it uses 48 raw pixels, since setPadding takes pixels.
            if (mContext is HomeActivity) {
                val height: Int = getStatusBarHeight()
                if (height > 0) {
                    mBinding.searchContainer.setPadding(0, height, 0, 0);
                } else {
                    mBinding.searchContainer.setPadding(0, 48, 0, 0);
                }
            }

            // Categories are re-read on every open, so changes to the stored data show up.
            loadCategories()

        }
    }

    fun setQuery(query: CharSequence?, autoSubmit: Boolean = false) {

        if (query != null) {
            // The text is parsed as HTML in legacy mode, so markup or entities display formatted.
            // The cursor then moves to the end.
            mBinding.etSearch.setText(Html.fromHtml(query.toString(), Html.FROM_HTML_MODE_LEGACY))
            mBinding.etSearch.setSelection(mBinding.etSearch.length())
            currentQuery = query
        }

        // With autoSubmit, a null or empty query does nothing. Otherwise it submits whatever the
        // field now holds.
        if (autoSubmit && !TextUtils.isEmpty(query)) {
            submitSearch()
        }
    }

    // A cleared query drops the suggestions shown for the last one.
    fun setEmptyState(empty: Boolean) {
        // Passing false leaves the current suggestions untouched.
        if (empty) mBinding.setSuggestions(null)
    }

    fun loadCategories() {
        // A missing or blank string gives an empty list and hides the container. Otherwise Jackson
        // parses the JSON with the CategoryListToken type, and malformed JSON throws out of this
        // method.
        val categoryData = mContext.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getString("categoryData", "")
        var categories = if (categoryData.isNullOrBlank()) {
            ArrayList();
        } else {
            ObjectMapper().readValue(categoryData, CategoryListToken())
        }

        if (!categories.isEmpty()) {
            mBinding.categoriesContainer.visibility = View.VISIBLE;
            // The decoration is added only while no adapter is set, so repeated loads don't stack
            // spacing. The adapter itself is replaced on every call.
            if (mBinding.categoriesRecycler.adapter == null) {
                mBinding.categoriesRecycler.addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.spacing_tiny).toInt(), false))
            }
            mBinding.categoriesRecycler.adapter = CategoryAdapter2(this, categories)
        } else {
            mBinding.categoriesContainer.visibility = View.GONE;
        }
    }

    fun loadRecentSearches() {
        // Does nothing while the handler is null. The list shows only for a logged-in customer
        // with at least one saved search; the adapter gets a second fetch of the same searches.
        if (BaseActivity.mDataBaseHandler!=null) {
            val list = BaseActivity.mDataBaseHandler.getRecentSearches(LocaleUtils.getCustomerId(mContext))
            if (LocaleUtils.isLoggedIn(mContext) && !list.isEmpty()) {
                mBinding.recentSearchesContainer.visibility = View.VISIBLE;
                if (mBinding.recentSearchesRecycler.adapter == null) {
                    mBinding.recentSearchesRecycler.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
                }
                mBinding.recentSearchesRecycler.adapter = RecentSearchAdapter(this, BaseActivity.mDataBaseHandler.getRecentSearches(LocaleUtils.getCustomerId(mContext)))
            } else {
                mBinding.recentSearchesContainer.visibility = View.GONE;
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reloads on attach so searches saved while detached appear.
        loadRecentSearches()
    }

    companion object {

        /**
         * Passed as FrameLayout's defStyleAttr; 0 applies no default style attribute.
         */
        private val DEFAULT_FLAGS = 0
    }
}
