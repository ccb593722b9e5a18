package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener92 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener92 instance = new DismissDialogListener92();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        f.m.c.i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
