/*
 * Holds the customer list filter fragment in a read-only field, with no logic.
 */
package app.seller.handlers

import app.seller.fragments.CustomerListFilterFragment

class CustomerListViewModel(mFragmentContext : CustomerListFilterFragment) {
    val fragment = mFragmentContext
}
