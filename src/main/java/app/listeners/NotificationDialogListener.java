/*
 * Button handler for a dialog on the notification screen. It closes the dialog and then finishes
 * the notification activity, the same as the close and exit handlers.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OtherNotificationActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class NotificationDialogListener implements DialogInterface.OnClickListener {
    public final OtherNotificationActivity activity;

    public NotificationDialogListener(OtherNotificationActivity otherNotificationActivity) {
        this.activity = otherNotificationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OtherNotificationActivity otherNotificationActivity = NotificationDialogListener.this.activity;
        Intrinsics.checkNotNullParameter(otherNotificationActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // If either null check fails, the handler throws before this line and the dialog stays
        // open.
        dialogInterface.dismiss();
        otherNotificationActivity.finish();
    }
}
