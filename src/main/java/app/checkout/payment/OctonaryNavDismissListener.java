package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class OctonaryNavDismissListener implements DialogInterface.OnClickListener {
    public final RetryableFragment owner;

    public OctonaryNavDismissListener(RetryableFragment retryableFragment) {
        this.owner = retryableFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RetryableFragment retryableFragment = this.owner;
        int classInit = RetryableFragment.CLASS_INIT;
        i_2.f(retryableFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        retryableFragment.reload();
    }
}
