/*
 * Dialog click handler for an advanced search screen: any button dismisses the dialog and then
 * finishes the activity given at construction; the button index passed in is never read, so all
 * buttons behave alike.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

public final class AdvancedSearchFinishListener implements DialogInterface.OnClickListener {
    public final AdvancedSearchActivity activity;

    public AdvancedSearchFinishListener(AdvancedSearchActivity advancedSearchActivity) {
        this.activity = advancedSearchActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
