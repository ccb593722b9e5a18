/*
 * Holds a HomeActivity reference and declares no other members.
 */
package app.checkout

import com.lorvilia.mobikul.activities.HomeActivity

class HomePageListener(val mContext: HomeActivity)
