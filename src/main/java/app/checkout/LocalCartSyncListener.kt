/*
 * On a dialog click, moves a wish-listed product into the local SQLite cart, then takes it off the
 * wish list on screen. If a cart row matches both productId and itemId, qty is added to its
 * quantity; otherwise a new row is inserted. Only a write that changes a row removes the product
 * from WishListHandler2's activity list and RecyclerView, showing the empty view once none remain.
 * The dialog is dismissed either way.
 */
package app.checkout

import android.content.ContentValues
import android.content.DialogInterface
import android.database.Cursor
import app.adapter.WishListAdapter
import com.lorvilia.mobikul.activities.BaseActivity

internal class LocalCartSyncListener(
    private val productId: String,
    private val itemId: String,
    private val qty: String,
    private val controller: WishListHandler2
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {

        var isSyncSuccessful: Boolean
        val mDatabaseHelper = BaseActivity.mDataBaseHandler
        val sqLiteDatabaseObject = mDatabaseHelper.getDatabase()
        var cursor: Cursor? = null
        try {
            val query = """SELECT ${mDatabaseHelper.qtyColumn}, ${mDatabaseHelper.idColumn} FROM ${mDatabaseHelper.cartTable} WHERE ${mDatabaseHelper.productIdColumn} = ? AND ${mDatabaseHelper.itemIdColumn} = ?"""
            cursor = sqLiteDatabaseObject.rawQuery(query, arrayOf(productId, itemId))
            isSyncSuccessful = if (cursor!!.count != 0) {
                cursor.moveToFirst()
                val value1 = cursor.getString(0)
                val value2 = cursor.getString(1)
                val contentValues = ContentValues()
                // For example, a stored quantity "2" plus qty "3" is saved as "5". A non-numeric
                // value throws NumberFormatException, which is caught below as a failed sync.
                contentValues.put(mDatabaseHelper.qtyColumn, (value1.toInt() + qty.toInt()).toString())
                // The row is matched again by its id column. Success means at least one row was
                // updated.
                sqLiteDatabaseObject.update(mDatabaseHelper.cartTable, contentValues, "${mDatabaseHelper.idColumn} LIKE ?", arrayOf(value2.toString())) > 0
            } else {
                val values = ContentValues()
                values.put(mDatabaseHelper.productIdColumn, productId)
                values.put(mDatabaseHelper.qtyColumn, qty)
                values.put(mDatabaseHelper.itemIdColumn, itemId)
                sqLiteDatabaseObject.insert(mDatabaseHelper.cartTable, null, values) > 0
            }
        } catch (e: Exception) {
            isSyncSuccessful = false
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        if (isSyncSuccessful) {
            var removeWishListDataPosition = -1
            // The whole list is scanned, so if several entries share productId the last index wins
            // and only that one is removed.
            controller.activity.binding.wishList!!.wishList.forEachIndexed { index, wishListModel ->
                if (wishListModel.productId == productId) {
                    removeWishListDataPosition = index
                }
            }
            if (removeWishListDataPosition != -1) {
                controller.activity.binding.wishList!!.wishList.removeAt(removeWishListDataPosition)
                (controller.activity.binding.wishListRv.adapter as WishListAdapter).notifyItemRemoved(removeWishListDataPosition)
            }
            if (controller.activity.binding.wishList!!.wishList.isEmpty()) {
                controller.activity.showEmptyView()
            }

        }
        di.dismiss()
    }
}
