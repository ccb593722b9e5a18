package app.seller.handlers;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener instance = new CancelDialogListener();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        f.m.c.i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
