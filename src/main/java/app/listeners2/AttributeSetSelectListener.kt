/*
 * Writes the attribute set chosen in a spinner into the product data held by the add-product
 * activity.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class AttributeSetSelectListener internal constructor(private val activity: SellerAddProductActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Spinner positions map one to one onto allowedAttributes, so that list must cover every
        // spinner position.
        activity.responseData!!.productData!!.attributeSetId =
            activity.responseData!!.allowedAttributes!![position].value
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
