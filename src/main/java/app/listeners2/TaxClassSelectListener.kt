/*
 * Maps the item chosen in the tax-class spinner to a tax class id on the product data.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class TaxClassSelectListener internal constructor(private val activity: SellerAddProductActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 is a leading entry that is not in taxOptions and stores "0". Every later
        // position n reads taxOptions[n - 1], so position 3 takes the third option.
        if (position == 0) {
            activity.responseData!!.productData!!.taxClassId = "0"
        } else {
            activity.responseData!!.productData!!.taxClassId = activity.responseData!!.taxOptions!![position - 1].value
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
