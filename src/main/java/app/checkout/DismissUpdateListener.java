/*
 * Only dismisses the clicked dialog; with no per-dialog state, the single INSTANCE can be attached
 * to any number of dialogs.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissUpdateListener implements DialogInterface.OnClickListener {
    public static final DismissUpdateListener INSTANCE = new DismissUpdateListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
