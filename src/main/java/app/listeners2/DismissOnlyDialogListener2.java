/*
 * Dialog button handler that dismisses the clicked dialog and does nothing else; the button index
 * is ignored.
 */
package app.listeners2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnlyDialogListener2 implements DialogInterface.OnClickListener {
    /**
     * The class holds no state, so a single shared instance is enough.
     */
    public static final DismissOnlyDialogListener2 INSTANCE = new DismissOnlyDialogListener2();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
