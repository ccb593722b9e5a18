package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class SecondaryNavDismissListener implements DialogInterface.OnClickListener {
    public final ReloadSheetFragment owner;

    public SecondaryNavDismissListener(ReloadSheetFragment reloadSheetFragment) {
        this.owner = reloadSheetFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReloadSheetFragment reloadSheetFragment = this.owner;
        int classInit = ReloadSheetFragment.CLASS_INIT;
        i_2.f(reloadSheetFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        reloadSheetFragment.reload();
    }
}
