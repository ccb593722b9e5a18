/*
 * Date picker callback for product options. It stores the picked day in a shared Calendar and
 * writes it to the date view. If the paired time view is still empty, it opens a time picker
 * seeded with the current time, whose result goes to a ProductDetailsTimePickerListener. Every
 * pick ends with onOptionsChanged() on the activity.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ProductDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final AppCompatTextView dateView;
    public final AppCompatTextView timeView;
    public final ProductDetailsActivity activity;

    private static final void applyDate(Calendar calendar, TextView textView, AppCompatTextView appCompatTextView, ProductDetailsActivity productDetailsActivity, DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker gives the month
        // zero-based, as Calendar does, so the value can be set directly.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // Locale.US keeps the digits and separators fixed whatever the device locale is, giving a
        // two-digit, zero-padded month, day and year.
        textView.setText(new SimpleDateFormat("MM/dd/yy", Locale.US).format(calendar.getTime()));
        // Ask for a time as well when none has been picked yet.
        if (appCompatTextView.getText().toString().equals("")) {
            Calendar instance = Calendar.getInstance();
            int hour = instance.get(Calendar.HOUR_OF_DAY);
            int minute = instance.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(productDetailsActivity, new ProductDetailsTimePickerListener(appCompatTextView, productDetailsActivity), hour, minute, false);
            timePickerDialog.setTitle(R.string.select_time);
            timePickerDialog.show();
        }
        // show() does not block, so this runs at once with only the date set, before any time is
        // chosen in the picker.
        productDetailsActivity.onOptionsChanged();
    }

    public ProductDateSetListener(Calendar calendar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ProductDetailsActivity productDetailsActivity) {
        this.calendar = calendar;
        this.dateView = appCompatTextView;
        this.timeView = appCompatTextView2;
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        applyDate(this.calendar, this.dateView, this.timeView, this.activity, datePicker, year, month, dayOfMonth);
    }
}
