package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class QuinaryNavDismissListener implements DialogInterface.OnClickListener {
    public final RetrySheetFragment owner;

    public QuinaryNavDismissListener(RetrySheetFragment retrySheetFragment) {
        this.owner = retrySheetFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RetrySheetFragment retrySheetFragment = this.owner;
        int classInit = RetrySheetFragment.CLASS_INIT;
        i_2.f(retrySheetFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        retrySheetFragment.reload();
    }
}
