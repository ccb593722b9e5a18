package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class DismissAndRefreshListener implements DialogInterface.OnClickListener {
    public final CartFragment2 owner;

    public DismissAndRefreshListener(CartFragment2 cartFragment) {
        this.owner = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CartFragment2 cartFragment = this.owner;
        int classInit = CartFragment2.CLASS_INIT;
        i_2.f(cartFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        cartFragment.reload();
    }
}
