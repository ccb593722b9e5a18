package app.listeners2;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        i_2.f(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
