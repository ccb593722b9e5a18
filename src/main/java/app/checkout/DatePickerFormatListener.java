/*
 * Writes the date chosen in a date picker dialog into a text field, formatted with the pattern
 * given to the constructor.
 */
package app.checkout;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerFormatListener
  implements DatePickerDialog.OnDateSetListener
{
  /**
   * Shared calendar that is changed in place on each pick, so other holders of it see the chosen
   * date.
   */
  public final Calendar calendar;
  public final String dateFormat;
  public final View view;

  public DatePickerFormatListener(Calendar paramCalendar, String paramString, View paramView)
  {
    this.calendar = paramCalendar;
    this.dateFormat = paramString;
    this.view = paramView;
  }
  
  @Override
  public final void onDateSet(DatePicker datePicker, int paramInt1, int paramInt2, int paramInt3)
  {
    Calendar localCalendar = this.calendar;
    String str = this.dateFormat;
    View localView = this.view;
    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
    // zero-based like Calendar's, so month 0 is January.
    localCalendar.set(1, paramInt1);
    localCalendar.set(2, paramInt2);
    localCalendar.set(5, paramInt3);
    // Locale.US keeps digits and names the same on every device locale. The view must be a
    // TextInputEditText or the cast throws.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.US);
    ((TextInputEditText)localView).setText(simpleDateFormat.format(localCalendar.getTime()));
  }
}
