/*
 * Drives live search suggestions from the text field of a MaterialSearchView. On each text change
 * it clears the activity's composite disposable. For queries of at least three characters it also
 * shows the progress bar and requests suggestions for the stored store id, handling the results on
 * the main thread. The nested observer writes the response into the binding and fills the tag and
 * product lists, reusing their adapters after the first response. The empty state and the filter
 * button's visibility follow the current text of the search field.
 */
package app.search

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.SuggestionProductAdapter
import app.adapter.SuggestionTagAdapter
import app.logging.ApiClient
import app.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchTextWatcher(val fragment: MaterialSearchView) : TextWatcher {

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        try {
            // The zero-length test is already covered by the length-below-3 test: "ab" takes the
            // first branch and "abc" the second.
            when (charSequence.toString().length == 0 || charSequence.length < 3) {
                true -> {
                    (fragment.mContext as BaseActivity).mCompositeDisposable.clear()
                    fragment.mBinding.progressBar.visibility = View.GONE
                }
                else -> {
                    (fragment.mContext as BaseActivity).mCompositeDisposable.clear()
                    fragment.mBinding.progressBar.visibility = View.VISIBLE
                    val apiService = ApiClient.getClient().create(ApiDetails::class.java)
                    val sharedPref = fragment.mContext.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)
                    // storeId falls back to "0" when it is absent. The request runs on the io
                    // scheduler and its callbacks run on the main thread.
                    apiService.getSearchSuggestions(sharedPref.getString("storeId", "0") ?: "0", charSequence.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                    .subscribe(SearchSuggestionObserver(fragment, fragment.mContext))

                }
            }
            // The empty state is decided from the binding's field text, not from charSequence.
            fragment.currentQuery = fragment.mBinding.etSearch.text
            if (TextUtils.isEmpty(fragment.currentQuery)) {
                fragment.setEmptyState(true)
                fragment.mBinding.filterButton.visibility = View.GONE
            } else {
                fragment.setEmptyState(false)
                fragment.mBinding.filterButton.visibility = View.VISIBLE
            }
        }
        catch (e: Exception){
            // Any exception is printed and swallowed, so later keystrokes are still handled.
            e.printStackTrace()
        }
    }

    class SearchSuggestionObserver(val fragment: MaterialSearchView, context: Context?) : ApiSubscriber<SearchSuggestionResponse>(context, false) {
        override fun onNext(searchSuggestionResponse: SearchSuggestionResponse) {
            super.onNext(searchSuggestionResponse)
            fragment.mBinding.setSuggestions(searchSuggestionResponse)
            fragment.mBinding.progressBar.visibility = View.GONE
            // A null adapter marks the first response. The divider is added only there, so
            // repeated responses don't stack decorations.
            if (fragment.mBinding.tagsList.adapter == null) {
                fragment.mBinding.tagsList.addItemDecoration(DividerItemDecoration(fragment.mContext, LinearLayout.VERTICAL))
                fragment.mBinding.tagsList.adapter = SuggestionTagAdapter(fragment, searchSuggestionResponse.suggestProductArray.tags)
            } else {
                (fragment.mBinding.tagsList.adapter as SuggestionTagAdapter).items = searchSuggestionResponse.suggestProductArray.tags
                (fragment.mBinding.tagsList.adapter as SuggestionTagAdapter).notifyDataSetChanged()
            }
            if (fragment.mBinding.productsList.adapter == null) {
                fragment.mBinding.productsList.addItemDecoration(DividerItemDecoration(fragment.mContext, LinearLayout.VERTICAL))
                fragment.mBinding.productsList.adapter = SuggestionProductAdapter(fragment.mContext, searchSuggestionResponse.suggestProductArray.products)
            } else {
                (fragment.mBinding.productsList.adapter as SuggestionProductAdapter).items = searchSuggestionResponse.suggestProductArray.products
                (fragment.mBinding.productsList.adapter as SuggestionProductAdapter).notifyDataSetChanged()
            }
        }

        /**
         * Hides the progress bar on failure, and the lists keep whatever results they showed
         * before.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            fragment.mBinding.progressBar.visibility = View.GONE
        }
    }

}
