/*
 * Holds the Context it was built with and nothing else.
 */
package app.seller.handlers

import android.content.Context

class SellerListFragment(val activity: Context)
