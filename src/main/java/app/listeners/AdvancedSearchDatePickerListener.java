/*
 * Opens a themed date picker when a view in the advanced search screen is clicked. The dialog
 * starts at the date held in the stored calendar. The date the user picks goes to the supplied
 * date-set listener, so this class never writes the chosen value itself.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

/**
 * Show [android.app.DatePickerDialog] on Click
 */
public final class AdvancedSearchDatePickerListener implements View.OnClickListener {

    @NotNull
    public final AdvancedSearchActivity activity;

    @NotNull
    public final DatePickerDialog.OnDateSetListener dateListener;

    /**
     * This calendar is read again on every click, so changes made to it between clicks move the
     * dialog's starting date.
     */
    @NotNull
    public final Calendar calendar;

    @Override
    public final void onClick(View view) {
        AdvancedSearchActivity advancedSearchActivity = activity;
        DatePickerDialog.OnDateSetListener onDateSetListener = dateListener;
        Calendar calendar = this.calendar;
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so a calendar
        // set in March passes month 2 with no adjustment.
        new DatePickerDialog(advancedSearchActivity, R.style.AlertDialogTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public AdvancedSearchDatePickerListener(@NotNull AdvancedSearchActivity advancedSearchActivity, @NotNull DatePickerDialog.OnDateSetListener onDateSetListener, @NotNull Calendar calendar) {
        this.activity = advancedSearchActivity;
        this.dateListener = onDateSetListener;
        this.calendar = calendar;
    }
}
