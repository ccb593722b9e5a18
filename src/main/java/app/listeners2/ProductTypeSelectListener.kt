/*
 * Stores the product type chosen in a spinner on the product data. It then adjusts two related
 * settings: the downloadable flag and the weight switch on the form.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class ProductTypeSelectListener internal constructor(private val activity: SellerAddProductActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        activity.responseData!!.productData!!.type = activity.responseData!!.allowedTypes!![position].value
        // "virtual" turns the weight switch off and "simple" turns it on, and both clear the
        // downloadable flag. "downloadable" sets the flag and leaves the switch as it was. Any
        // other type changes only the type itself.
        when (activity.responseData!!.productData!!.type) {
            "virtual" -> {
                activity.responseData!!.productData!!.isDownloadableProduct = false
                activity.binding.weightSwitch.isChecked = false
            }
            "simple" -> {
                activity.responseData!!.productData!!.isDownloadableProduct = false
                activity.binding.weightSwitch.isChecked = true
            }
            "downloadable" -> activity.responseData!!.productData!!.isDownloadableProduct = true
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
