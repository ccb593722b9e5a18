package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.OtherNotificationActivity;

import f.m.c.i_2;

@SuppressWarnings("Convert2Lambda")
public final class NotificationCloseListener implements DialogInterface.OnClickListener {
    public final OtherNotificationActivity activity;

    public NotificationCloseListener(OtherNotificationActivity otherNotificationActivity) {
        this.activity = otherNotificationActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        OtherNotificationActivity otherNotificationActivity = NotificationCloseListener.this.activity;
        i_2.f(otherNotificationActivity, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        otherNotificationActivity.finish();
    }
}
