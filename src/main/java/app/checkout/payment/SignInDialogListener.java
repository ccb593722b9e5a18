package app.checkout.payment;

import android.content.Context;
import android.content.DialogInterface;

import app.util.UiUtils;
import f.m.c.i_2;

public final class SignInDialogListener implements DialogInterface.OnClickListener {
    public final CartFragment2 fragment;

    public SignInDialogListener(CartFragment2 cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CartFragment2 cartFragment = this.fragment;
        int classInit = CartFragment2.CLASS_INIT;
        i_2.f(cartFragment, "this$0");
        i_2.f(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        UiUtils.UiHelper uiHelper = UiUtils.Companion;
        Context requireContext = cartFragment.requireContext();
        i_2.e(requireContext, "requireContext()");
        UiUtils.UiHelper.logoutUser(requireContext);
    }
}
