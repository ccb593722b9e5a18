/*
 * Click handler that opens a 12-hour time picker for a product option. The picker is preset to the
 * device's current hour and minute, and its chosen time goes to a ProductTimePickerListener
 * together with the time view and the activity.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.indiahandmade.R;
import com.lorvilia.mobikul.activities.ProductDetailsActivity;

import java.util.Calendar;

public final class ProductTimePickerClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final AppCompatTextView timeView;

    private static final void showTimePicker(ProductDetailsActivity productDetailsActivity, AppCompatTextView appCompatTextView, View view) {
        // Seeds the picker from a fresh Calendar each click, so it never starts from the time
        // already in the view.
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);
        // false selects 12-hour mode. This picker has no follow-up date step.
        TimePickerDialog timePickerDialog = new TimePickerDialog(productDetailsActivity, new ProductTimePickerListener(appCompatTextView, productDetailsActivity), hour, minute, false);
        timePickerDialog.setTitle(productDetailsActivity.getString(R.string.select_time));
        timePickerDialog.show();
    }

    public ProductTimePickerClickListener(ProductDetailsActivity productDetailsActivity, AppCompatTextView appCompatTextView) {
        this.activity = productDetailsActivity;
        this.timeView = appCompatTextView;
    }

    @Override
    public final void onClick(View view) {
        showTimePicker(this.activity, this.timeView, view);
    }
}
