/*
 * Holds only a reference to an InvoiceFragment, exposed as a plain Java field.
 */
package app.checkout

import app.checkout.payment.InvoiceFragment

class ReorderActions(@JvmField val fragment: InvoiceFragment)
