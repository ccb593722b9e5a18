package app.seller.handlers

import app.seller.fragments.InvoiceFragment

class InvoiceDetailsHandler(mFragmentContext : InvoiceFragment) {
    var fragment = mFragmentContext
}
