package app.checkout

import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderDetailsHandler(val mContext: OrderDetailsActivity)
