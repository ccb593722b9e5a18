/*
 * Dismisses the clicked dialog and does nothing else; it keeps no fields, so the one INSTANCE can
 * be shared by all dialogs.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissChoiceListener implements DialogInterface.OnClickListener {
    public static final DismissChoiceListener INSTANCE = new DismissChoiceListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
