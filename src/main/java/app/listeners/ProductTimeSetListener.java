/*
 * Time picker callback for product options. It writes the chosen time in 12-hour form to the time
 * view. If the paired date view is still empty, it opens a date picker preset from the shared
 * Calendar that reports to the given date listener. Every pick ends with onOptionsChanged() on the
 * activity.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import java.util.Calendar;

public final class ProductTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AppCompatTextView timeView;
    public final AppCompatTextView dateView;
    public final ProductDetailsActivity activity;
    public final DatePickerDialog.OnDateSetListener dateListener;
    public final Calendar calendar;

    private static final void applyTime(TextView textView, AppCompatTextView appCompatTextView, ProductDetailsActivity productDetailsActivity, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar calendar, TimePicker timePicker, int hourOfDay, int minute) {
        // 12-hour form, e.g. "3:5 PM".
        StringBuilder sb = new StringBuilder();
        // hourOfDay runs 0–23, so 0 maps to 12, 12 stays 12, and 13 maps to 1.
        sb.append(hourOfDay % 12 == 0 ? 12 : hourOfDay % 12);
        sb.append(':');
        sb.append(minute);
        sb.append(' ');
        // Hours 12 through 23 are PM, so 0 prints as 12 AM and 12 as 12 PM.
        sb.append(hourOfDay > 11 ? "PM" : "AM");
        textView.setText(sb.toString());
        // Ask for a date as well when none has been picked yet.
        if (appCompatTextView.getText().toString().equals("")) {
            // The date picker opens on the year, month and day held in the shared Calendar, which
            // a date listener may already have set, rather than on today.
            DatePickerDialog datePickerDialog = new DatePickerDialog(productDetailsActivity, R.style.AlertDialogTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
        // show() does not block, so options are refreshed with the new time before any date is
        // chosen.
        productDetailsActivity.onOptionsChanged();
    }

    public ProductTimeSetListener(AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ProductDetailsActivity productDetailsActivity, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar calendar) {
        this.timeView = appCompatTextView;
        this.dateView = appCompatTextView2;
        this.activity = productDetailsActivity;
        this.dateListener = onDateSetListener;
        this.calendar = calendar;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        applyTime(this.timeView, this.dateView, this.activity, this.dateListener, this.calendar, timePicker, hourOfDay, minute);
    }
}
