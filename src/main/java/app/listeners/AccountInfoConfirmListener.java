package app.listeners;

import android.content.DialogInterface;

import com.lorvilia.mobikul.activities.AccountInfoActivity;

import f.m.c.i_2;

@SuppressWarnings("Convert2Lambda")
public final class AccountInfoConfirmListener implements DialogInterface.OnClickListener {
    public final AccountInfoActivity activity;

    public AccountInfoConfirmListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int which) {
        AccountInfoActivity activity = AccountInfoConfirmListener.this.activity;
        i_2.f(activity, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        activity.callApi();
    }
}
