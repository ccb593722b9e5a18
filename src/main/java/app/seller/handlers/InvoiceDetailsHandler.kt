/*
 * Exposes an InvoiceFragment as a Java field so OrderFragmentObserver can reach its binding and
 * context.
 */
package app.seller.handlers

import app.seller.fragments.InvoiceFragment

class InvoiceDetailsHandler(@JvmField val mFragmentContext : InvoiceFragment) {
}
