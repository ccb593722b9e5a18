/*
 * Dialog button handler that dismisses its dialog and does nothing else, whatever button index
 * arrives.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener11 implements DialogInterface.OnClickListener {
    /**
     * Stateless, so this one instance can be shared across dialogs.
     */
    public static final DismissDialogListener11 instance = new DismissDialogListener11();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
