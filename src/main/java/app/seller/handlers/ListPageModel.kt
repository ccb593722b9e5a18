package app.seller.handlers

import androidx.fragment.app.Fragment

/** The seller's recent products in the seller profile: the page they are on (its arguments name the seller). */
class ListPageModel(val fragment: Fragment)
