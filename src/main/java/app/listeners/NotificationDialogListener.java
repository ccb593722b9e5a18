package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OtherNotificationActivity;

import f.m.c.i_2;

@SuppressWarnings("Convert2Lambda")
public final class NotificationDialogListener implements DialogInterface.OnClickListener {
    public final OtherNotificationActivity activity;

    public NotificationDialogListener(OtherNotificationActivity otherNotificationActivity) {
        this.activity = otherNotificationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OtherNotificationActivity otherNotificationActivity = NotificationDialogListener.this.activity;
        i_2.f(otherNotificationActivity, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        otherNotificationActivity.finish();
    }
}
