package app.checkout

import com.lorvilia.mobikul.activities.CatalogActivity

class CatalogHolder(
    val mContext: CatalogActivity
)
