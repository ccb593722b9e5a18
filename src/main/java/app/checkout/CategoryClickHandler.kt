/*
 * Keeps the MaterialSearchView it is given as a public field, nothing more.
 */
package app.checkout

import app.search.MaterialSearchView

class CategoryClickHandler(@JvmField val host: MaterialSearchView)
