/*
 * Loads the store's search terms and lists them, with text sizes that grow with each term's
 * popularity. reload shows a loading state, fetches on an IO thread and handles the result on the
 * main thread. A successful answer goes to showSearchTerms, while a failed response or a request
 * error opens a retry dialog with its own pair of listeners. showSearchTerms writes each term's
 * textSize before the adapter is created, so the adapter receives terms that are already sized.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import app.adapter.TermAdapter
import app.databinding.SearchTermsBindingBase
import app.listeners.SearchTermsDismissListener
import app.listeners.SearchTermsFinishListener
import app.listeners.SearchTermsRefreshListener
import app.listeners.SearchTermsReloadListener
import app.logging.ApiClient
import app.logging.ApiSubscriber
import app.util.ErrorMessages
import app.util.LocaleUtils
import com.indiahandmade.R
import com.lorvilia.mobikul.models.extra.SearchTermsResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The store's popular search terms, the more searched the larger; a term opens its search results. */
class SearchTermsActivity : BaseActivity() {
    lateinit var mContentViewBinding: SearchTermsBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_terms)
        title = getString(R.string.activity_title_search_terms)
        reload()
    }

    fun reload() {
        mContentViewBinding.setLoading(true)
        ApiClient.getClient().create(ApiDetails::class.java).getSearchTermsList(LocaleUtils.getStoreId(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<SearchTermsResponseModel>(this, false) {
                    override fun onNext(t: SearchTermsResponseModel) {
                        super.onNext(t)
                        mContentViewBinding.setLoading(false)
                        if (t.success) showSearchTerms(t) else showRetryDialog(t.message, SearchTermsReloadListener(this@SearchTermsActivity), SearchTermsFinishListener(this@SearchTermsActivity))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        showRetryDialog(ErrorMessages.getErrorMessage(this@SearchTermsActivity, e), SearchTermsRefreshListener(this@SearchTermsActivity), SearchTermsDismissListener(this@SearchTermsActivity))
                    }
                })
    }

    private fun showSearchTerms(searchTerms: SearchTermsResponseModel) {
        mContentViewBinding.setSearchTerms(searchTerms)
        // Null entries count as popularity 0. An empty list also gives 0, because maxOfOrNull
        // returns null.
        val mostPopular = searchTerms.termList.maxOfOrNull { it?.popularity ?: 0 } ?: 0
        for (term in searchTerms.termList) {
            // A null entry keeps no size, but the adapter still receives it in the list.
            term ?: continue
            // Sizes run linearly from 14 sp at popularity 0 up to 24 sp for the most popular term.
            // For example, with a top popularity of 40, a term at 10 gets 14 + 10 * 10 / 40 = 16.5
            // sp. When the top popularity is 0, every term gets 14 sp and no division by zero
            // happens.
            val size = if (mostPopular == 0) 14f else 14f + 10f * term.popularity / mostPopular
            // The stored textSize is in pixels for this display, not in sp.
            term.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
        }
        mContentViewBinding.recyclerView.adapter = TermAdapter(this, searchTerms.termList)
    }
}
