/*
 * Sets the product's in-stock flag from the inventory option chosen in a spinner.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class InStockSelectListener internal constructor(private val activity: SellerAddProductActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Only an option whose value equals the string "1" marks the product as in stock, and
        // every other value gives false.
        activity.responseData!!.productData!!.isInStock =
            activity.responseData!!.inventoryAvailabilityOptions!![position].value.equals("1")
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
