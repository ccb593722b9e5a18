package app.checkout.payment;

import android.content.DialogInterface;

import f.m.c.i_2;

public final class FragmentDismissListener implements DialogInterface.OnClickListener {
    public final CartFragment2 fragment;

    public FragmentDismissListener(CartFragment2 cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        c.j.a.d.f.e_2 fragment = this.fragment;
        int classInit = CartFragment2.CLASS_INIT;
        i_2.f(fragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        fragment.k();
    }
}
