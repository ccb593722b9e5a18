/*
 * Button handler for dialogs whose sole effect is dismissing the dialog, whichever button was
 * pressed.
 */
package app.seller.handlers;

import android.content.DialogInterface;

public final class DismissDialogListener32 implements DialogInterface.OnClickListener {
    /**
     * One shared instance suffices because the listener holds no state.
     */
    public static final DismissDialogListener32 instance = new DismissDialogListener32();

    public final void onClick(DialogInterface dialogInterface, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
