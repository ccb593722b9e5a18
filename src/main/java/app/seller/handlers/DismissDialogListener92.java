/*
 * Dialog button handler that only dismisses the dialog, no matter which button was pressed.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener92 implements DialogInterface.OnClickListener {
    /**
     * A single stateless instance that can be shared by every dialog.
     */
    public static final DismissDialogListener92 instance = new DismissDialogListener92();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
