/*
 * Wraps the downloadable products screen so DownloadObserver can reach its views.
 */
package app.checkout

import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

class DownloadActivityRef(@JvmField val activity: MyDownloadableProductsActivity)
