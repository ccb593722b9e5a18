/*
 * Dialog button handler that only dismisses its dialog, whichever button was pressed.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this single shared instance can serve every dialog.
     */
    public static final CancelDialogListener instance = new CancelDialogListener();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
