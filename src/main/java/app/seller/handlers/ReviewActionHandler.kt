package app.seller.handlers

import androidx.fragment.app.FragmentActivity

/** The seller reviews screen's handler: a logged-in buyer writes a review of the seller. */
class ReviewActionHandler(@JvmField val activity: FragmentActivity, @JvmField val sellerId: Int, @JvmField val shopUrl: String)
