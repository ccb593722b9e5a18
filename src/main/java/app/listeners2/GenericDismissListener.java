/*
 * Closes whichever dialog reports the click, no matter which button was pressed.
 */
package app.listeners2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class GenericDismissListener implements DialogInterface.OnClickListener {
    public static final GenericDismissListener INSTANCE = new GenericDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Throws if the dialog is null, so dismiss is never called on null.
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
