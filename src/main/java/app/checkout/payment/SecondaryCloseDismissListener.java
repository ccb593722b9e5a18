package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class SecondaryCloseDismissListener implements DialogInterface.OnClickListener {
    public final RemoteDataFragment owner;

    public SecondaryCloseDismissListener(RemoteDataFragment remoteDataFragment) {
        this.owner = remoteDataFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RemoteDataFragment remoteDataFragment = this.owner;
        int classInit = RemoteDataFragment.CLASS_INIT;
        i_2.f(remoteDataFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        remoteDataFragment.reload();
    }
}
