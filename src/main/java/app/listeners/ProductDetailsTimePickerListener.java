/*
 * Time-set callback that writes the picked time into a product option field in 12-hour form, e.g.
 * "07:05 PM", and then calls onOptionsChanged on the activity.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import java.util.Arrays;
import java.util.Locale;

public final class ProductDetailsTimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final AppCompatTextView textView;
    public final ProductDetailsActivity activity;

    public ProductDetailsTimePickerListener(AppCompatTextView appCompatTextView, ProductDetailsActivity productDetailsActivity) {
        this.textView = appCompatTextView;
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        TextView textView = this.textView;
        ProductDetailsActivity productDetailsActivity = this.activity;
        String period = "AM";
        // Hours 12 to 23 are PM; 0 to 11 keep the AM default.
        if (hourOfDay > 11) {
            period = "PM";
        }
        // Maps 0 and 12 to 12 and other hours to their remainder: 0 gives 12 AM, 12 gives 12 PM,
        // 19 gives 7 PM.
        int hour = hourOfDay % 12 == 0 ? 12 : hourOfDay % 12;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        Locale locale = Locale.US;
        StringBuilder sb = new StringBuilder();
        Object[] hourArgs = {Integer.valueOf(hour)};
        // %02d pads single digits, so hour 7 becomes "07".
        String hourText = String.format(locale, "%02d", Arrays.copyOf(hourArgs, hourArgs.length));
        sb.append(hourText);
        sb.append(":");
        Object[] minuteArgs = {Integer.valueOf(minute)};
        // Minutes are padded the same way, so 5 becomes "05".
        String minuteText = String.format(locale, "%02d", Arrays.copyOf(minuteArgs, minuteArgs.length));
        sb.append(minuteText);
        sb.append(" ");
        sb.append(period);
        textView.setText(sb.toString());
        productDetailsActivity.onOptionsChanged();
    }
}
