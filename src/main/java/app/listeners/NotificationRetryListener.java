/*
 * Retry button handler for the notification screen's dialog. Unlike the close and exit handlers it
 * keeps the activity open and calls loadData again after dismissing the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OtherNotificationActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class NotificationRetryListener implements DialogInterface.OnClickListener {
    public final OtherNotificationActivity activity;

    public NotificationRetryListener(OtherNotificationActivity otherNotificationActivity) {
        this.activity = otherNotificationActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        OtherNotificationActivity otherNotificationActivity = NotificationRetryListener.this.activity;
        Intrinsics.checkNotNullParameter(otherNotificationActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        // Runs only after both null checks pass and the dialog has been dismissed.
        otherNotificationActivity.loadData();
    }
}
