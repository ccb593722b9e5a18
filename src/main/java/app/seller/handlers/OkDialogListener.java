/*
 * Dialog button handler that only dismisses the clicked dialog; the button index is not read.
 */
package app.seller.handlers;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class OkDialogListener implements DialogInterface.OnClickListener {
    /**
     * Stateless, so this single shared instance can be attached to any dialog.
     */
    public static final OkDialogListener INSTANCE = new OkDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
