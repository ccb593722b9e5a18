package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class NonaryDismissOnlyListener implements DialogInterface.OnClickListener {
    public static final NonaryDismissOnlyListener instance = new NonaryDismissOnlyListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classInit = RemoteDataFragment.CLASS_INIT;
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
