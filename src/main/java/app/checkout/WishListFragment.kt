package app.checkout

import app.checkout.payment.CommentDialogFragment

/** The handler of a wish-list item's comment sheet: the sheet its cancel and save buttons work on. */
class WishListFragment(@JvmField val fragment: CommentDialogFragment)
