/*
 * Dialog button listener that simply dismisses the dialog, without looking at the button index.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener72 implements DialogInterface.OnClickListener {
    /**
     * Holds no data, so every dialog can share this single instance.
     */
    public static final DismissDialogListener72 instance = new DismissDialogListener72();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
