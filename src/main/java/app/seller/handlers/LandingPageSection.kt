/*
 * Routes a tap on the seller section by reading the "customerPreference" shared preferences. A
 * logged-out user is sent to the login screen for a result, with request code 1001. A pending
 * seller gets a long toast instead. Other logged-in users go to the seller dashboard if they are
 * sellers, or to the become-seller screen if not.
 */
package app.seller.handlers

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.indiahandmade.R
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity
import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity

class LandingPageSection(val activity: MarketplaceLandingActivity) {

    fun onSectionClick() {
        val prefs = activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)

        if (prefs.getBoolean("loggedIn", false)) {
            var isPendingSeller = false

            try {
                // The flag may be stored as a String, not a Boolean. In that case getBoolean
                // throws ClassCastException and the catch parses the string instead, where only
                // "true" in any case counts as true.
                isPendingSeller = prefs.getBoolean("isPendingSeller", false)
            } catch (e : ClassCastException) {
                isPendingSeller = prefs.getString("isPendingSeller", "false").toBoolean()
            }

            if (isPendingSeller) {
                val msg = activity.getString(R.string.nav_seller_pending_status)

                if (msg.isNotEmpty()) {
                    // Cancel any toast still showing before storing the new one, so repeated taps
                    // replace the message instead of queueing it.
                    if (activity.mToast != null) {
                        activity.mToast!!.cancel()
                    }

                    activity.mToast = Toast.makeText(activity, msg, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
            } else {
                var isSeller = false

                try {
                    isSeller = prefs.getBoolean("isSeller", false)
                } catch (e : ClassCastException) {
                    // Same Boolean-or-String fallback as the pending flag above.
                    isSeller = prefs.getString("isSeller", "false").toBoolean()
                }

                if (isSeller)
                    activity.startActivity(Intent(activity, SellerDashboardActivity::class.java))
                else
                    activity.startActivity(Intent(activity, BecomeSellerActivity::class.java))
            }
        } else {
            val loginIntent = (activity.application as MobikulApplication).createLoginIntent(activity)
            loginIntent.putExtra("loginOrRegisterPage", 2)
            activity.startActivityForResult(loginIntent, 1001)
        }
    }

}
