package app.seller.fragments

/** Told that a filter of the seller's lists (orders, transactions) was applied or cleared. */
interface FilterChangeListener {
    fun onFilterChanged()
}
