/*
 * Opens a social profile link chosen by key from the navigation drawer. openSocial maps the key to
 * a fixed profile URL, then stops unless the wrapped fragment has a context and is added. It posts
 * an OpenLinkRunnable to the main looper with a 300 ms delay, then closes the HomeActivity drawers
 * right away, so the drawer starts closing before the link is handled.
 */
package app.checkout

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.activities.HomeActivity

class AccountFragment(@JvmField val fragment: Fragment) {
    fun openSocial(socialLink: String) {
        var url = ""

        // Only five keys are known; any other key leaves url as the empty string.
        when (socialLink) {
            "facebook" -> {
                url = "https://www.facebook.com/ExampleShopOfficial"
            }
            "instagram" -> {
                url = "https://www.instagram.com/exampleshopofficial"
            }
            "twitter" -> {
                url = "https://twitter.com/ExampleShop_"
            }
            "youtube" -> {
                url = "https://www.youtube.com/@ExampleShop"
            }
            "kooapp" -> {
                url = "https://www.kooapp.com/profile/ExampleShop"
            }
        }

        fragment.run {
            val context = context ?: return
            if (!isAdded) {//fragment must be added to an activity
                return
            }

            // The URL is passed in a mutable holder object, and the delay means the closeDrawers
            // call below always runs first.
            Handler(Looper.getMainLooper()).postDelayed(OpenLinkRunnable(kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = url }, context), 300)
            (context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
        }
    }
}
