package app.util

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.indiahandmade.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.AddressDetailsData
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.util.Locale

/** The customer's session and the store's settings, as the app keeps them in its preferences. */
open class LocaleUtils {
    companion object CustomerSession {
        private fun configuration(context: Context) = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE)

        fun secureCustomer(context: Context, name: String = "secureCustomerPreference") = EncryptedSharedPreferences.create(name,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

        /** How the seller's product lists are laid out: 1 as a list, otherwise as a grid. */
        @JvmStatic
        fun getViewMode(context: Context): Int = configuration(context).getInt("viewMode", 0)

        @JvmStatic
        fun getStoreId(context: Context): String = configuration(context).getString("storeId", "0") ?: "0"

        @JvmStatic
        fun setStoreId(context: Context, storeId: String) = configuration(context).edit().putString("storeId", storeId).apply()

        @JvmStatic
        fun setStoreCode(context: Context, storeCode: String) = configuration(context).edit().putString("storeCodes", storeCode).apply()

        @JvmStatic
        fun setStoreName(context: Context, storeName: String) = configuration(context).edit().putString("storeName", storeName).apply()

        /** The language of the customer's store view: its store code (configurationPreference storeCodes), "en" until a store is chosen. */
        @JvmStatic
        fun getLanguage(context: Context): String = configuration(context).getString("storeCodes", "en") ?: "en"

        @JvmStatic
        fun getCurrencyCode(context: Context): String = configuration(context).getString("currencyCode", "") ?: ""

        @JvmStatic
        fun setCurrencyCode(context: Context, currencyCode: String) = configuration(context).edit().putString("currencyCode", currencyCode).apply()

        @JvmStatic
        fun setCurrencyLabel(context: Context, currencyLabel: String) = configuration(context).edit().putString("currencyLabel", currencyLabel).apply()

        @JvmStatic
        fun setCacheValid(context: Context, cacheValid: Boolean) = configuration(context).edit().putBoolean("cacheValid", cacheValid).apply()

        @JvmStatic
        fun getUserName(context: Context): String = secureCustomer(context).getString("customerName", "") ?: ""

        @JvmStatic
        fun isLoggedIn(context: Context): Boolean = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getBoolean("loggedIn", false)

        @JvmStatic
        fun getCustomerId(context: Context): String = secureCustomer(context).getString("customerId", "") ?: ""

        /** The languages the app is shown in, the device's first. */
        @JvmStatic
        fun getLocales(context: Context): List<Locale> = context.resources.configuration.locales.let { locales -> (0 until locales.size()).map { locales[it] } }

        @JvmStatic
        fun getCustomerToken(context: Context): String = secureCustomer(context).getString("customerToken", "") ?: ""

        @JvmStatic
        fun getSharedPreferencesEditor(context: Context, name: String): SharedPreferences.Editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()

        @JvmStatic
        fun getSecureSharedPreferencesEditor(context: Context, name: String): SharedPreferences.Editor = secureCustomer(context, name).edit()

        /** The language the app shows, as a language code ("en", "ar"...). */
        @JvmStatic
        fun getCurrentLocale(context: Context): String = context.resources.configuration.locales[0].language

        /** Keeps the address the customer entered last at checkout. */
        @JvmStatic
        fun setAddressDetails(context: Context, addressDetails: AddressDetailsData) {
            getSharedPreferencesEditor(context, "customerPreference")
                    .putString("customerCachedNewAddress", BaseActivity.mObjectMapper.writeValueAsString(addressDetails)).apply()
        }

        /** The account the customer is logged in to: its e-mail address. */
        @JvmStatic
        fun localize(context: Context): String = secureCustomer(context).getString("customerEmail", "") ?: ""

        /** An invalid field shakes. */
        @JvmStatic
        fun notifyInvalidInput(context: Context, view: View) = UiUtils.UiHelper.shakeView(context, view)

        @JvmStatic
        fun getPrimaryColor(context: Context): String = configuration(context).getString("primaryColor", "") ?: ""

        @JvmStatic
        fun getActionBarItemsColor(context: Context): String = configuration(context).getString("actionBarItemsColor", "") ?: ""

        /** The tiles' wish-list heart is for a logged-in customer. */
        @JvmStatic
        fun isWishListVisible(context: Context): Boolean = isLoggedIn(context)

        /** The guest's cart at the store (0: none yet; a customer's cart goes by the customer's token). */
        @JvmStatic
        fun getQuoteId(context: Context): String = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).getInt("quoteId", 0).toString()

        /** The app's key at the store's API. */
        @JvmStatic
        fun getApiKey(context: Context): String = context.getString(R.string.api_key)

        /** A checkout without an account. */
        @JvmStatic
        fun isGuestUser(context: Context): Boolean = !isLoggedIn(context)

        /** The address entered at a checkout, kept for the next one (customerCachedNewAddress). */
        @JvmStatic
        fun getCustomerAddress(context: Context): AddressDetailsData = context.getSharedPreferences("customerPreference", Context.MODE_PRIVATE)
                .getString("customerCachedNewAddress", null)?.let { BaseActivity.mObjectMapper.readValue(it, AddressDetailsData::class.java) } ?: AddressDetailsData()
    }
}
