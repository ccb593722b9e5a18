/*
 * Holds one Android Context in a read-only property for passing around.
 */
package app.checkout

import android.content.Context

class ActivityContextHolder(val mContext: Context)
