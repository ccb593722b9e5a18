/*
 * Click handler that opens a date picker for a product option, styled with the app's alert dialog
 * theme. The stored calendar supplies the initial year, month and day, and the stored date
 * listener receives the chosen date.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import java.util.Calendar;

public final class ProductDetailsDatePickerListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final DatePickerDialog.OnDateSetListener dateListener;
    public final Calendar calendar;

    public ProductDetailsDatePickerListener(ProductDetailsActivity productDetailsActivity, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar calendar) {
        this.activity = productDetailsActivity;
        this.dateListener = onDateSetListener;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailsActivity productDetailsActivity = this.activity;
        DatePickerDialog.OnDateSetListener onDateSetListener = this.dateListener;
        Calendar calendar = this.calendar;
        // Calendar.MONTH is zero-based, matching what DatePickerDialog expects, so it is passed
        // unchanged; e.g. March arrives as 2. A new dialog is built on every click.
        new DatePickerDialog(productDetailsActivity, R.style.AlertDialogTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
