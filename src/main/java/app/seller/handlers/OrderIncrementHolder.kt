/*
 * Plain holder pairing an ItemsFragment with an increment id string.
 */
package app.seller.handlers

import app.seller.fragments.ItemsFragment

class OrderIncrementHolder(@JvmField val fragment: ItemsFragment, @JvmField val incrementId: String)
