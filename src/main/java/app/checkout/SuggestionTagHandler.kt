/*
 * Holds a MaterialSearchView reference and defines no behavior of its own.
 */
package app.checkout

import app.search.MaterialSearchView

class SuggestionTagHandler(val mMaterialSearchView: MaterialSearchView)
