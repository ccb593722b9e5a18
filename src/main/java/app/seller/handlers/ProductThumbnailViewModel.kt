/*
 * Stores a Context and a type string unchanged in read-only fields.
 */
package app.seller.handlers

import android.content.Context

class ProductThumbnailViewModel(mContext: Context, type: String) {
    val context = mContext
    val type = type
}
