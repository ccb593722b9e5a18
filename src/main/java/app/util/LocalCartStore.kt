package app.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import io.reactivex.Observable

/**
 * The app's local database: the cache of the store server's answers, each under its request's hash with its eTag;
 * the cart of a customer who is not logged in (offlineCart), sent to the store's cart after login; the products the
 * customer viewed and the customers' recent searches (searchHistory).
 */
class LocalCartStore(context: Context) : SQLiteOpenHelper(context, "mobikul.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE responseCache (hash TEXT PRIMARY KEY, eTag TEXT, data TEXT)")
        db.execSQL("CREATE TABLE offlineCart (productId TEXT, qty TEXT, params TEXT, relatedProducts TEXT)")
        db.execSQL("CREATE TABLE productDetails (storeId TEXT, currency TEXT, productId TEXT, data TEXT, PRIMARY KEY (storeId, currency, productId))")
        db.execSQL("CREATE TABLE searchHistory (customerId TEXT, query TEXT, searchedAt INTEGER)")
        db.execSQL("CREATE TABLE offlineWishListCart (id INTEGER PRIMARY KEY AUTOINCREMENT, productId TEXT, itemId TEXT, qty TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun getETag(hash: String): String {
        readableDatabase.rawQuery("SELECT eTag FROM responseCache WHERE hash = ?", arrayOf(hash)).use {
            return if (it.moveToFirst()) it.getString(0) ?: "" else ""
        }
    }

    fun saveResponse(hash: String, eTag: String?, data: String) {
        val values = ContentValues()
        values.put("hash", hash)
        values.put("eTag", eTag)
        values.put("data", data)
        writableDatabase.insertWithOnConflict("responseCache", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getCachedResponse(hash: String): Observable<String> = Observable.fromCallable {
        readableDatabase.rawQuery("SELECT data FROM responseCache WHERE hash = ?", arrayOf(hash)).use {
            if (it.moveToFirst()) it.getString(0) ?: "" else ""
        }
    }

    fun getOfflineCartData(): Cursor = readableDatabase.rawQuery("SELECT * FROM offlineCart", null)

    /** A product put in the cart while logged out: it waits here until the customer logs in. */
    fun addToOfflineCart(productId: String, qty: String, params: String, relatedProducts: String) {
        val values = ContentValues()
        values.put("productId", productId)
        values.put("qty", qty)
        values.put("params", params)
        values.put("relatedProducts", relatedProducts)
        writableDatabase.insert("offlineCart", null, values)
    }

    fun removeOfflineCartItem(productId: String) {
        writableDatabase.delete("offlineCart", "productId = ?", arrayOf(productId))
    }

    /** The customer logged out: the offline cart and the cached answers go. */
    fun clearUserData() {
        writableDatabase.delete("offlineCart", null, null)
        writableDatabase.delete("responseCache", null, null)
    }

    /** The search history: a query searched again moves to the top. */
    fun saveSearchQuery(customerId: String, query: String) {
        writableDatabase.delete("searchHistory", "customerId = ? AND query = ?", arrayOf(customerId, query))
        val values = ContentValues()
        values.put("customerId", customerId)
        values.put("query", query)
        values.put("searchedAt", System.currentTimeMillis())
        writableDatabase.insert("searchHistory", null, values)
    }

    fun getRecentSearches(customerId: String): ArrayList<String> {
        val searches = ArrayList<String>()
        readableDatabase.rawQuery("SELECT query FROM searchHistory WHERE customerId = ? ORDER BY searchedAt DESC, rowid DESC", arrayOf(customerId)).use {
            while (it.moveToNext()) searches.add(it.getString(0))
        }
        return searches
    }

    /** Keeps a product as last seen (its wish-list state too) for a store and currency. */
    fun saveProductDetails(storeId: String, currency: String, productId: String, data: String) {
        val values = ContentValues()
        values.put("storeId", storeId)
        values.put("currency", currency)
        values.put("productId", productId)
        values.put("data", data)
        writableDatabase.insertWithOnConflict("productDetails", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getDatabase(): SQLiteDatabase = writableDatabase

    /** The wish-list items moved to the cart while offline, sent to the store's cart when back online. */
    val cartTable = "offlineWishListCart"
    val idColumn = "id"
    val itemIdColumn = "itemId"
    val qtyColumn = "qty"

    fun getOfflineWishListData(): Cursor = readableDatabase.rawQuery("SELECT * FROM $cartTable", null)

    fun removeOfflineWishListItem(itemId: String) {
        writableDatabase.delete(cartTable, "$itemIdColumn = ?", arrayOf(itemId))
    }

    /** The columns of the products kept as last seen, by the names the wish list reads them under. */
    val tableName = "productDetails"
    val dataColumn = "data"
    val productIdColumn = "productId"
    val storeIdColumn = "storeId"
    val currencyColumn = "currency"

    fun clearViewedProducts() {
        writableDatabase.delete("productDetails", null, null)
    }

    fun clearSearchHistory() {
        writableDatabase.delete("searchHistory", null, null)
    }
}
