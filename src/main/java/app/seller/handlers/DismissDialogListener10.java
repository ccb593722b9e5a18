/*
 * Dialog button handler that just dismisses the dialog it belongs to, ignoring which button was
 * pressed.
 */
package app.seller.handlers;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener10 implements DialogInterface.OnClickListener {
    /**
     * Carries no fields, so one shared instance is enough for every use.
     */
    public static final DismissDialogListener10 INSTANCE = new DismissDialogListener10();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
