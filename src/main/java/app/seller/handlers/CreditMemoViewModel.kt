/*
 * Wraps a CreditMemoDetailsFragment so reply observers can reach its binding and context.
 */
package app.seller.handlers

import app.seller.fragments.CreditMemoDetailsFragment

class CreditMemoViewModel(mFragmentContext : CreditMemoDetailsFragment) {
    @JvmField var fragment = mFragmentContext
}
