package app.seller.handlers

import app.seller.fragments.OrderDatePickerDialog
import app.seller.fragments.SellerTransactionsFilterFragment
import app.util.UiUtils

/** The seller transactions' filter sheet's handler: puts the date picked in the filter's from (3) or to (4) field. */
class TransactionFormHandler(val fragment: SellerTransactionsFilterFragment) : OrderDatePickerDialog.DatePickerCompanion {
    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, type: Int) {
        if (type == 3) {
            fragment.contentViewBinding().setStartDate(UiUtils.UiHelper.formatDate(null, year, month, dayOfMonth))
        } else if (type == 4) {
            fragment.contentViewBinding().setEndDate(UiUtils.UiHelper.formatDate(null, year, month, dayOfMonth))
        }
    }
}
