/*
 * Shows a themed date picker when a view on the product details screen is clicked. The picker
 * opens at the date held in the stored calendar. The result goes to the supplied date-set
 * listener, so the chosen date is handled outside this class.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

/**
 * Show [android.app.DatePickerDialog] on Click
 */
public final class ProductDetailsDatePickerListener2 implements View.OnClickListener {

    @NotNull
    public final ProductDetailsActivity activity;

    @NotNull
    public final DatePickerDialog.OnDateSetListener dateListener;

    /**
     * This reference is read again on each click, so updating the calendar elsewhere changes the
     * date the next dialog opens at.
     */
    @NotNull
    public final Calendar calendar;

    @Override
    public final void onClick(View view) {
        ProductDetailsActivity productDetailsActivity = activity;
        DatePickerDialog.OnDateSetListener onDateSetListener = dateListener;
        Calendar calendar = this.calendar;
        // Year, zero-based month and day are passed as the calendar holds them; a calendar in
        // December gives month 11, which is the zero-based form the dialog expects.
        new DatePickerDialog(
                productDetailsActivity, R.style.AlertDialogTheme, onDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .show();
    }

    public ProductDetailsDatePickerListener2(@NotNull ProductDetailsActivity productDetailsActivity, @NotNull DatePickerDialog.OnDateSetListener onDateSetListener, @NotNull Calendar calendar) {
        this.activity = productDetailsActivity;
        this.dateListener = onDateSetListener;
        this.calendar = calendar;
    }
}
