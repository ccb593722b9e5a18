/*
 * Only dismisses the dialog on click; it has no fields, so one shared INSTANCE can be attached to
 * every dialog that needs it.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissSkipListener implements DialogInterface.OnClickListener {
    public static final DismissSkipListener INSTANCE = new DismissSkipListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
