/*
 * Opens the soft keyboard for the search field whenever it gains focus; losing focus does nothing.
 */
package app.search

import android.view.View
import app.util.UiUtils

class SearchFocusListener(private val searchView: MaterialSearchView) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            UiUtils.showSoftKeyboard(searchView.mBinding.etSearch)
        }
    }
}
