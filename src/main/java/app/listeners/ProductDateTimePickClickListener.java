/*
 * Click handler that starts a time-then-date pick for a product option. Each click opens a 12-hour
 * time picker preset to the device's current hour and minute. The picker hands the time view, the
 * date view, the shared Calendar and the date listener to a ProductTimeSetListener. That listener
 * uses the Calendar and date listener to open a date picker when no date has been chosen yet.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import java.util.Calendar;

public final class ProductDateTimePickClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final AppCompatTextView timeView;
    public final AppCompatTextView dateView;
    public final DatePickerDialog.OnDateSetListener dateListener;
    public final Calendar calendar;

    private static final void showTimePicker(ProductDetailsActivity productDetailsActivity, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar calendar, View view) {
        // The picker starts at the current clock time, not at any time already shown in the time
        // view.
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        // The final false selects 12-hour mode, matching the AM/PM text that
        // ProductTimeSetListener writes.
        TimePickerDialog timePickerDialog = new TimePickerDialog(productDetailsActivity, new ProductTimeSetListener(appCompatTextView, appCompatTextView2, productDetailsActivity, onDateSetListener, calendar), hour, minute, false);
        timePickerDialog.setTitle(R.string.select_time);
        timePickerDialog.show();
    }

    public ProductDateTimePickClickListener(ProductDetailsActivity productDetailsActivity, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar calendar) {
        this.activity = productDetailsActivity;
        this.timeView = appCompatTextView;
        this.dateView = appCompatTextView2;
        this.dateListener = onDateSetListener;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View view) {
        showTimePicker(this.activity, this.timeView, this.dateView, this.dateListener, this.calendar, view);
    }
}
