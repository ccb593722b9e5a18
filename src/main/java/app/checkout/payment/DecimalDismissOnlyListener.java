package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class DecimalDismissOnlyListener implements DialogInterface.OnClickListener {
    public static final DecimalDismissOnlyListener instance = new DecimalDismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classInit = RetryableFragment.CLASS_INIT;
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
