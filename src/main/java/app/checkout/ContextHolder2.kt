/*
 * Holds a context as a read-only property for code that needs one.
 */
package app.checkout

import android.content.Context

class ContextHolder2(val context: Context)
