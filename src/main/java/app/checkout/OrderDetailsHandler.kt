/*
 * Holds an OrderDetailsActivity reference as a JVM field and declares nothing else.
 */
package app.checkout

import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderDetailsHandler(@JvmField val mContext: OrderDetailsActivity)
