package app.listeners2;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class DismissOnlyDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissOnlyDialogListener2 INSTANCE = new DismissOnlyDialogListener2();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
