/*
 * Holds one Android Context in a read-only context property.
 */
package app.checkout

import android.content.Context

class ContextHolder(val context: Context)
