package app.seller.handlers

import app.seller.fragments.CreditMemoDetailsFragment

class CreditMemoViewModel(mFragmentContext : CreditMemoDetailsFragment) {
    var fragment = mFragmentContext
}
