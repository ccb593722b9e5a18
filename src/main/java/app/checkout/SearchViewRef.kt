/*
 * Holds a MaterialSearchView as a read-only property for code that needs it.
 */
package app.checkout

import app.search.MaterialSearchView

class SearchViewRef(val searchView: MaterialSearchView)
