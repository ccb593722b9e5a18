/*
 * Closes the dialog when a button is clicked; the index of the clicked button is ignored.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener82 implements DialogInterface.OnClickListener {
    /**
     * Because the listener keeps no state, this one instance is reused everywhere.
     */
    public static final DismissDialogListener82 instance = new DismissDialogListener82();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
