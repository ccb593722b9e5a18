/*
 * Dialog button handler that only dismisses the clicked dialog, whichever button index is passed
 * in.
 */
package app.seller.handlers;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so a single shared instance is reused rather than creating new ones.
     */
    public static final CloseDialogListener INSTANCE = new CloseDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
