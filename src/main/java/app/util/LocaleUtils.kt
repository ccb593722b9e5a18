package app.util

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/** The customer's session and the store's settings, as the app keeps them in its preferences. */
open class LocaleUtils {
    companion object CustomerSession {
        private fun configuration(context: Context) = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)

        @JvmStatic
        fun getPrimaryColor(context: Context): String = configuration(context).getString("primaryColor", "") ?: ""

        @JvmStatic
        fun getActionBarItemsColor(context: Context): String = configuration(context).getString("actionBarItemsColor", "") ?: ""

        /** The store view's language code (configurationPreference storeCodes), "en" until a store is chosen. */
        @JvmStatic
        fun getLanguage(context: Context): String = configuration(context).getString("storeCodes", "en") ?: "en"

        @JvmStatic
        fun getStoreId(context: Context): String = configuration(context).getString("storeId", "0") ?: "0"

        /** A login leaves the customer's state in customerPreference and the customer's token in secureCustomerPreference. */
        @JvmStatic
        fun isLoggedIn(context: Context): Boolean = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)

        @JvmStatic
        fun getCustomerToken(context: Context): String = EncryptedSharedPreferences.create("secureCustomerPreference",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM).getString("customerToken", "") ?: ""

        /** The tiles' wish-list heart is for a logged-in customer. */
        @JvmStatic
        fun isWishListVisible(context: Context): Boolean = isLoggedIn(context)
    }
}
