/*
 * Dialog button handler that dismisses the dialog and then finishes the account info activity,
 * whichever button index was passed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AccountInfoActivity;

public final class AccountInfoFinishListener implements DialogInterface.OnClickListener {
    public final AccountInfoActivity activity;

    public AccountInfoFinishListener(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AccountInfoActivity accountInfoActivity = this.activity;
        dialogInterface.dismiss();
        accountInfoActivity.finish();
    }
}
