/*
 * Closes the dialog and then calls reorder2 on the reorder controller, whichever button was
 * pressed. A null controller is rejected before the dialog is dismissed.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadListener implements DialogInterface.OnClickListener {
    public final ReorderController owner;

    public ReloadListener(ReorderController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReorderController owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
        owner.reorder2();
    }
}
