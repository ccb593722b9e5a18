/*
 * Wraps an Android Context so it can be passed around as one value.
 */
package app.util

import android.content.Context

class AppContextHolder(context: Context) {
    val context = context
}
