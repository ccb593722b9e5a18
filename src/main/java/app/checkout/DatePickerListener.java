/*
 * Receives the date chosen in a DatePickerDialog, writes it into a Calendar shared with the code
 * that built the listener, and shows it in a text field formatted with the given pattern. The
 * shared Calendar keeps the picked date after the callback returns.
 */
package app.checkout;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final String dateFormat;
    public final View view;

    public DatePickerListener(Calendar calendar, String dateFormat, View view) {
        super();
        this.calendar = calendar;
        this.dateFormat = dateFormat;
        this.view = view;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = this.calendar;
        String dateFormat = this.dateFormat;
        View view = this.view;
        Intrinsics.checkNotNullParameter(dateFormat, "$dateFormat");
        Intrinsics.checkNotNullParameter(view, "$v");
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar's, so it is stored unchanged. Other fields, such as the time of
        // day, keep their earlier values.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        // Locale.US keeps the digits and month names in one fixed form whatever the device locale
        // is. The view must be a TextInputEditText, or the cast on the next line throws.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        ((TextInputEditText) view).setText(sdf.format(calendar.getTime()));
    }
}
