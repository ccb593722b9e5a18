package app.seller.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/** The date picker of the sellers' filters: tells its companion the date picked, for the filter's field it opened for (3 from, 4 to). */
class OrderDatePickerDialog : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val dialog = DatePickerDialog(requireContext(), this, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        if (requireArguments().getLong("minDate") > 0) dialog.datePicker.minDate = requireArguments().getLong("minDate")
        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        dateSelectedListener?.onDateSelected(year, month, dayOfMonth, requireArguments().getInt("type"))
    }

    /** Who is told the date picked. */
    interface DatePickerCompanion {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, type: Int)
    }

    companion object {
        var dateSelectedListener: DatePickerCompanion? = null

        /** A picker for the field of the given type (its date now is not used), no earlier than minDate (milliseconds; 0 or less for none). */
        fun newInstance(listener: DatePickerCompanion, date: String, type: Int, minDate: Long): OrderDatePickerDialog {
            dateSelectedListener = listener
            val arguments = Bundle()
            arguments.putInt("type", type)
            arguments.putLong("minDate", minDate)
            return OrderDatePickerDialog().apply { this.arguments = arguments }
        }
    }
}
