package app.checkout

import app.checkout.payment.InvoiceFragment

class ReorderActions(val mFragmentContext: InvoiceFragment)
