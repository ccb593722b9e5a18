/*
 * Dialog button handler for the other-notifications screen that closes the dialog and retries by
 * running the activity's loadData() again.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OtherNotificationActivity;

public final class OtherNotificationRetryListener implements DialogInterface.OnClickListener {
    public final OtherNotificationActivity activity;

    /**
     * The retry reuses the activity as it is, and the activity is not finished.
     */
    private static final void dismissAndRetry(OtherNotificationActivity otherNotificationActivity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        otherNotificationActivity.loadData();
    }

    public OtherNotificationRetryListener(OtherNotificationActivity otherNotificationActivity) {
        this.activity = otherNotificationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dismissAndRetry(this.activity, dialogInterface, which);
    }
}
