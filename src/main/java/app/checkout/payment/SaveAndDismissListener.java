package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class SaveAndDismissListener implements DialogInterface.OnClickListener {
    public final SecondaryDialogFragment owner;

    public SaveAndDismissListener(SecondaryDialogFragment secondaryDialogFragment) {
        this.owner = secondaryDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SecondaryDialogFragment secondaryDialogFragment = this.owner;
        int classInit = SecondaryDialogFragment.CLASS_INIT;
        i_2.f(secondaryDialogFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        secondaryDialogFragment.getContentViewBinding().setChecked(Boolean.TRUE);
        secondaryDialogFragment.proceed();
    }
}
