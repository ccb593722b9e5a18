package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class FragmentRetryDismissListener implements DialogInterface.OnClickListener {
    public final CartFragment2 fragment;

    public FragmentRetryDismissListener(CartFragment2 cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CartFragment2 cartFragment = this.fragment;
        i_2.f(cartFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        cartFragment.reload();
    }
}
