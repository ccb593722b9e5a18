/*
 * Dialog button handler that dismisses the dialog and then asks the owner's fragment to close.
 */
package app.seller.handlers;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class RetryDialogListener implements DialogInterface.OnClickListener {
    public final SelectionFragment owner;

    public RetryDialogListener(SelectionFragment owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        SelectionFragment owner2 = this.owner;
        // Throws if no owner was supplied, before the dialog is touched.
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
        // Runs only after the dismiss call above has returned.
        owner2.fragment.closeFragment();
    }
}
