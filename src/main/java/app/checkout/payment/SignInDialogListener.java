/*
 * Closes the dialog and then logs the user out through the UI helper, using the cart fragment's
 * context.
 */
package app.checkout.payment;

import android.content.Context;
import android.content.DialogInterface;

import app.util.UiUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SignInDialogListener implements DialogInterface.OnClickListener {
    public final CartFragment2 fragment;

    public SignInDialogListener(CartFragment2 cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CartFragment2 cartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        UiUtils.UiHelper uiHelper = UiUtils.UiHelper.INSTANCE;
        // requireContext throws if the fragment has no context. In that case the dialog is already
        // closed but the logout never happens.
        Context requireContext = cartFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        UiUtils.UiHelper.logoutUser(requireContext);
    }
}
