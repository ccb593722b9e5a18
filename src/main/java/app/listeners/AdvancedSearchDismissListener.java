/*
 * Dialog button handler that closes the dialog and finishes the advanced search activity. The
 * button index is ignored, so every button it serves behaves the same.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

public final class AdvancedSearchDismissListener implements DialogInterface.OnClickListener {
    public final AdvancedSearchActivity activity;

    public AdvancedSearchDismissListener(AdvancedSearchActivity advancedSearchActivity) {
        this.activity = advancedSearchActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AdvancedSearchActivity advancedSearchActivity = this.activity;
        dialogInterface.dismiss();
        advancedSearchActivity.finish();
    }
}
