/*
 * Holds a mutable SearchHistoryFragment reference and declares no other members.
 */
package app.checkout

import app.checkout.payment.SearchHistoryFragment

class ProductSelectHandler(var fragment: SearchHistoryFragment) {}
