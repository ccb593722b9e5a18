package app.util

import android.content.Context

/** The catalog's layout as the customer last chose it: 1 a list, 2 a grid (configurationPreference catalogViewType). */
object PreferenceHelper {
    /**
     * When no choice has been stored yet, the default is 1, the list.
     */
    @JvmStatic
    fun getCatalogViewType(context: Context): Int = context.getSharedPreferences("configurationPreference", Context.MODE_PRIVATE).getInt("catalogViewType", 1)
}
