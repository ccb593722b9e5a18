/*
 * Click handler for a dialog button that just dismisses the dialog and ignores which button fired.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener102 implements DialogInterface.OnClickListener {
    /**
     * Carries no fields, so one shared instance covers every use.
     */
    public static final DismissDialogListener102 instance = new DismissDialogListener102();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
