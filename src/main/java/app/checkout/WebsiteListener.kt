/*
 * Switches the app to another website by rewriting the stored configuration and restarting from
 * the splash screen.
 */
package app.checkout

import android.content.Context
import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.models.homepage.WebsiteData

/** The website sheet's entries: the chosen website is stored, with its default store and currency, and the app restarts. */
class WebsiteListener {
    fun onWebsiteSelected(view: View, website: WebsiteData) {
        val context = view.context
        // The old website's store id and currency code are overwritten here, not kept.
        context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).edit()
                .putString("websiteId", website.id).putString("websiteLabel", website.name)
                .putString("storeId", "0").putString("currencyCode", "").apply()
        val intent = Intent(context, SplashScreenActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the whole task, so the splash screen starts
        // alone.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        (context as BaseActivity).finish()
    }
}
