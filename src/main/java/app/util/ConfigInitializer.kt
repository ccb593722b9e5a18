package app.util

import android.content.Context
import java.util.Locale

/** Puts the app in the language of the customer's store view (its store code). */
object ConfigInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        val locale = Locale(LocaleUtils.getLanguage(context))
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
