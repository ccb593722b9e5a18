/*
 * Closes the dialog and calls reload on the owning reload sheet, which stays open. Any button
 * gives the same result, and a null fragment or dialog throws first.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryNavDismissListener implements DialogInterface.OnClickListener {
    public final ReloadSheetFragment owner;

    public SecondaryNavDismissListener(ReloadSheetFragment reloadSheetFragment) {
        this.owner = reloadSheetFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReloadSheetFragment reloadSheetFragment = this.owner;
        Intrinsics.checkNotNullParameter(reloadSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        reloadSheetFragment.reload();
    }
}
