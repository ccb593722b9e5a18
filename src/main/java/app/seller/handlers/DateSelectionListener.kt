/*
 * Takes the date chosen in the order date picker, formats it and writes it into one of two binding
 * fields of the seller profile fragment.
 */
package app.seller.handlers

import app.util.UiUtils
import app.seller.fragments.OrderDatePickerDialog
import app.seller.fragments.SellerProfileFragment

class DateSelectionListener(val fragment: SellerProfileFragment) :
        OrderDatePickerDialog.DatePickerCompanion {
    override fun onDateSelected(year: Int, month: Int, day: Int, from: Int) {
        // "from" tells which of the two date fields the picker was opened for
        if (from == 3) {
            fragment.binding.sellerName = UiUtils.UiHelper.formatDate(null, year, month, day)
        } else if (from == 4) {
            fragment.binding.sellerEmail = UiUtils.UiHelper.formatDate(null, year, month, day)
        }
        // Refreshes every bound view; for any other from value, this refresh is the only effect.
        fragment.binding.invalidateAll()
    }
}
