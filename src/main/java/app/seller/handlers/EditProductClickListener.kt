/*
 * Dialog button listener that opens the product editor for one product from the seller product
 * list.
 */
package app.seller.handlers

import android.content.DialogInterface
import android.content.Intent
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

class EditProductClickListener(val owner: ProductDeleteTask, val productId: Int) :
    DialogInterface.OnClickListener {
    /**
     * The id is sent as a string extra. owner.context must be a SellerProductsListActivity or the
     * cast throws, and the result returns there under request code 1011.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        val intent = Intent(owner.context, SellerAddProductActivity::class.java)
        intent.putExtra("productId", productId.toString())
        (owner.context as SellerProductsListActivity).startActivityForResult(intent, 1011)
    }

}
