/*
 * Only dismisses the dialog when a button is clicked; with no fields to hold, its one INSTANCE can
 * be shared across dialogs.
 */
package app.checkout;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissMessageListener implements DialogInterface.OnClickListener {
    public static final DismissMessageListener INSTANCE = new DismissMessageListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
        dialog.dismiss();
    }
}
