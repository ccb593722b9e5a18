package app.seller.handlers;

import android.content.DialogInterface;
import f.m.c.Intrinsics;

public final class DismissDialogListener10 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener10 INSTANCE = new DismissDialogListener10();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        Intrinsics.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
