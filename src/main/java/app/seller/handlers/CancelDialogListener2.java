/*
 * Dialog button handler whose only effect is closing the dialog that was clicked; the button index
 * is ignored.
 */
package app.seller.handlers;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one shared instance can serve any dialog.
     */
    public static final CancelDialogListener2 INSTANCE = new CancelDialogListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
