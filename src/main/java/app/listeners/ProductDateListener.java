/*
 * Handles a date chosen for a product option on the product page. It stores the date in the shared
 * Calendar, shows it in the option's text view and then tells the product activity that the
 * options changed.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressWarnings("Convert2Lambda")
public final class ProductDateListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final AppCompatTextView dateView;
    public final ProductDetailsActivity activity;

    public ProductDateListener(Calendar calendar, AppCompatTextView appCompatTextView, ProductDetailsActivity productDetailsActivity) {
        this.calendar = calendar;
        this.dateView = appCompatTextView;
        this.activity = productDetailsActivity;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = ProductDateListener.this.calendar;
        TextView textView = ProductDateListener.this.dateView;
        ProductDetailsActivity productDetailsActivity = ProductDateListener.this.activity;
        Intrinsics.checkNotNullParameter(productDetailsActivity, "this$0");
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The zero-based picker month
        // is stored unchanged, and the MM/dd/yy US format prints it one-based with a two-digit
        // year.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        textView.setText(new SimpleDateFormat("MM/dd/yy", Locale.US).format(calendar.getTime()));
        // Called only after both the Calendar and the text view hold the new date.
        productDetailsActivity.onOptionsChanged();
    }
}
