/*
 * Holds the order list fragment so that item actions can reach it.
 */
package app.checkout

import app.checkout.payment.OrderListFragment

class OrderItemHandler(mFragmentContext: OrderListFragment) {

    val fragment = mFragmentContext

}
