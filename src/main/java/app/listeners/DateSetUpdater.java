/*
 * Stores a date picked in a DatePickerDialog into a shared Calendar and writes it into an optional
 * EditText as a US-locale MM/dd/yy string.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetUpdater implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;

    public final EditText editText;

    public DateSetUpdater(Calendar calendar, EditText editText) {
        this.calendar = calendar;
        this.editText = editText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = this.calendar;
        EditText editText = this.editText;
        // Fields 1, 2 and 5 are Calendar.YEAR, Calendar.MONTH and Calendar.DAY_OF_MONTH. The month
        // arrives zero-based, so month 0 prints as 01.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
        // The calendar is updated even when there is no text field to show the date.
        if (editText != null) {
            editText.setText(sdf.format(calendar.getTime()));
        }
    }
}
