package app.util

import android.content.Context

/** The customer's session and the store's settings, as the app keeps them in its preferences. */
open class LocaleUtils {
    companion object CustomerSession {
        private fun configuration(context: Context) = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)

        @JvmStatic
        fun getPrimaryColor(context: Context): String = configuration(context).getString("primaryColor", "") ?: ""

        @JvmStatic
        fun getActionBarItemsColor(context: Context): String = configuration(context).getString("actionBarItemsColor", "") ?: ""
    }
}
