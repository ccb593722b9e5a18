package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class PrimaryRetryDismissListener implements DialogInterface.OnClickListener {
    public final ReloadSheetFragment owner;

    public PrimaryRetryDismissListener(ReloadSheetFragment reloadSheetFragment) {
        this.owner = reloadSheetFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        c.j.a.d.f.e_2 fragment = this.owner;
        int classInit = ReloadSheetFragment.CLASS_INIT;
        i_2.f(fragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        fragment.k();
    }
}
