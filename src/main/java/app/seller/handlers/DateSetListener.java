/*
 * Takes the date chosen in a date picker, stores it in the shared calendar, and shows it in the
 * target EditText as yyyy-MM-dd text. When the target is the special-price-from field, the
 * special-price-to field is cleared so an earlier end date is not left in place.
 */
package app.seller.handlers;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.indiahandmade.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener
implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final MediaGalleryViewModel owner;
    public final View view;

    public DateSetListener(Calendar calendar, View view, MediaGalleryViewModel productFormHandler) {
        this.calendar = calendar;
        this.view = view;
        this.owner = productFormHandler;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        View view = this.view;
        MediaGalleryViewModel productFormHandler = this.owner;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar's, so month 0 is printed as 01.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        ((EditText)view).setText(simpleDateFormat.format(calendar.getTime()));
        if (((EditText)view).getId() == R.id.special_price_from_et) {
            productFormHandler.activity.getBinding().specialPriceToEt.setText("");
        }
    }
}
