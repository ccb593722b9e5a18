/*
 * Handles date-picker results for the seller products filter dialog. Type 3 writes the date as
 * MM/dd/yyyy into the binding's sku, and type 4 into its price.
 */
package app.seller.handlers

import app.seller.fragments.OrderDatePickerDialog
import app.seller.fragments.SellerProductsFilterDialogFragment
import app.util.UiUtils

class ProductType(private val filterDialog: SellerProductsFilterDialogFragment) : OrderDatePickerDialog.DatePickerCompanion {
    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, type: Int) {
        val listener = OrderDatePickerDialog.dateSelectedListener

        // Any other type changes neither field but still reaches update() below.
        if(type==3)
            filterDialog.binding.sku = UiUtils.UiHelper.formatDate("MM/dd/yyyy", year, month, dayOfMonth)
        else if(type==4)
            filterDialog.binding.price = UiUtils.UiHelper.formatDate("MM/dd/yyyy", year, month, dayOfMonth)

        filterDialog.binding.update()
    }
}
