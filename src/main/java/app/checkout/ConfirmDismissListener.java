/*
 * Dismisses the dialog and then calls the host's onConfirm, whatever button was pressed. A null
 * host or dialog is rejected before the dialog is dismissed.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDismissListener implements DialogInterface.OnClickListener {
    public final ConfirmHost owner;

    public ConfirmDismissListener(ConfirmHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfirmHost owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        owner.onConfirm();
    }
}
