/*
 * Dialog click handler that only closes the dialog, ignoring the button that triggered it.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener22 implements DialogInterface.OnClickListener {
    /**
     * Shared stateless instance; there is nothing per dialog to store.
     */
    public static final DismissDialogListener22 instance = new DismissDialogListener22();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
