package app.seller.fragments

import androidx.fragment.app.Fragment

/** The credit memos of a seller's order (empty: the seller orders issue fills it). */
class RefundsFragment : Fragment()
