/*
 * Opens a themed date picker on click. The picker starts at the date held in the given Calendar
 * and reports the chosen date to the supplied date-set listener.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

import java.util.Calendar;

public final class AdvancedSearchDatePickerOpener implements View.OnClickListener {
    public final AdvancedSearchActivity activity;
    /**
     * The calendar is read at each click, not at construction, so a change to it between clicks
     * moves the picker's starting date.
     */
    public final Calendar calendar;
    public final DatePickerDialog.OnDateSetListener dateSetListener;

    public AdvancedSearchDatePickerOpener(AdvancedSearchActivity advancedSearchActivity, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar calendar) {
        this.activity = advancedSearchActivity;
        this.dateSetListener = onDateSetListener;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View view) {
        AdvancedSearchActivity advancedSearchActivity = this.activity;
        DatePickerDialog.OnDateSetListener onDateSetListener = this.dateSetListener;
        Calendar calendar = this.calendar;
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is passed
        // through unchanged.
        new DatePickerDialog(advancedSearchActivity, R.style.AlertDialogTheme, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
