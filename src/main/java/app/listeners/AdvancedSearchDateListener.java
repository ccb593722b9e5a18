/*
 * Copies a date picked in a DatePickerDialog into a shared Calendar and shows it in a text field
 * as a US-locale month/day/year string.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings("Convert2Lambda")
public final class AdvancedSearchDateListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final EditText editText;

    public AdvancedSearchDateListener(Calendar calendar, EditText editText) {
        this.calendar = calendar;
        this.editText = editText;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = AdvancedSearchDateListener.this.calendar;
        EditText editText = AdvancedSearchDateListener.this.editText;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar's, so it is stored as given, and the MM/dd/yy format prints it
        // one-based with a two-digit year.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
        if (editText != null) {
            editText.setText(simpleDateFormat.format(calendar.getTime()));
        }
    }
}
