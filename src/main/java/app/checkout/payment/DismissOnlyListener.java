package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    public static final DismissOnlyListener instance = new DismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classInit = SecondaryDialogFragment.CLASS_INIT;
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
