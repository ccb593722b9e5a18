/*
 * Holds a mutable reference to a CurrencyFragment, exposed to Java as a field.
 */
package app.checkout

import app.checkout.payment.CurrencyFragment

class CurrencyData(@JvmField var owner: CurrencyFragment)
