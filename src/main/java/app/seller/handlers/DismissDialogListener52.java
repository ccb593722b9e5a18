/*
 * Dismisses its dialog on any button click and takes no further action.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener52 implements DialogInterface.OnClickListener {
    /**
     * Stateless singleton, safe to reuse for every dialog that only needs closing.
     */
    public static final DismissDialogListener52 instance = new DismissDialogListener52();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
