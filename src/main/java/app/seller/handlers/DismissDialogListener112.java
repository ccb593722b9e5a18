/*
 * Dismisses the dialog when any of its buttons is clicked; the button index is not used.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener112 implements DialogInterface.OnClickListener {
    /**
     * No state is kept, so every caller can reuse this single instance.
     */
    public static final DismissDialogListener112 instance = new DismissDialogListener112();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
