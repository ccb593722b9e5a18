/*
 * Closes the dialog and calls the cart fragment's reload. The fragment is captured at
 * construction, and the button index is ignored.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndRefreshListener implements DialogInterface.OnClickListener {
    public final CartFragment2 owner;

    public DismissAndRefreshListener(CartFragment2 cartFragment) {
        this.owner = cartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CartFragment2 cartFragment = this.owner;
        // Throws on a null fragment or dialog before the dialog is dismissed or the reload runs.
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        cartFragment.reload();
    }
}
