/*
 * Writes a time picked in a TimePickerDialog into a text view as a 12-hour "hh:mm AM/PM" string,
 * then tells the product details activity that its options changed.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import java.util.Arrays;
import java.util.Locale;

public final class ProductTimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final AppCompatTextView textView;

    public final ProductDetailsActivity activity;

    public ProductTimePickerListener(AppCompatTextView appCompatTextView, ProductDetailsActivity productDetailsActivity) {
        this.textView = appCompatTextView;
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        TextView textView = this.textView;
        ProductDetailsActivity productDetailsActivity = this.activity;
        String str = "AM";
        // The AM/PM suffix is chosen from the 24-hour value before it is reduced, so hours 12 to
        // 23 give PM.
        if (hourOfDay > 11) {
            str = "PM";
        }
        if (hourOfDay > 11) {
            hourOfDay -= 12;
        }
        // Midnight and noon both reach 0 here and print as 12. So 0:30 gives "12:30 AM", 12:00
        // gives "12:00 PM" and 13:05 gives "01:05 PM".
        if (hourOfDay == 0) {
            hourOfDay = 12;
        }
        Object[] args = {Integer.valueOf(hourOfDay)};
        Locale locale = Locale.US;
        String format = String.format(locale, "%02d", Arrays.copyOf(args, 1));
        String format2 = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1));
        textView.setText(format + ":" + format2 + " " + str);
        // This runs after the text is set, so the activity already sees the new time when it
        // reacts.
        productDetailsActivity.onOptionsChanged();
    }
}
