/*
 * Saves the wishlist's current item quantities to the local database when the user confirms the
 * dialog. Earlier records are cleared, and the serialized quantities are written as one row. Only
 * a successful insert refreshes the adapter and, for an empty wishlist, shows the empty view. The
 * dialog is dismissed in every case.
 */
package app.checkout

import android.content.ContentValues
import android.content.DialogInterface
import android.database.Cursor
import app.adapter.WishListAdapter
import com.lorvilia.mobikul.activities.BaseActivity

class SaveWishListQuantitiesClickListener(val fragment: SelectionController) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        val localCartStore = BaseActivity.mDataBaseHandler
        // This is read before the try block, so a null wishListData throws out of onClick instead
        // of being caught.
        val json = fragment.activity.getContentViewBinding().wishListData!!.productQuantities()
        val database = localCartStore.getDatabase()
        var isSaved = false
        var cursor: Cursor? = null
        try {
            cursor = database
                    .rawQuery("SELECT  * FROM ${localCartStore.wishListQtyTable}", null)

            // replace any previously stored quantities
            localCartStore.deleteAllRecords()
            val values = ContentValues()
            values.put(localCartStore.wishListQtyColumn, json.toString())
            val insertId = database.insert(localCartStore.wishListQtyTable, null, values)
            // insert returns -1 on failure, so only a positive row id counts as saved.
            if (insertId > 0) {
                isSaved = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        if (isSaved) {
            (fragment.activity.getContentViewBinding().wishListRv.adapter as WishListAdapter).notifyDataSetChanged()
            if (fragment.activity.getContentViewBinding().wishListData!!.wishList.isEmpty()) {
                fragment.activity.showEmptyView()
            }
        }
        dialogInterface.dismiss()
    }
}
