package app.checkout

import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

class DownloadActivityRef(val activity: MyDownloadableProductsActivity)
