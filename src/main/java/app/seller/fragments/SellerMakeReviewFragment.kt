package app.seller.fragments

import androidx.fragment.app.DialogFragment

/** A buyer's review form for a seller (empty: the marketplace issue fills it). */
class SellerMakeReviewFragment : DialogFragment()
