package app.seller.handlers

import app.seller.fragments.ItemsFragment

class OrderIncrementHolder(val fragment: ItemsFragment, val incrementId: String)
