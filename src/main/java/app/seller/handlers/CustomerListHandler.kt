/*
 * Keeps a reference to the customer list activity and has no behavior of its own.
 */
package app.seller.handlers

import com.lorvilia.mobikulmp.activities.CustomerListActivity

class CustomerListHandler(mContext: CustomerListActivity) {

    val activity = mContext

}
