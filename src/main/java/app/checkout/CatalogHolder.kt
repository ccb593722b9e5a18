/*
 * Holds a CatalogActivity reference exposed as a plain Java field.
 */
package app.checkout

import com.lorvilia.mobikul.activities.CatalogActivity

class CatalogHolder(
    @JvmField val mContext: CatalogActivity
)
