/*
 * Declares a class that takes a Context but neither stores nor uses it.
 */
package app.seller.handlers

import android.content.Context

class CustomerStats(mContext: Context)
