/*
 * Routes the seller-list action button by the customer's stored state. A logged-out user is sent
 * to login, and a pending seller gets a toast. A seller opens the dashboard, and anyone else opens
 * the become-seller screen. All flags are read from the customerPreference shared preferences.
 */
package app.seller.handlers

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.indiahandmade.R
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity
import com.lorvilia.mobikulmp.activities.SellerDashboardActivity
import com.lorvilia.mobikulmp.activities.SellerListActivity

/**
 * Handlers class for [SellerListActivity]
 */
class SellerListPresenter(@JvmField val activity: SellerListActivity) {

//region navigation

    fun onActionClick() {
        //region check if user is loggedIn, if user is not logged in then take him to login page
        if (!activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("loggedIn", false)) {

            val loginIntent = (activity.application as MobikulApplication).createLoginIntent(activity)
            // The login screen opens on page 2 and reports back to the activity's result handling
            // under request code 1001.
            loginIntent.putExtra("loginOrRegisterPage", 2)
            activity.startActivityForResult(loginIntent, 1001)
        } else {
            // Pending status is checked before isSeller, so a user with both flags set sees the
            // pending toast and not the dashboard.
            if (readBooleanPreference("isPendingSeller")) {
                activity.apply {
                    getString(R.string.nav_seller_pending_status).apply {
                        if(isNotEmpty()) {
                            mToast?.cancel()
                            mToast = Toast.makeText(activity, this, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                    }
                }
            } else {
                if (readBooleanPreference("isSeller")) {
                    activity.startActivity(Intent(activity, SellerDashboardActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, BecomeSellerActivity::class.java))
                }
            }
        }
    }

    // Older installs may have stored the flag as a string instead of a boolean
    private fun readBooleanPreference(key: String): Boolean {
        val preferences = activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
        return try {
            preferences.getBoolean(key, false)
        } catch (e: ClassCastException) {
            // A stored string is parsed so that only "true", in any case, gives true, and a
            // missing key falls back to false.
            java.lang.Boolean.parseBoolean(preferences.getString(key, "false"))
        }
    }

//endregion

}
