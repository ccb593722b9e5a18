package app.checkout

import android.os.Handler
import android.os.Looper
import app.checkout.payment.ContentFragment
import com.lorvilia.mobikul.activities.HomeActivity

class SocialLinkHandler(val fragment: ContentFragment) {
    fun openSocialLink(socialLink: String) {
        var url = ""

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

            Handler(Looper.getMainLooper()).postDelayed(OpenLinkRunnable(url, context), 300)
            (context as HomeActivity).getHomeBinding().contentLayout.setOpen(false)
        }
    }
}
