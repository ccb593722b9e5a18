/*
 * Keeps a reassignable reference to the stores fragment for list callbacks.
 */
package app.checkout

import app.checkout.payment.StoresFragment

class RecyclerListHandler(var fragment: StoresFragment) {
}
