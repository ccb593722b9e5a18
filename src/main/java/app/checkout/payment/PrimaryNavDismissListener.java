/*
 * Closes the dialog and calls reload on the owning retry sheet, which stays open. Every button
 * behaves the same, and a null fragment or dialog throws first.
 */
package app.checkout.payment;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryNavDismissListener implements DialogInterface.OnClickListener {
    public final RetrySheetFragment owner;

    public PrimaryNavDismissListener(RetrySheetFragment retrySheetFragment) {
        this.owner = retrySheetFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RetrySheetFragment retrySheetFragment = this.owner;
        Intrinsics.checkNotNullParameter(retrySheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        retrySheetFragment.reload();
    }
}
