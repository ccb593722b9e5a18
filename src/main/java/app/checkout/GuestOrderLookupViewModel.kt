package app.checkout

import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

/** The guest order lookup form's handler: its submit button validates the form and asks the store for the order. */
class GuestOrderLookupViewModel(@JvmField val mContext: OrdersAndReturnsActivity)
