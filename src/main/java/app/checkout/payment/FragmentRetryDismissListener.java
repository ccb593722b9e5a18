/*
 * Closes the dialog and runs the cart fragment's reload. The cart sheet itself is not dismissed,
 * so it stays open while the reload runs. A null fragment or dialog throws first.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentRetryDismissListener implements DialogInterface.OnClickListener {
    public final CartFragment2 fragment;

    public FragmentRetryDismissListener(CartFragment2 cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CartFragment2 cartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        cartFragment.reload();
    }
}
