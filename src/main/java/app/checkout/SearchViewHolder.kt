/*
 * Holds a replaceable reference to one MaterialSearchView.
 */
package app.checkout

import app.search.MaterialSearchView

class SearchViewHolder(
    var searchView: MaterialSearchView
)
