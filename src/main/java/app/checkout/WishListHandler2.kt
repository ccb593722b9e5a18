package app.checkout

import com.lorvilia.mobikul.activities.MyWishListActivity

/** The handler of a wish-list row: the screen its actions work on. */
class WishListHandler2(@JvmField val activity: MyWishListActivity)
