/*
 * Dialog click handler that dismisses its dialog and then calls refresh on the stored advanced
 * search activity; its body is the same as AdvancedSearchRefreshListener, so either can be
 * registered on a button.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

public final class AdvancedSearchReloadListener implements DialogInterface.OnClickListener {
    public final AdvancedSearchActivity activity;

    public AdvancedSearchReloadListener(AdvancedSearchActivity advancedSearchActivity) {
        this.activity = advancedSearchActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdvancedSearchActivity advancedSearchActivity = this.activity;
        dialogInterface.dismiss();
        advancedSearchActivity.refresh();
    }
}
