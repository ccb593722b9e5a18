/*
 * Dialog button handler for the other-notifications screen. It dismisses the dialog and calls the
 * activity's loadData() so the list is fetched again while the screen stays open.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OtherNotificationActivity;

public final class OtherNotificationDismissRefreshListener implements DialogInterface.OnClickListener {
    public final OtherNotificationActivity activity;

    /**
     * No page or other state is changed before the reload.
     */
    private static final void dismissAndReload(OtherNotificationActivity otherNotificationActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        otherNotificationActivity.loadData();
    }

    public OtherNotificationDismissRefreshListener(OtherNotificationActivity otherNotificationActivity) {
        this.activity = otherNotificationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndReload(this.activity, dialogInterface, which);
    }
}
