/*
 * Dialog button handler for the account info screen. A click closes the dialog and then finishes
 * the activity, which leaves the screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AccountInfoActivity;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("Convert2Lambda")
public final class AccountInfoExitListener implements DialogInterface.OnClickListener {
    public final AccountInfoActivity activity;

    public AccountInfoExitListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        AccountInfoActivity activity = AccountInfoExitListener.this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // The dialog is closed here before the activity finishes rather than being left open while
        // the activity shuts down.
        dialogInterface.dismiss();
        activity.finish();
    }
}
