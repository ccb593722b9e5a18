/*
 * Exposes a credit memo fragment as a Java-visible field.
 */
package app.checkout

import app.fragments.OrderCreditMemoFragment

class FragmentRef(@JvmField val fragment: OrderCreditMemoFragment)
